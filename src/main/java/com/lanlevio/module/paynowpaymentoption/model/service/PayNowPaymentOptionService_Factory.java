/*
 * Dagger factory for PayNowPaymentOptionService. get() reads the API factory, context and access
 * token repository from their providers and passes them to newInstance, which calls the
 * constructor. The public provider fields have no constructor to set them, so callers must assign
 * all three first, or get() fails with a NullPointerException.
 */
package com.lanlevio.module.paynowpaymentoption.model.service;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayNowPaymentOptionService_Factory implements Factory<PayNowPaymentOptionService> {
  public Provider<TimApiFactory> timApiFactoryProvider;

  public Provider<Context> contextProvider;

  public Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  @Override
  public PayNowPaymentOptionService get() {
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static PayNowPaymentOptionService newInstance(TimApiFactory timApiFactory,
                                                       Context context,
                                                       AccessTokenRepository accessTokenRepository) {
    return new PayNowPaymentOptionService(timApiFactory, context, accessTokenRepository);
  }
}
