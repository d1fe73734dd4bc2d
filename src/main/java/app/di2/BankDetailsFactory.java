/*
 * Builds an AutomaticDebitPresenter by calling PresenterModule.createJalleRioConfirmPresenter with
 * the Application and a BillingProfileMigrator. The class is abstract, and its static method needs
 * no instance of it.
 */
package app.di2;

import android.app.Application;

import app.debit.profile.BillingProfileMigrator;
import jallerio.presenter.AutomaticDebitPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BankDetailsFactory implements Factory<AutomaticDebitPresenter> {
  public static AutomaticDebitPresenter provideConfirmBankDetails(PresenterModule instance,
      Application application, BillingProfileMigrator selneNixConfirmBankDetailsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.createJalleRioConfirmPresenter(application, selneNixConfirmBankDetailsUseCase));
  }
}
