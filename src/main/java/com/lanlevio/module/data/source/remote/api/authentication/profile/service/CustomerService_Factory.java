/*
 * Dagger factory for CustomerService. It holds providers for an Android Context and an
 * AccessTokenRepository. Each get() takes one value from each provider and passes both to the
 * constructor through newInstance. create is the static way to build the factory from the two
 * providers.
 */
package com.lanlevio.module.data.source.remote.api.authentication.profile.service;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerService_Factory implements Factory<CustomerService> {
    private final Provider<Context> contextProvider;

    private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    public CustomerService_Factory(Provider<Context> contextProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    }

    public static CustomerService_Factory create(Provider<Context> contextProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
        return new CustomerService_Factory(contextProvider, accessTokenRepositoryProvider);
    }

    public static CustomerService newInstance(Context context,
            AccessTokenRepository accessTokenRepository) {
        return new CustomerService(context, accessTokenRepository);
    }

    @Override
    public CustomerService get() {
        // Java evaluates arguments in order, so the Context is fetched before the repository.
        // Whether the same instances come back on each call depends on how the providers are
        // scoped.
        return newInstance(contextProvider.get(), accessTokenRepositoryProvider.get());
    }
}
