/*
 * Provides ReactivationService for injection by calling ServiceModule.createReactivationService.
 * get resolves the TimApiFactory, Application and AccessTokenRepository Providers on every call
 * and hands the values to the static provideReactivationService, which holds the module call and
 * the null check. That static method can be used directly by callers with the dependencies in
 * hand. No service instance is stored here.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactivationServiceFactory implements Factory<ReactivationService> {
    public final ServiceModule module;
    public final Provider<TimApiFactory> timApiFactoryProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Provider of the AccessTokenRepository; asked once per call to get.
     */
    public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

    public ReactivationServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
    }

    public static ReactivationServiceFactory create(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        return new ReactivationServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    public static ReactivationService provideReactivationService(ServiceModule instance, TimApiFactory timApiFactory, Application application, AccessTokenRepository accessTokenRepositoryFactory) {
        // A null from the module becomes a NullPointerException rather than a returned null.
        return Preconditions.checkNotNullFromProvides(instance.createReactivationService(timApiFactory, application, accessTokenRepositoryFactory));
    }

    @Override
    public ReactivationService get() {
        // All three Providers are resolved, in argument order, before the module is asked to build
        // the service.
        return provideReactivationService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
    }
}
