/*
 * Produces InvoiceDetailService objects for dependency injection. Three providers, for the API
 * factory, the Android Context and the access-token repository, are kept as final fields; each
 * get() draws one value from each and passes them to newInstance, giving a new service per call.
 */
package com.lanlevio.module.data.source.remote.api.invoicedetail;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailService_Factory implements Factory<InvoiceDetailService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  /**
   * Fields are final and assigned once here, so one factory instance always reads from the same
   * three providers.
   */
  public InvoiceDetailService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public InvoiceDetailService get() {
    // Two get() calls return two distinct service objects, even if the providers return the same
    // dependencies.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static InvoiceDetailService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new InvoiceDetailService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  public static InvoiceDetailService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new InvoiceDetailService(timApiFactory, context, accessTokenRepository);
  }
}
