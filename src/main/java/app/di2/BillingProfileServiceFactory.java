package app.di2;

import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService;

import app.billing.presenter.impl.BillingProfilePresenter;

/**
 * Only a static provide method; it returns the presenter built from BillingProfileService.
 */
public abstract class BillingProfileServiceFactory implements i.b.d_2<BillingProfilePresenter> {
    /**
     * Delegates to createBillingProfilePresenter; the result goes through i.b.g_2.e.
     */
    public static BillingProfilePresenter provideBillingProfile(PresenterModule instance, BillingProfileService billingProfileService) {
        return i.b.g_2.e(instance.createBillingProfilePresenter(billingProfileService));
    }
}
