/*
 * Produces ReactivationService objects for dependency injection. Building the factory through
 * create or the constructor only records three providers. get is where the API factory, Context
 * and access-token repository are actually obtained, and newInstance turns them into a
 * ReactivationService.
 */
package com.lanlevio.module.data.source.remote.api.reactivation;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactivationService_Factory implements Factory<ReactivationService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public ReactivationService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public ReactivationService get() {
    // Builds a new ReactivationService per call. If any provider throws, no service is built and
    // the exception passes to the caller.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameters and behavior.
   */
  public static ReactivationService_Factory create(
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new ReactivationService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  /**
   * Skips the providers and takes already-resolved dependencies in constructor order.
   */
  public static ReactivationService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new ReactivationService(timApiFactory, context, accessTokenRepository);
  }
}
