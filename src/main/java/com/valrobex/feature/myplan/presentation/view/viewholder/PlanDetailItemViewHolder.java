/*
 * Fills one row of a plan detail list with a parameter's name and value. bindParameter picks the
 * parameter from the adapter's plan using the adapter's card type and the row position. It then
 * shows the value either as plain text or, when the value contains ILIMITADO, in a separate view.
 * The row views are optional, so a layout may lack any of them.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.account.adapter.BaseViewHolder;
import app.myplan.profile.PlanDetailAdapter;

import com.valrobex.data.entity.myplan.PlanDetailParameter;

import timber.log.Timber;

public class PlanDetailItemViewHolder extends BaseViewHolder {

    @Nullable
    @Bind(R.id.txtTitlePlanDetail)
    public TextView txtTitlePlanDetail;
    @Nullable
    @Bind(R.id.txtValuePlanDetail)
    public TextView txtValuePlanDetail;
    @Nullable
    @Bind(R.id.txtValuePlanDetailUnlimited)
    public TextView txtValuePlanDetailUnlimited;

    /**
     * Supplies cardType and plan, which bindParameter reads on every call.
     */
    public PlanDetailAdapter adapter;
    public Context context;

    public PlanDetailItemViewHolder(View itemView, Context context, PlanDetailAdapter adapter) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.adapter = adapter;
        this.context = context;
    }

    public void bindParameter(int position) {
        try {
            // Starts as an empty parameter, so a card type that matches none of the three keys
            // still reaches the setters below with this blank instance.
            PlanDetailParameter parameter = new PlanDetailParameter();

            if(adapter.cardType == "MINUTOS") {
                parameter = adapter.plan.getMinutesParameter(position);
            } else if (adapter.cardType == "INTERNET") {
                parameter = adapter.plan.getInternetParameter(position);
            } else if (adapter.cardType == "BENEF\u00cdCIOS") {
                parameter = adapter.plan.getBenefit(position);
            }

            // A missing title view or a null lookup result throws here and ends up in the catch
            // block.
            txtTitlePlanDetail.setText(parameter.getName());

            // A value containing "ILIMITADO" in any case switches to the unlimited view. A null
            // value shows as plain text. Both branches set visibility because rows are recycled.
            if (parameter.getValue() != null && parameter.getValue().toUpperCase().contains("ILIMITADO")) {
                // The text of the unlimited view is not set here, so it keeps whatever the layout
                // gives it.
                txtValuePlanDetail.setVisibility(View.GONE);
                txtValuePlanDetailUnlimited.setVisibility(View.VISIBLE);
            } else {
                txtValuePlanDetail.setVisibility(View.VISIBLE);
                txtValuePlanDetailUnlimited.setVisibility(View.GONE);
                txtValuePlanDetail.setText(parameter.getValue());
            }

        } catch (Exception e) {
            // Only the message is passed on and nothing is rethrown. The value views are cleared
            // so a recycled row does not keep an earlier value.
            Timber.tag("PlanDetailItem Error").d(e.getMessage());
            // These null checks are needed because the views are optional, and the exception may
            // have come from one of them being absent.
            if (txtValuePlanDetail != null) {
                txtValuePlanDetail.setVisibility(View.VISIBLE);
                txtValuePlanDetail.setText("");
            }
            if (txtValuePlanDetailUnlimited != null) {
                txtValuePlanDetailUnlimited.setVisibility(View.GONE);
            }
        }
    }
}
