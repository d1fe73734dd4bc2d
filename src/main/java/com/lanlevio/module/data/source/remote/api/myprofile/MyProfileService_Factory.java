/*
 * Builds a MyProfileService each time Dagger requests one, using providers for the API factory,
 * the Android Context and the access-token repository. get() resolves the providers in argument
 * order and routes the results through the static newInstance, which callers holding the
 * dependencies can also use directly.
 */
package com.lanlevio.module.data.source.remote.api.myprofile;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileService_Factory implements Factory<MyProfileService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Resolved only inside get(), never in the constructor, so creating the factory triggers no
   * repository lookup.
   */
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public MyProfileService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public MyProfileService get() {
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static MyProfileService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    // Providers are passed through unchanged; none is resolved until get() runs.
    return new MyProfileService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  public static MyProfileService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new MyProfileService(timApiFactory, context, accessTokenRepository);
  }
}
