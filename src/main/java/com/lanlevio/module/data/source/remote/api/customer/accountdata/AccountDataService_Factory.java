/*
 * Builds AccountDataService objects for Dagger from three providers: a TimApiFactory, an Android
 * Context and an AccessTokenRepository. The providers are stored at construction and are only
 * asked for values when get runs, so creating the factory resolves nothing. get then passes the
 * three values to newInstance in that fixed order.
 */
package com.lanlevio.module.data.source.remote.api.customer.accountdata;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDataService_Factory implements Factory<AccountDataService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public AccountDataService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public AccountDataService get() {
    // Each call reads all three providers again and constructs a new service, so this factory adds
    // no caching of its own.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static AccountDataService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new AccountDataService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the service without providers.
   * Arguments follow the service constructor's order.
   */
  public static AccountDataService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new AccountDataService(timApiFactory, context, accessTokenRepository);
  }
}
