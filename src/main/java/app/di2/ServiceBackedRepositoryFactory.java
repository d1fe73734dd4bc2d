package app.di2;

import app.concierge.data.ConciergeDataSource;
import app.concierge.data.ConciergeService;

/**
 * Only a static provide method; there is no instance get here.
 */
public final class ServiceBackedRepositoryFactory implements i.b.d_2<ConciergeDataSource> {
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
        return i.b.g_2.e(instance.createRoamingProfileUseCase(service));
    }
}
