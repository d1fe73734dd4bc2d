package app.di2;

import app.concierge.data.ConciergeDataSource;
import app.concierge.data.ConciergeService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Only a static provide method; there is no instance get here.
 */
public final class ServiceBackedRepositoryFactory implements Factory<ConciergeDataSource> {
  /** Like the other use-case factories here, it is read through its static method. */
  @Override
  public ConciergeDataSource get() {
    throw new AssertionError();
  }

    /**
     * Delegates to the module's createRoamingProfileUseCase, returning it as a
     * ConciergeDataSource.
     */
    public static ConciergeDataSource provideRepository(UseCaseModule instance, ConciergeService service) {
        return Preconditions.checkNotNullFromProvides(instance.createRoamingProfileUseCase(service));
    }
}
