/*
 * Creates PushNotificationService objects on request. A factory built by create or by the
 * constructor keeps providers for the API factory, the Context and the access-token repository.
 * get resolves them and routes them through newInstance, which is the single place the
 * PushNotificationService constructor is invoked.
 */
package com.lanlevio.module.data.source.remote.api.pushnotification;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationService_Factory implements Factory<PushNotificationService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public PushNotificationService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public PushNotificationService get() {
    // Nothing is cached here: every get returns a new PushNotificationService, so any
    // single-instance scoping must come from whatever wraps this factory.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static PushNotificationService_Factory create(
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new PushNotificationService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  /**
   * Argument order must match the PushNotificationService constructor: API factory, Context,
   * repository.
   */
  public static PushNotificationService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new PushNotificationService(timApiFactory, context, accessTokenRepository);
  }
}
