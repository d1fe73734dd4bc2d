/*
 * Yields a CustomerAddressRepository on each get call. It reads the Application from its provider
 * and hands it, with the stored RepositoryModule, to provideCustomerAddressRepository, where the
 * module builds the repository and a null result throws. The factory holds no built repository
 * itself.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAddressRepository;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerAddressRepositoryFactory implements Factory<CustomerAddressRepository> {
    public final RepositoryModule module;

    /**
     * Not touched by the constructor; get is its only reader.
     */
    public final Provider<Application> applicationProvider;

    public CustomerAddressRepositoryFactory(RepositoryModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static CustomerAddressRepositoryFactory create(RepositoryModule module, Provider<Application> applicationProvider) {
        return new CustomerAddressRepositoryFactory(module, applicationProvider);
    }

    /**
     * Static entry point that get uses; the result goes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static CustomerAddressRepository provideCustomerAddressRepository(RepositoryModule instance, Application context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerAddressRepository(context));
    }

    @Override
    public CustomerAddressRepository get() {
        // Each call repeats the module call, so whether the same object comes back depends on the
        // module.
        return provideCustomerAddressRepository(module, applicationProvider.get());
    }
}
