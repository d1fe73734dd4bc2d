/*
 * Wraps a PlanComponent row together with loading and error layouts for the StatusViewHolder base
 * class. bind hands the plan body and the two layouts to the base-class setters. showSuccess
 * passes SUCCESS to showStatus and then fills the component header with the logged-in number.
 */
package app.plan.component;

import android.view.View;

import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.shared.util.StringUtil;
import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent;

import app.resources2.DrawableIds;
import app.resources2.ViewIds;
import app.injection.StatusRequest;
import app.injection.StatusViewHolder;

public class PlanComponentViewHolder extends StatusViewHolder {
    public PlanComponent planComponent;
    public View loadingLayout;
    public View errorLayout;

    public PlanComponentViewHolder(View itemView) {
        super(itemView);
        planComponent = itemView.findViewById(ViewIds.plan_component);
        loadingLayout = itemView.findViewById(ViewIds.include_loading_layout);
        errorLayout = itemView.findViewById(ViewIds.include_error_layout);
    }

    @Override
    public void bind() {
        setContentView(planComponent.getBody());
        setLoadingView(loadingLayout);
        setErrorView(errorLayout);
    }

    public void showSuccess() {
        showStatus(StatusRequest.SUCCESS);

        StringUtil stringUtil = StringUtil.INSTANCE;
        SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.INSTANCE;
        // The logged MSISDN is stored as a long, so it is turned into its decimal string before
        // addInternationalPhoneMask formats it.
        String msisdn = stringUtil.addInternationalPhoneMask(String.valueOf(SharedPreferencesManager.getLong(itemView.getContext(), SharedPreferencesEnum.KEY_LOGGED_MSISDN)));

        this.planComponent.setHideBackgroundHeader(true);
        // The header background is hidden before setHeader runs, and build is called on
        // setHeader's result, so the masked number and the dependent icon are in place before the
        // header is built.
        this.planComponent.setHeader(msisdn, Integer.valueOf(DrawableIds.icn_dependent_dark_blue)).build();
    }
}
