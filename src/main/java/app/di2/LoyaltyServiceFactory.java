/*
 * Creates a LoyaltyService per get call. The three stored providers are read in order
 * (TimApiFactory, Application, AccessTokenRepository), and their values go with the ServiceModule
 * to provideLoyaltyService. That method has the module build the service through
 * createLoyaltyService and throws if the module returns null.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.customer.loyalty.LoyaltyService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyServiceFactory implements Factory<LoyaltyService> {
    public final ServiceModule module;

    public final Provider<TimApiFactory> timApiFactoryProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Assigned from the constructor parameter accessTokenRepositoryFactoryProvider.
     */
    public final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    public LoyaltyServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryProvider = accessTokenRepositoryFactoryProvider;
    }

    public static LoyaltyServiceFactory create(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        // Static equivalent of the constructor, with no extra checks.
        return new LoyaltyServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    /**
     * Callable directly with already resolved dependencies, bypassing the providers.
     */
    public static LoyaltyService provideLoyaltyService(ServiceModule instance, TimApiFactory timApiFactory, Application context, AccessTokenRepository accessTokenRepositoryFactory) {
        return Preconditions.checkNotNullFromProvides(instance.createLoyaltyService(timApiFactory, context, accessTokenRepositoryFactory));
    }

    @Override
    public LoyaltyService get() {
        // Nothing is memoized, so repeated calls build through the module each time.
        return provideLoyaltyService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryProvider.get());
    }
}
