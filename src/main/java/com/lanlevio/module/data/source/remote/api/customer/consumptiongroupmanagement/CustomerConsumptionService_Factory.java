/*
 * Builds CustomerConsumptionService objects for Dagger by pairing three providers with the service
 * constructor. The providers are stored once at construction, and each get() call queries all
 * three and passes their results through newInstance, so a fresh service is built every time. The
 * static create and the public constructor are interchangeable ways to obtain the factory.
 */
package com.lanlevio.module.data.source.remote.api.customer.consumptiongroupmanagement;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerConsumptionService_Factory implements Factory<CustomerConsumptionService> {
  /**
   * Queried on every get(); the factory keeps only the provider, never the value it returns.
   */
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public CustomerConsumptionService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public CustomerConsumptionService get() {
    // Java evaluates the arguments left to right, so the API factory provider is asked first, then
    // the context, then the token repository.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static CustomerConsumptionService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new CustomerConsumptionService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  public static CustomerConsumptionService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new CustomerConsumptionService(timApiFactory, context, accessTokenRepository);
  }
}
