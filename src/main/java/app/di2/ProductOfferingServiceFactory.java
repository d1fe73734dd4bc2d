/*
 * Provides ProductOfferingService to Dagger via ServiceModule.createProductOfferingService. get
 * takes a TimApiFactory, the Application and an AccessTokenRepository from their Providers and
 * passes them to the static provideProductOfferingService, which calls the module and checks the
 * result for null. The static method also serves callers that already hold the three dependencies.
 * No result is cached, so the module is called once per get.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductOfferingServiceFactory implements Factory<ProductOfferingService> {
    public final ServiceModule module;
    public final Provider<TimApiFactory> timApiFactoryProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Provider for the AccessTokenRepository, the last argument the module receives.
     */
    public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

    public ProductOfferingServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
    }

    public static ProductOfferingServiceFactory create(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        return new ProductOfferingServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    public static ProductOfferingService provideProductOfferingService(ServiceModule instance, TimApiFactory timApiFactory, Application application, AccessTokenRepository accessTokenRepositoryFactory) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
        // null service is returned.
        return Preconditions.checkNotNullFromProvides(instance.createProductOfferingService(timApiFactory, application, accessTokenRepositoryFactory));
    }

    @Override
    public ProductOfferingService get() {
        // Arguments are evaluated in order, TimApiFactory, Application, then
        // AccessTokenRepository, before the module call.
        return provideProductOfferingService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
    }
}
