/*
 * Supplies AccountDataService instances to Dagger by delegating to
 * ServiceModule.createAccountDataService. An instance is made with create, and its get resolves
 * the three Providers and passes their values to the static provideAccountDataService. Callers
 * that already hold the dependencies can call that static method without a factory instance.
 * Nothing is cached here, so each get call asks the module again.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.customer.accountdata.AccountDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDataServiceFactory implements Factory<AccountDataService> {
    /**
     * Module that builds the service; because the field is final, every get call goes to this same
     * module object.
     */
    public final ServiceModule module;
    public final Provider<TimApiFactory> timApiFactoryProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

    public AccountDataServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
    }

    public static AccountDataServiceFactory create(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        return new AccountDataServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    public static AccountDataService provideAccountDataService(ServiceModule instance, TimApiFactory timApiFactory, Application application, AccessTokenRepository accessTokenRepositoryFactory) {
        // Throws NullPointerException if the module returns null, so a null service never reaches
        // an injection site.
        return Preconditions.checkNotNullFromProvides(instance.createAccountDataService(timApiFactory, application, accessTokenRepositoryFactory));
    }

    @Override
    public AccountDataService get() {
        // Arguments are evaluated left to right, so the TimApiFactory is resolved before the
        // Application and the AccessTokenRepository.
        return provideAccountDataService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
    }
}
