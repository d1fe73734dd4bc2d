/*
 * Supplies a MyProfileService by calling ServiceModule.createMyProfileService with an API factory,
 * the Application and an access-token repository. The factory stores the module and one provider
 * for each of the three inputs. get() reads all three providers each time and passes them to the
 * static provide method, so construction is repeated on every call. Code that already holds the
 * three values can skip the factory and call the static method directly.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.myprofile.MyProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileServiceFactory implements Factory<MyProfileService> {
  /**
   * The module that builds the service. It is the same object for the life of this factory.
   */
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  /**
   * The constructor only stores references, and no dependency is resolved here.
   */
  public MyProfileServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public MyProfileService get() {
    // Providers are read in argument order when a service is requested.
    return provideMyProfileService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same arguments.
   */
  public static MyProfileServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new MyProfileServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static MyProfileService provideMyProfileService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // A null from createMyProfileService raises a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.createMyProfileService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
