/*
 * Produces BalanceHistoryBasketService objects for Dagger by forwarding to
 * ServiceModule.createBalanceHistoryBasketService. The instance route is create, then get; get
 * resolves three Providers and feeds them to the static provideBalanceHistoryBasketService, which
 * can also be called directly with ready dependencies. The factory keeps only the module and the
 * Providers and returns whatever the module builds on each call.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.customer.balancehistorybasketgroup.BalanceHistoryBasketService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceHistoryBasketServiceFactory implements Factory<BalanceHistoryBasketService> {
    public final ServiceModule module;
    public final Provider<TimApiFactory> timApiFactoryProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Provider of the AccessTokenRepository passed to the module; its get runs once per call to
     * this factory's get.
     */
    public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

    public BalanceHistoryBasketServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
    }

    public static BalanceHistoryBasketServiceFactory create(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        return new BalanceHistoryBasketServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    public static BalanceHistoryBasketService provideBalanceHistoryBasketService(ServiceModule instance, TimApiFactory timApiFactory, Application application, AccessTokenRepository accessTokenRepositoryFactory) {
        // checkNotNullFromProvides rejects a null result with NullPointerException, so callers get
        // either a service or an exception.
        return Preconditions.checkNotNullFromProvides(instance.createBalanceHistoryBasketService(timApiFactory, application, accessTokenRepositoryFactory));
    }

    @Override
    public BalanceHistoryBasketService get() {
        // The three Providers are asked in argument order, TimApiFactory first and
        // AccessTokenRepository last, on every call.
        return provideBalanceHistoryBasketService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
    }
}
