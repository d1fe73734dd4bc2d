/*
 * Builds a ConnectPresenter by handing an AutomaticDebitConfirmer to
 * PresenterModule.createJalleRioPresenter. The class is abstract, and its static method needs no
 * instance of it.
 */
package app.di2;

import jallerio.presenter.ConnectPresenter;
import app.debit.profile.AutomaticDebitConfirmer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class JalleRioUseCaseFactory implements Factory<ConnectPresenter> {
  /**
   * Builds a ConnectPresenter from an AutomaticDebitConfirmer through
   * createJalleRioConfirmPresenter.
   */
  public static ConnectPresenter provideJalleRioConfirmUseCase(PresenterModule instance,
      AutomaticDebitConfirmer useCase) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createJalleRioPresenter(useCase));
  }
}
