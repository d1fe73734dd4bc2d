package app.di2;

import android.app.Application;

import jallerio.presenter.AutomaticDebitPresenter2;
import app.debit.profile.BillingProfileUpdater;
import app.debit.profile.EmailVerificationRepository;

/**
 * Only a static provide method; there is no instance get here.
 */
public abstract class SelneNixStimulusProviderFactory implements i.b.d_2<AutomaticDebitPresenter2> {
    /**
     * Delegates to the module's createJalleRioStimulusPresenter, and the result goes through
     * i.b.g_2.e before it is returned.
     */
    public static AutomaticDebitPresenter2 provideSelneNixStimulus(PresenterModule instance, Application context, BillingProfileUpdater selneNixStimulusUseCase, EmailVerificationRepository verifyEmailUseCase) {
        return i.b.g_2.e(instance.createJalleRioStimulusPresenter(context, selneNixStimulusUseCase, verifyEmailUseCase));
    }
}
