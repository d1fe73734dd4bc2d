/*
 * Hands Dagger CommunicationMessageService instances built from a TimApiFactory, a Context and an
 * AccessTokenRepository, each reached through its own provider. The providers are held unchanged
 * from construction and resolved on each get. get then delegates to newInstance, which calls the
 * service constructor, so the factory itself holds no service state between requests.
 */
package com.lanlevio.module.data.source.remote.api.customer.communicationmessage;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationMessageService_Factory implements Factory<CommunicationMessageService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public CommunicationMessageService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public CommunicationMessageService get() {
    // Each invocation resolves all three dependencies anew and returns a new service object.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static CommunicationMessageService_Factory create(
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    // Equivalent to the constructor; it only stores the providers for later use by get.
    return new CommunicationMessageService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  public static CommunicationMessageService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    // Parameter order mirrors the service constructor: API factory, context, token repository.
    return new CommunicationMessageService(timApiFactory, context, accessTokenRepository);
  }
}
