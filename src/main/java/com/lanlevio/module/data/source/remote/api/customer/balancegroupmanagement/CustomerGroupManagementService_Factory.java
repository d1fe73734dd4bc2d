/*
 * Produces CustomerGroupManagementService objects for Dagger's graph. Three providers, for a
 * TimApiFactory, a Context and an AccessTokenRepository, are kept in final fields and consulted
 * only inside get. Resolution is therefore deferred from factory creation to each request, and
 * every request both resolves the dependencies and constructs a new service.
 */
package com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerGroupManagementService_Factory implements Factory<CustomerGroupManagementService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public CustomerGroupManagementService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public CustomerGroupManagementService get() {
    // No instance is kept here, so two calls give two distinct services, even if the providers
    // return shared dependencies.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same three providers in the same order.
   */
  public static CustomerGroupManagementService_Factory create(
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new CustomerGroupManagementService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  public static CustomerGroupManagementService newInstance(TimApiFactory timApiFactory,
      Context context, AccessTokenRepository accessTokenRepository) {
    // Sole construction point, shared by get and by callers holding resolved dependencies.
    return new CustomerGroupManagementService(timApiFactory, context, accessTokenRepository);
  }
}
