/*
 * Provides a ConciergePresenter by handing a ConciergeDataSource to
 * PresenterModule.createRoamingUseCasePresenter.
 */
package app.di2;

import app.concierge.ConciergePresenter;
import app.concierge.data.ConciergeDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountUseCaseFactory implements Factory<ConciergePresenter> {
  @Override
  public ConciergePresenter get() {
    // get() cannot build a value, so the static method below is the only way to obtain one.
    throw new AssertionError();
  }

  public static ConciergePresenter provideAccountUseCase(PresenterModule instance,
      ConciergeDataSource useCase) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createRoamingUseCasePresenter(useCase));
  }
}
