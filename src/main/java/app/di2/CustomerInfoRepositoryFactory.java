/*
 * Builds a CustomerInfoRepository on each get. The Application provider is read, then
 * provideCustomerInfoRepository passes that context to the RepositoryModule and rejects a null
 * result. create and the constructor only store their two arguments.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.customerinfo.CustomerInfoRepository;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerInfoRepositoryFactory implements Factory<CustomerInfoRepository> {
    public final RepositoryModule module;

    /**
     * Dereferenced only in get, so constructing the factory does not call this provider.
     */
    public final Provider<Application> applicationProvider;

    public CustomerInfoRepositoryFactory(RepositoryModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static CustomerInfoRepositoryFactory create(RepositoryModule module, Provider<Application> applicationProvider) {
        return new CustomerInfoRepositoryFactory(module, applicationProvider);
    }

    /**
     * Static entry point that get uses; the result goes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static CustomerInfoRepository provideCustomerInfoRepository(RepositoryModule instance, Application context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerInfoRepository(context));
    }

    @Override
    public CustomerInfoRepository get() {
        // No caching: every call asks the module again.
        return provideCustomerInfoRepository(module, applicationProvider.get());
    }
}
