/*
 * Shows one general FAQ block in a list row as a title plus a nested list of its items. Both come
 * from the general doubts data blocks of the hosting MainActivity, picked by the row position, so
 * context must be that activity. The constructor binds the view fields first. bindBlock then sets
 * the title and builds the nested adapter through bindBlockList.
 */
package com.accenture.valrobex.adapters.doubtsholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.DoubtsExpandableItemAdapter;
import com.accenture.meutim.fragments.DoubtsFragment;
import com.lanlevio.module.data.model.faq.DataBlock;

import app.account.adapter.BaseViewHolder;
import app.account.adapter.ExpandableAdapter;

public class DoubtsViewHolder extends BaseViewHolder {
    @Bind(R.id.label_title)
    public TextView titleHeader;
    @Bind(R.id.recycleView_block_holder)
    public RecyclerView recyclerView;
    public Context context;
    public DoubtsFragment fragment;

    public DoubtsViewHolder(View itemView, Context context, DoubtsFragment fragment) {
        super(itemView);
        // Must run before any bind call, because it fills the titleHeader and recyclerView fields
        // that those calls use.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Builds a fresh expandable adapter for the block at position, passing the block's item list,
     * the fragment and the block itself. It attaches the adapter with a vertical linear layout
     * manager. Called directly rather than through bindBlock, a bad position or a context that is
     * not a MainActivity throws here uncaught.
     */
    public void bindBlockList(int position) {
        ExpandableAdapter<DoubtsExpandableItemAdapter.ItemViewHolder> adapter =
                new DoubtsExpandableItemAdapter(context, (((MainActivity) context).getDoubtsDTO().getGeneralDoubtsDataBlocks().get(position)).getItemList(),
                        fragment, ((MainActivity) context).getDoubtsDTO().getGeneralDoubtsDataBlocks().get(position));
        adapter.setMode(1);


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * position indexes getGeneralDoubtsDataBlocks(). The title is set before the list, so a failure while
     * building the list still leaves the title shown. Any exception, such as a failed cast or an
     * out-of-range position, is only printed.
     */
    public void bindBlock(int position) {
        try {
            titleHeader.setText((((MainActivity) context).getDoubtsDTO().getGeneralDoubtsDataBlocks().get(position)).getTitle());
            bindBlockList(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
