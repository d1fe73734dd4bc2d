/*
 * Provides BalanceBasicService to the object graph through
 * ServiceModule.createBalanceBasicService. get pulls a TimApiFactory, the Application and an
 * AccessTokenRepository from their Providers on every call, then hands them to the static
 * provideBalanceBasicService, which does the module call and the null check. No instance is kept
 * between calls, so scoping, if any, is decided by whatever wraps this factory.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.customer.balancebasic.BalanceBasicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceBasicServiceFactory implements Factory<BalanceBasicService> {
    public final ServiceModule module;
    public final Provider<TimApiFactory> timApiFactoryProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Provider of the AccessTokenRepository handed to the module as its third argument.
     */
    public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

    public BalanceBasicServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
    }

    public static BalanceBasicServiceFactory create(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        return new BalanceBasicServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    public static BalanceBasicService provideBalanceBasicService(ServiceModule instance, TimApiFactory timApiFactory, Application application, AccessTokenRepository accessTokenRepositoryFactory) {
        // A null from createBalanceBasicService becomes a NullPointerException here rather than a
        // null injected value.
        return Preconditions.checkNotNullFromProvides(instance.createBalanceBasicService(timApiFactory, application, accessTokenRepositoryFactory));
    }

    @Override
    public BalanceBasicService get() {
        // Each Provider's get runs on every call here, in argument order, before the module method
        // is invoked.
        return provideBalanceBasicService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
    }
}
