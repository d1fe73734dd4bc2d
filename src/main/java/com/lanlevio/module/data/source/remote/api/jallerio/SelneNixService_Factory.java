package com.lanlevio.module.data.source.remote.api.jallerio;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call creates a new SelneNixService. Both providers are queried again every
 * time, so nothing is cached here.
 */
public final class SelneNixService_Factory implements Factory<SelneNixService> {
    private final Provider<Context> contextProvider;

    private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    public SelneNixService_Factory(Provider<Context> contextProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    }

    public static SelneNixService_Factory create(Provider<Context> contextProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
        return new SelneNixService_Factory(contextProvider, accessTokenRepositoryProvider);
    }

    /**
     * Argument order matches the SelneNixService constructor: context first, then
     * access-token repository.
     */
    public static SelneNixService newInstance(Context context,
            AccessTokenRepository accessTokenRepository) {
        return new SelneNixService(context, accessTokenRepository);
    }

    @Override
    public SelneNixService get() {
        return newInstance(contextProvider.get(), accessTokenRepositoryProvider.get());
    }
}
