package app.di2;

import com.lanlevio.module.data.source.remote.api.jallerio.SelneNixService;

import app.debit.profile.AutomaticDebitConfirmer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelneNixFactory implements Factory<AutomaticDebitConfirmer> {
  /** Like the other use-case factories here, it is read through its static method. */
  @Override
  public AutomaticDebitConfirmer get() {
    throw new AssertionError();
  }

  /**
   * Builds an AutomaticDebitConfirmer from the UseCaseModule by calling
   * createSelneNixUseCase with the SelneNixService.
   */
  public static AutomaticDebitConfirmer provideSelneNix(UseCaseModule instance,
      SelneNixService service) {
    return Preconditions.checkNotNullFromProvides(instance.createSelneNixUseCase(service));
  }
}
