/*
 * Dagger factory for CepService, which needs a TimApiFactory, a Context and an
 * AccessTokenRepository. The factory keeps one provider for each dependency. get() resolves all
 * three and hands them to newInstance, which calls the constructor with them in that same order.
 * create and the public constructor are two equivalent ways to build the factory.
 */
package com.lanlevio.module.data.source.remote.api.cep;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CepService_Factory implements Factory<CepService> {
    private final Provider<TimApiFactory> timApiFactoryProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    public CepService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
            Provider<Context> contextProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
        this.timApiFactoryProvider = timApiFactoryProvider;
        this.contextProvider = contextProvider;
        this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    }

    public static CepService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
            Provider<Context> contextProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
        return new CepService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
    }

    public static CepService newInstance(TimApiFactory timApiFactory, Context context,
            AccessTokenRepository accessTokenRepository) {
        // Code outside Dagger can call this to build a CepService from instances it already has,
        // without going through the providers.
        return new CepService(timApiFactory, context, accessTokenRepository);
    }

    @Override
    public CepService get() {
        // Each call resolves the three providers from left to right and yields a new CepService,
        // since this factory stores no result.
        return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
    }
}
