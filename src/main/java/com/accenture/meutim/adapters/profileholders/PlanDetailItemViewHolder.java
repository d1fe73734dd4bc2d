/*
 * Fills one row of a plan parameter list. The owning PlanParameterAdapter supplies the plan and a
 * section label. bind uses that label to fetch the parameter at the row's position from the
 * matching section. It then shows the parameter's name and either its value or the unlimited view.
 * Any exception raised while binding is only logged, and the row keeps whatever it showed before.
 */
package com.accenture.meutim.adapters.profileholders;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.adapters.AccountDataBaseViewHolder;
import com.accenture.meutim.adapters.PlanParameterAdapter;
import com.lanlevio.module.data.model.plan.Parameter;

public class PlanDetailItemViewHolder extends AccountDataBaseViewHolder {

    private Context context;
    private PlanParameterAdapter adapter;

    @Nullable @Bind(R.id.txtTitlePlanDetail) TextView txtTitlePlanDetail;
    @Nullable @Bind(R.id.txtValuePlanDetail) TextView txtValuePlanDetail;
    @Nullable @Bind(R.id.txtValuePlanDetailUnlimited) TextView txtValuePlanDetailUnlimited;

    public PlanDetailItemViewHolder(final View itemView, Context context, PlanParameterAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
        this.context = context;
    }

    public void bind(int position) {

        try {

            // This default is used when the adapter's type matches none of the three labels, and
            // the row then shows this empty parameter's name and value.
            Parameter parameter = new Parameter();

            // The labels checked here are the same three strings PlanDetailViewHolder passes when
            // it builds each section's adapter.
            if(adapter.type=="MINUTOS")
                parameter = adapter.plan.getMinutesParameter(position);
            else if(adapter.type=="INTERNET")
                parameter = adapter.plan.getInternetParameter(position);
            else if(adapter.type=="BENEF\u00cdCIOS")
                parameter = adapter.plan.getBenefitsParameter(position);

            txtTitlePlanDetail.setText(parameter.getName());

            // A check ignoring letter case: a value such as "Ilimitado" uppercases to ILIMITADO
            // and matches, which hides the plain text and shows the unlimited view instead. A null
            // value goes to the else branch.
            if(parameter.getValue() != null && parameter.getValue().toUpperCase().contains("ILIMITADO")) {

                txtValuePlanDetail.setVisibility(View.GONE);
                txtValuePlanDetailUnlimited.setVisibility(View.VISIBLE);

            }
            else {

                txtValuePlanDetail.setVisibility(View.VISIBLE);
                txtValuePlanDetailUnlimited.setVisibility(View.GONE);
                txtValuePlanDetail.setText(parameter.getValue());

            }

        } catch (Exception e) {
            Log.d("PlanDetailItem Error", e.getMessage());
        }

    }

}
