/*
 * Builds a BillingProfileService for Dagger from three injected inputs: a TimApiFactory, the
 * Application and an AccessTokenRepository. It passes them to
 * ServiceModule.createBillingProfileService. get() resolves the three providers and forwards them
 * to the static provide method, which callers may also call with values they already hold.
 * create() is a plain wrapper around the constructor.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingProfileServiceFactory2 implements Factory<BillingProfileService> {
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  public BillingProfileServiceFactory2(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public BillingProfileService get() {
    // Java evaluates arguments left to right, so the TimApiFactory provider is asked first, then
    // the Application, then the token repository. Every call repeats all three lookups.
    return provideBillingProfileService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  public static BillingProfileServiceFactory2 create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new BillingProfileServiceFactory2(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static BillingProfileService provideBillingProfileService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // Rejects a null result from the module with a NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.createBillingProfileService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
