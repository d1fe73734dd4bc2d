package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAddressRepository;

import javax.inject.Provider;

/**
 * Builds the repository from the module and an Application provider.
 */
public final class CustomerAddressRepositoryFactory implements i.b.d_2<CustomerAddressRepository> {
    public final RepositoryModule module;

    public final Provider<Application> applicationProvider;

    public CustomerAddressRepositoryFactory(RepositoryModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static CustomerAddressRepositoryFactory create(RepositoryModule module, Provider<Application> applicationProvider) {
        return new CustomerAddressRepositoryFactory(module, applicationProvider);
    }

    /**
     * Static entry point that get uses; the result goes through i.b.g_2.e.
     */
    public static CustomerAddressRepository provideCustomerAddressRepository(RepositoryModule instance, Application context) {
        return i.b.g_2.e(instance.provideCustomerAddressRepository(context));
    }

    /**
     * Calls the provider and the module method again on every call.
     */
    @Override
    public CustomerAddressRepository get() {
        return provideCustomerAddressRepository(module, applicationProvider.get());
    }
}
