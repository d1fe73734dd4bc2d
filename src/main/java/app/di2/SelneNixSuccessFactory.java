/*
 * Static route from a PresenterModule, an Application and a BillingProfileTracker to a jallerio
 * BillingProfilePresenter. The class is abstract with no get body, so it cannot be instantiated
 * itself, and callers use only the static method.
 */
package app.di2;

import android.app.Application;

import jallerio.presenter.BillingProfilePresenter;
import app.debit.profile.BillingProfileTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SelneNixSuccessFactory implements Factory<BillingProfilePresenter> {
    /**
     * Delegates to createJalleRioSuccessPresenter with the context and tracker; the result
     * goes through Preconditions.checkNotNullFromProvides.
     */
    public static BillingProfilePresenter provideSelneNixSuccess(PresenterModule instance, Application context, BillingProfileTracker selneNixSuccessUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.createJalleRioSuccessPresenter(context, selneNixSuccessUseCase));
    }
}
