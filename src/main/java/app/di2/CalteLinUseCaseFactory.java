package app.di2;

import com.lanlevio.module.data.model.invoice.usecase.CalteLinUseCase;
import com.lanlevio.module.data.source.remote.api.invoice.CalteLinFamilyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalteLinUseCaseFactory implements Factory<CalteLinUseCase> {
  /** Like the other use-case factories here, it is read through its static method. */
  @Override
  public CalteLinUseCase get() {
    throw new AssertionError();
  }

  /**
   * Builds a CalteLinUseCase from the CalteLinFamilyService through the
   * UseCaseModule.
   */
  public static CalteLinUseCase provideCalteLinUseCase(UseCaseModule instance,
      CalteLinFamilyService familyService) {
    return Preconditions.checkNotNullFromProvides(instance.createCalteLinUseCase(familyService));
  }
}
