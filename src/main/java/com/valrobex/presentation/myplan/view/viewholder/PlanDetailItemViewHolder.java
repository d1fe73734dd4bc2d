package com.valrobex.presentation.myplan.view.viewholder;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.account.adapter.BaseViewHolder;
import com.valrobex.data.entity.myplan.PlanDetailParameter;
import com.valrobex.presentation.myplan.view.adapter.PlanDetailAdapter;

/**
 * One row in a plan detail list. Which parameter it shows depends on the adapter's type string.
 */
public class PlanDetailItemViewHolder extends BaseViewHolder {

    @Nullable
    @Bind(R.id.txtTitlePlanDetail) TextView txtTitlePlanDetail;

    @Nullable
    @Bind(R.id.txtValuePlanDetail) TextView txtValuePlanDetail;

    @Nullable
    @Bind(R.id.txtValuePlanDetailUnlimited) TextView txtValuePlanDetailUnlimited;

    private PlanDetailAdapter mAdapter;
    private Context mContext;

    public PlanDetailItemViewHolder(View itemView, Context context, PlanDetailAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.mAdapter = adapter;
        this.mContext = context;

    }

    /**
     * position indexes into the list chosen by type. A type matching none of the three branches
     * keeps the blank parameter created here. Any exception, such as a null value or a missing
     * view, is logged as an error, and the row's texts are cleared.
     */
    public void bindParameter (int position) {
        try {
            PlanDetailParameter parameter = new PlanDetailParameter();

            if (mAdapter.type == "MINUTOS") {
                parameter = this.mAdapter.plan.getMinutesParameter(position);
            } else if (mAdapter.type == "INTERNET") {
                parameter = this.mAdapter.plan.getInternetParameter(position);
            } else if (mAdapter.type == "BENEFÍCIOS") {
                parameter = this.mAdapter.plan.getBenefitsParameter(position);
            }

            txtTitlePlanDetail.setText(parameter.getName());

            // Unlimited values show a dedicated label instead of the value text
            if(parameter.getValue().toUpperCase().contains("ILIMITADO")) {
                txtValuePlanDetail.setVisibility(View.GONE);
                txtValuePlanDetailUnlimited.setVisibility(View.VISIBLE);
            } else {
                txtValuePlanDetail.setVisibility(View.VISIBLE);
                txtValuePlanDetailUnlimited.setVisibility(View.GONE);

                txtValuePlanDetail.setText(parameter.getValue());
            }
        } catch (Exception ex) {
            Log.e("PlanDetailItem Error", "Failed to bind plan detail parameter", ex);
            if (txtTitlePlanDetail != null) txtTitlePlanDetail.setText("");
            if (txtValuePlanDetail != null) txtValuePlanDetail.setText("");
        }
    }
}
