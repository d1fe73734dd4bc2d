/*
 * Connects three Dagger providers to the CalteLinFamilyService constructor. The providers are
 * fixed at construction and each get() resolves them in turn, left to right, before calling
 * newInstance; create offers the same wiring as a static call.
 */
package com.lanlevio.module.data.source.remote.api.invoice;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates CalteLinFamilyService on demand from the API factory, context and token
 * repository providers. Nothing is cached between calls.
 */
public final class CalteLinFamilyService_Factory implements Factory<CalteLinFamilyService> {
  /**
   * Holds the source of the TimApiFactory passed as the first constructor argument; the resolved
   * value is not stored here.
   */
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public CalteLinFamilyService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public CalteLinFamilyService get() {
    // If the context provider throws, the token repository provider is never queried, since
    // arguments are evaluated in order.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static CalteLinFamilyService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new CalteLinFamilyService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  /**
   * Usable without any providers; it is the only method here that calls the service constructor.
   */
  public static CalteLinFamilyService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new CalteLinFamilyService(timApiFactory, context, accessTokenRepository);
  }
}
