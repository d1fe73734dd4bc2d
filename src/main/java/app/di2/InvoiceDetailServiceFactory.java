/*
 * Produces an InvoiceDetailService each time get is called. It pulls a TimApiFactory, the
 * Application and an AccessTokenRepository from the stored providers and passes them, with the
 * ServiceModule, to provideInvoiceDetailService. That static method calls the module's
 * createInvoiceDetailService and rejects a null result through checkNotNullFromProvides.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.invoicedetail.InvoiceDetailService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceDetailServiceFactory implements Factory<InvoiceDetailService> {
    public final ServiceModule module;

    public final Provider<TimApiFactory> timApiFactoryProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Stored from the constructor argument accessTokenRepositoryFactoryProvider, and only read in
     * get.
     */
    public final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    public InvoiceDetailServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryProvider = accessTokenRepositoryFactoryProvider;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static InvoiceDetailServiceFactory create(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        return new InvoiceDetailServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    /**
     * Usable without a factory instance; its parameter order matches createInvoiceDetailService.
     */
    public static InvoiceDetailService provideInvoiceDetailService(ServiceModule instance, TimApiFactory timApiFactory, Application context, AccessTokenRepository accessTokenRepositoryFactory) {
        return Preconditions.checkNotNullFromProvides(instance.createInvoiceDetailService(timApiFactory, context, accessTokenRepositoryFactory));
    }

    @Override
    public InvoiceDetailService get() {
        // Every call reads all three providers again; this class keeps no built service.
        return provideInvoiceDetailService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryProvider.get());
    }
}
