/*
 * Supplies PushNotificationService by forwarding to ServiceModule.createPushNotificationService.
 * An instance built by create resolves its three Providers on each get and delegates to the static
 * providePushNotificationService, which also works standalone when the dependencies are already at
 * hand. The factory holds only the module and the Providers, so every get asks the module for the
 * service again.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.pushnotification.PushNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationServiceFactory implements Factory<PushNotificationService> {
    public final ServiceModule module;
    public final Provider<TimApiFactory> timApiFactoryProvider;
    public final Provider<Application> applicationProvider;
    /**
     * Provider of the AccessTokenRepository; its get runs on each call to this factory's get.
     */
    public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

    public PushNotificationServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        this.module = module;
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.applicationProvider = applicationProvider;
        this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
    }

    public static PushNotificationServiceFactory create(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider, Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
        return new PushNotificationServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
    }

    public static PushNotificationService providePushNotificationService(ServiceModule instance, TimApiFactory timApiFactory, Application application, AccessTokenRepository accessTokenRepositoryFactory) {
        // A null service from the module is rejected with NullPointerException before it can be
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.createPushNotificationService(timApiFactory, application, accessTokenRepositoryFactory));
    }

    @Override
    public PushNotificationService get() {
        // Each Provider is resolved in argument order on every call; the module method runs only
        // after all three return.
        return providePushNotificationService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
    }


}
