/*
 * Creates FaqService instances from an API factory, an Android Context and the access-token
 * repository, each obtained through its own Provider. get() resolves the three providers per call
 * and delegates to newInstance, so both paths end in the same constructor call with arguments in
 * the same order.
 */
package com.lanlevio.module.data.source.remote.api.faq.secondmenu;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqService_Factory implements Factory<FaqService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public FaqService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public FaqService get() {
    // An exception thrown by any provider propagates out of get() and no service is built.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static FaqService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new FaqService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  /**
   * Takes the resolved dependencies in the same order as the service constructor: API factory,
   * context, token repository.
   */
  public static FaqService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new FaqService(timApiFactory, context, accessTokenRepository);
  }
}
