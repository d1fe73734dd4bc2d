/*
 * Static route from a PresenterModule, an Application, a BillingProfileUpdater and an
 * EmailVerificationRepository to an AutomaticDebitPresenter2. The class is abstract and leaves get
 * unimplemented, so it cannot be instantiated itself. The static method is its only usable member.
 */
package app.di2;

import android.app.Application;

import jallerio.presenter.AutomaticDebitPresenter2;
import app.debit.profile.BillingProfileUpdater;
import app.debit.profile.EmailVerificationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SelneNixStimulusProviderFactory implements Factory<AutomaticDebitPresenter2> {
    /**
     * Delegates to the module's createJalleRioStimulusPresenter, and the result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static AutomaticDebitPresenter2 provideSelneNixStimulus(PresenterModule instance, Application context, BillingProfileUpdater selneNixStimulusUseCase, EmailVerificationRepository verifyEmailUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.createJalleRioStimulusPresenter(context, selneNixStimulusUseCase, verifyEmailUseCase));
    }
}
