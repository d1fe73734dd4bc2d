/*
 * Supplies PushOptinService objects to Dagger. The factory holds providers rather than values, so
 * the TimApiFactory, Context and AccessTokenRepository are fetched at each get. They are then
 * passed through newInstance to the PushOptinService constructor.
 */
package com.lanlevio.module.data.source.remote.api.pushoptin;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushOptinService_Factory implements Factory<PushOptinService> {
  /**
   * These providers are dereferenced only inside get, so a null provider surfaces as a
   * NullPointerException there, not at construction.
   */
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public PushOptinService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public PushOptinService get() {
    // Returns a newly constructed PushOptinService on each call, requesting the three dependencies
    // in constructor order.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static PushOptinService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new PushOptinService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the service without providers.
   */
  public static PushOptinService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new PushOptinService(timApiFactory, context, accessTokenRepository);
  }
}
