/*
 * Supplies a CustomerAccountDocumentRepository. The factory stores a RepositoryModule and an
 * Application provider, and each get reads the Application and lets the module build the
 * repository through the static method. Nothing is cached, so every get asks the module again.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAccountDocumentRepository;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerAccountDocumentRepositoryFactory implements Factory<CustomerAccountDocumentRepository> {
    public final RepositoryModule module;

    /**
     * Read only inside get, not when the factory is constructed.
     */
    public final Provider<Application> applicationProvider;

    public CustomerAccountDocumentRepositoryFactory(RepositoryModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Same as the constructor, with no checks on the arguments.
     */
    public static CustomerAccountDocumentRepositoryFactory create(RepositoryModule module, Provider<Application> applicationProvider) {
        return new CustomerAccountDocumentRepositoryFactory(module, applicationProvider);
    }

    /**
     * Static entry point that get uses; the result goes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static CustomerAccountDocumentRepository provideCustomerAccountDocumentRepository(RepositoryModule instance, Application context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerAccountDocumentRepository(context));
    }

    @Override
    public CustomerAccountDocumentRepository get() {
        // Looks up the Application afresh on every call.
        return provideCustomerAccountDocumentRepository(module, applicationProvider.get());
    }
}
