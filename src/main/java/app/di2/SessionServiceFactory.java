/*
 * Provides a RoamingDataSource by calling ServiceModule.createRoamingService with a TimApiFactory,
 * the Application and an AccessTokenRepository. get resolves those three Providers on each call
 * and delegates to the static provideSessionService, which performs the module call and rejects
 * null. Nothing is cached, so every get builds through the module again.
 */
package app.di2;

import android.app.Application;

import app.roaming.RoamingDataSource;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<RoamingDataSource> {
    public final ServiceModule module;
    public final Provider<TimApiFactory> timApiFactoryProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Provider of the AccessTokenRepository passed to createRoamingService as its last argument.
     */
    public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

    public SessionServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
    }

    public static SessionServiceFactory create(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        return new SessionServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    public static RoamingDataSource provideSessionService(ServiceModule instance, TimApiFactory timApiFactory, Application application, AccessTokenRepository accessTokenRepositoryFactory) {
        // The module method used is createRoamingService; a null from it throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createRoamingService(timApiFactory, application, accessTokenRepositoryFactory));
    }

    @Override
    public RoamingDataSource get() {
        // Providers are resolved in argument order on every call before the module is invoked.
        return provideSessionService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
    }
}
