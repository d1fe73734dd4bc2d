/*
 * Builds the OkHttpClient by passing an OkHttpClient.Builder, a ConnectionSpec and a TrustManager
 * array, each taken from its Provider, to NetworkModule.createOkHttpClient. get resolves all three
 * Providers on every call and returns what the module builds after a null check.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;
    public final Provider<OkHttpClient.Builder> okHttpClienteBuilderProvider;
    public final Provider<ConnectionSpec> specProvider;
    /**
     * Provider of the whole TrustManager array, which the module receives as a single argument.
     */
    public final Provider<TrustManager[]> trustManagerProvider;

    public OkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> okHttpClienteBuilderProvider, Provider<ConnectionSpec> specProvider, Provider<TrustManager[]> trustManagerProvider) {
        this.module = module;
        this.okHttpClienteBuilderProvider = okHttpClienteBuilderProvider;
        this.specProvider = specProvider;
        this.trustManagerProvider = trustManagerProvider;
    }

    public static OkHttpClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> okHttpClienteBuilderProvider, Provider<ConnectionSpec> specProvider, Provider<TrustManager[]> trustManagerProvider) {
        return new OkHttpClientFactory(module, okHttpClienteBuilderProvider, specProvider, trustManagerProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance, OkHttpClient.Builder okHttpClienteBuilder, ConnectionSpec spec, TrustManager[] trustManager) {
        // A null client from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createOkHttpClient(okHttpClienteBuilder, spec, trustManager));
    }

    @Override
    public OkHttpClient get() {
        // The builder comes from its Provider on each call, so whether clients share one builder
        // depends on how that Provider is scoped.
        return provideOkHttpClient(module, okHttpClienteBuilderProvider.get(), specProvider.get(), trustManagerProvider.get());
    }
}
