/*
 * Dagger factory that builds a PayNowService from three injected providers. get() takes one value
 * from each provider and hands them to newInstance, which calls the constructor. There is no
 * constructor here, so all three public provider fields must be assigned before get() is called.
 */
package com.lanlevio.module.paynow.model.service;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayNowService_Factory implements Factory<PayNowService> {
  public Provider<TimApiFactory> timApiFactoryProvider;

  public Provider<Context> contextProvider;

  public Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  /**
   * Builds a new PayNowService on every call; this class keeps no cached instance.
   */
  @Override
  public PayNowService get() {
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static PayNowService newInstance(TimApiFactory timApiFactory,
                                          Context context,
                                          AccessTokenRepository accessTokenRepository) {
    return new PayNowService(timApiFactory, context, accessTokenRepository);
  }
}
