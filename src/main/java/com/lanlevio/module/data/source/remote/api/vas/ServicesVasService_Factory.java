/*
 * Provides ServicesVasService objects through Dagger's Factory contract. It keeps providers for
 * the API factory, the Android Context and the access-token repository, resolves them at each get,
 * and delegates construction to newInstance.
 */
package com.lanlevio.module.data.source.remote.api.vas;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesVasService_Factory implements Factory<ServicesVasService> {
  /**
   * All three providers are final and set once, so a given factory always resolves from the same
   * sources.
   */
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public ServicesVasService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public ServicesVasService get() {
    // Builds a new ServicesVasService on every invocation rather than reusing an earlier one.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static ServicesVasService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new ServicesVasService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  /**
   * Single construction point shared by get and by any caller holding concrete dependencies;
   * argument order follows the constructor.
   */
  public static ServicesVasService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new ServicesVasService(timApiFactory, context, accessTokenRepository);
  }
}
