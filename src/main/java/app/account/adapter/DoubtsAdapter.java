/*
 * Shows the general doubts blocks held by MainActivity's doubts DTO, one row per block and all of
 * one view type. Each row inflates block_doubts into a DoubtsViewHolder that binds the block at
 * its position, and binding errors are logged rather than thrown.
 */
package app.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.doubtsholder.DoubtsViewHolder;
import com.accenture.meutim.fragments.DoubtsFragment;

import timber.log.Timber;

/**
 * Adapter para os blocos de Dúvidas.
 */

public class DoubtsAdapter extends RecyclerView.Adapter {

    public DoubtsFragment fragment;
    public Context context;

    public DoubtsAdapter(Context context, DoubtsFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // The count is read from the activity on every call, so it follows the DTO's current
        // blocks. The context must be a MainActivity or the cast throws ClassCastException.
        return ((MainActivity) context).getDoubtsDTO().getGeneralDoubtsDataBlocks().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            ((DoubtsViewHolder) viewHolder).bindBlock(position);
        } catch (Exception e) {
            Timber.tag("ERRO").e(e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View blocks = LayoutInflater.from(context)
                .inflate(R.layout.block_doubts, parent, false);

        return new DoubtsViewHolder(blocks, context, fragment);
    }
}
