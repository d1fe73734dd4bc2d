/*
 * Produces PushOptinService through ServiceModule.createPushOptinService. get gathers a
 * TimApiFactory, the Application and an AccessTokenRepository from their Providers and passes them
 * to the static providePushOptinService, which makes the module call and rejects null. Callers
 * that already hold these values may call the static method directly. Nothing is cached, so each
 * get builds through the module anew.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.pushoptin.PushOptinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushOptinServiceFactory implements Factory<PushOptinService> {
    public final ServiceModule module;
    public final Provider<TimApiFactory> timApiFactoryProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Provider of the AccessTokenRepository handed to the module as its third argument.
     */
    public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

    public PushOptinServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
    }

    public static PushOptinServiceFactory create(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        return new PushOptinServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    public static PushOptinService providePushOptinService(ServiceModule instance, TimApiFactory timApiFactory, Application application, AccessTokenRepository accessTokenRepositoryFactory) {
        // Throws NullPointerException if createPushOptinService returns null.
        return Preconditions.checkNotNullFromProvides(instance.createPushOptinService(timApiFactory, application, accessTokenRepositoryFactory));
    }

    @Override
    public PushOptinService get() {
        // Providers are resolved left to right on every call, so each get also triggers their own
        // provisioning.
        return providePushOptinService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
    }
}
