/*
 * Lists one category of a PlanDTO's details: minutes, internet or benefits, chosen by a card type
 * string. Rows are inflated from item_plan_detail into PlanDetailItemViewHolder instances that get
 * the context and this adapter. Each holder binds only by position, so it must read plan and
 * cardType back through the adapter.
 */
package app.myplan.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.valrobex.feature.myplan.model.domain.PlanDTO;
import com.valrobex.feature.myplan.presentation.view.viewholder.PlanDetailItemViewHolder;

public class PlanDetailAdapter extends RecyclerView.Adapter {

    public Context context;
    public PlanDTO plan;
    public String cardType;

    public PlanDetailAdapter(Context context, PlanDTO plan, String cardType) {
        this.context = context;
        this.plan = plan;
        this.cardType = cardType;
    }

    @Override
    public int getItemCount() {
        // The comparison is exact and case-sensitive. "MINUTOS" uses getMinutesCount, "INTERNET"
        // uses getInternetCount, and every other value, such as "minutos", counts benefits. A null
        // cardType throws.
        return cardType.equals("MINUTOS") ?
                plan.getMinutesCount() : cardType.equals("INTERNET") ?
                plan.getInternetCount() : plan.getBenefitCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Errors from the cast or from bindParameter are printed and swallowed, so one bad row
            // leaves a blank item instead of a crash.
            PlanDetailItemViewHolder viewHolder = (PlanDetailItemViewHolder) holder;
            viewHolder.bindParameter(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_plan_detail, parent, false);
        return new PlanDetailItemViewHolder(itemView, context, this);
    }

}
