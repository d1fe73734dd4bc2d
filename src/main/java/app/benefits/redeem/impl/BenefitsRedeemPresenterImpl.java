/*
 * Presenter for the benefits redeem screen that asks a NegotiateWithUsProvider built from the
 * given context for negotiate content and hands the result to the view. The constructor calls
 * start() before it stores the view and creates the provider.
 */
package app.benefits.redeem.impl;

import android.content.Context;

import app.ui.base3.BasePresenter;
import app.benefits.redeem2.BenefitsRedeemPresenter;
import app.benefits.redeem2.BenefitsRedeemView;
import g.t.i.negotiate.model.NegotiateWithUsContent;
import g.t.i.negotiate.provider.NegotiateWithUsProvider;

public class BenefitsRedeemPresenterImpl extends BasePresenter implements BenefitsRedeemPresenter {

    public BenefitsRedeemView view;
    public NegotiateWithUsProvider redeemDataSource;

    public BenefitsRedeemPresenterImpl(Context context, BenefitsRedeemView view){
        start();
        this.view = view;
        this.redeemDataSource = new NegotiateWithUsProvider(context);
    }

    @Override
    public void openBenefitsRedeem() {
        NegotiateWithUsContent negotiateContent = redeemDataSource.getNegotiateContent();

        // A null result from the provider is treated as a failure and sent to the error state
        // instead of the content.
        if(negotiateContent != null){
            view.showRedeemContent(negotiateContent);
        } else {
            view.showRedeemError();
        }
    }
}
