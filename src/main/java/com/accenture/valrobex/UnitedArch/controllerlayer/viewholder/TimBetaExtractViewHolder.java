/*
 * Shows or hides one container based on plan details and remote configuration. refreshBetaExtract
 * asks the PlanDetailPresenter to load. The presenter is built with this holder as its
 * PlanDetailView, and showPlanDetail stores the offer and toggles the container.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.core.manager.ProfileManager;

import app.balancehistory.ConfigManager;
import g.t.i.unlimited.model.ServiceBucketGroup;
import app.offers.PlanDetailView;
import app.presenter2.PlanDetailPresenter;
import app.ui.base3.BaseViewHolder;

import timber.log.Timber;

public class TimBetaExtractViewHolder extends BaseViewHolder<PlanDetailPresenter> implements PlanDetailView  {

    public Context context;
    @Bind(R.id.viewMainNorteVik)
    public ViewGroup constraintBetaExtract;
    public ServiceBucketGroup offer;

    public TimBetaExtractViewHolder(Context context, View view) {
        super(view);
        ButterKnife.bind(this, view);
        // context is set before createPresenter because the presenter is constructed with it.
        this.context = context;
        createPresenter();
    }

    @Override
    public PlanDetailPresenter createPresenter() {
        return presenter = new PlanDetailPresenter(context, this);
    }

    public void refreshBetaExtract() {
        presenter.loadPlanDetail();
    }

    /**
     * Exceptions thrown while starting the load are logged with Timber rather than passed on.
     */
    public void refreshWithLogging(int index){
        try {
            refreshBetaExtract();
        } catch (Exception e){
            Timber.tag("Contoso Beta Extract Error").e(e);
        }
    }

    @Override
    public void showPlanDetail(ServiceBucketGroup offer) {
        this.offer = offer;
        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("beta-extract");

        // All three conditions must hold: the module is active, the current segment code is in its
        // profiles list, and the subscription id is in its plan id list. Any miss hides the
        // container.
        if (module.isActive() && module.getProfilesList().contains(ProfileManager.INSTANCE.getSegmentCode()) &&
                module.getPlanIdList().contains(ProfileManager.INSTANCE.getSubscriptionId())) {
            constraintBetaExtract.setVisibility(View.VISIBLE);
        } else {
            constraintBetaExtract.setVisibility(View.GONE);
        }
    }

    /**
     * This holder shows no loading indicator; both loading callbacks do nothing.
     */
    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }
}
