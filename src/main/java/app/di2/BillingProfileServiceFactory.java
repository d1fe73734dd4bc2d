/*
 * Static path from a PresenterModule and a BillingProfileService to a BillingProfilePresenter. The
 * class is abstract and gives get no body, so it cannot be instantiated itself. Callers go through
 * the static method, which throws instead of returning null.
 */
package app.di2;

import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService;

import app.billing.presenter.impl.BillingProfilePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BillingProfileServiceFactory implements Factory<BillingProfilePresenter> {
    /**
     * Delegates to createBillingProfilePresenter; the result goes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static BillingProfilePresenter provideBillingProfile(PresenterModule instance, BillingProfileService billingProfileService) {
        return Preconditions.checkNotNullFromProvides(instance.createBillingProfilePresenter(billingProfileService));
    }
}
