/*
 * Builds a BankPresenter from a RemoteConfigRepositoryImpl. The class is abstract, so its static
 * method is called without an instance.
 */
package app.di2;

import jallerio.presenter.BankPresenter;
import app.remoteconfig.repository.RemoteConfigRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileUseCaseFactory implements Factory<BankPresenter> {
  /**
   * Builds a BankPresenter from the concrete RemoteConfigRepositoryImpl through
   * createJalleRioConfigPresenter.
   */
  public static BankPresenter provideProfileUseCase(PresenterModule instance,
      RemoteConfigRepositoryImpl usecase) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createJalleRioConfigPresenter(usecase));
  }
}
