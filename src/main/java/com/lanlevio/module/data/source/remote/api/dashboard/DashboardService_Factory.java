/*
 * Turns three providers into a new DashboardService whenever Dagger asks for one. The constructor
 * only records the providers; get() pulls a value from each in argument order and forwards them to
 * the static newInstance, which is the single place that calls the service constructor.
 */
package com.lanlevio.module.data.source.remote.api.dashboard;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardService_Factory implements Factory<DashboardService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public DashboardService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public DashboardService get() {
    // Whether repeated calls share the same API factory or repository depends on how those
    // providers are bound; this factory itself adds no caching.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory bound to the given providers.
   */
  public static DashboardService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new DashboardService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  public static DashboardService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new DashboardService(timApiFactory, context, accessTokenRepository);
  }
}
