/*
 * Constructs CustomerAccessManagementService objects for Dagger. It keeps providers for a
 * TimApiFactory, a Context and an AccessTokenRepository and reads them only when get is called,
 * then forwards the three values to newInstance. Building the factory via its constructor or
 * create therefore triggers no lookups, and every get creates a new service.
 */
package com.lanlevio.module.data.source.remote.api.customer.changepassword;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerAccessManagementService_Factory implements Factory<CustomerAccessManagementService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public CustomerAccessManagementService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public CustomerAccessManagementService get() {
    // Lookups happen in order: API factory, context, then token repository. The result is never
    // cached.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Wraps the constructor so callers can obtain the factory through a static method with the same
   * provider order.
   */
  public static CustomerAccessManagementService_Factory create(
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new CustomerAccessManagementService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  public static CustomerAccessManagementService newInstance(TimApiFactory timApiFactory,
      Context context, AccessTokenRepository accessTokenRepository) {
    // Direct construction path for callers with already resolved dependencies.
    return new CustomerAccessManagementService(timApiFactory, context, accessTokenRepository);
  }
}
