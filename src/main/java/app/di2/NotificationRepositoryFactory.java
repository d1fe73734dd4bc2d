/*
 * Supplies a NotificationRepository by calling RepositoryModule.provideNotificationRepository with
 * the Application. The module and an Application provider are stored, and each get() resolves that
 * provider and delegates to the static method, which rejects a null result.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.notification.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationRepositoryFactory implements Factory<NotificationRepository> {
  public final RepositoryModule module;

  public final Provider<Application> applicationProvider;

  public NotificationRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    // No dependency is read in the constructor; the provider is consulted only inside get().
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationRepository get() {
    // Nothing is cached here, so the module method runs on every call.
    return provideNotificationRepository(module, applicationProvider.get());
  }

  public static NotificationRepositoryFactory create(RepositoryModule module,
      Provider<Application> applicationProvider) {
    return new NotificationRepositoryFactory(module, applicationProvider);
  }

  public static NotificationRepository provideNotificationRepository(RepositoryModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(application));
  }
}
