package app.di2;

import android.app.Application;

import jallerio.presenter.BillingProfilePresenter;
import app.debit.profile.BillingProfileTracker;

/**
 * Only a static provide method; there is no instance get here.
 */
public abstract class SelneNixSuccessFactory implements i.b.d_2<BillingProfilePresenter> {
    /**
     * Delegates to createJalleRioSuccessPresenter with the context and tracker; the result
     * goes through i.b.g_2.e.
     */
    public static BillingProfilePresenter provideSelneNixSuccess(PresenterModule instance, Application context, BillingProfileTracker selneNixSuccessUseCase) {
        return i.b.g_2.e(instance.createJalleRioSuccessPresenter(context, selneNixSuccessUseCase));
    }
}
