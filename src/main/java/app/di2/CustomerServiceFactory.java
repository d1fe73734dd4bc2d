/*
 * Supplies a StoriesProvider by calling ServiceModule.createRemoteService with a TimApiFactory,
 * the Application and an AccessTokenRepository. get draws those three values from their Providers
 * on every call and passes them to the static provideCustomerService, which performs the module
 * call and the null check. Because nothing is stored between calls, every get asks the module
 * afresh.
 */
package app.di2;

import android.app.Application;

import app.stories.api.StoriesProvider;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerServiceFactory implements Factory<StoriesProvider> {

    /**
     * Module whose createRemoteService builds the StoriesProvider; fixed at construction.
     */
    public final ServiceModule module;
    public final Provider<TimApiFactory> timApiFactoryProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

    public CustomerServiceFactory(ServiceModule module,
        Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
        Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
    }

    public static CustomerServiceFactory create(ServiceModule module,
        Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
        Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        return new CustomerServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    public static StoriesProvider provideCustomerService(ServiceModule instance,
        TimApiFactory timApiFactory, Application application,
        AccessTokenRepository accessTokenRepositoryFactory) {
        // The module method called is createRemoteService; a null return throws
        // NullPointerException instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.createRemoteService(timApiFactory, application, accessTokenRepositoryFactory));
    }

    @Override
    public StoriesProvider get() {
        // The Providers are resolved left to right on each call, then the static method does the
        // building.
        return provideCustomerService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
    }
}
