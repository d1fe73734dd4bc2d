/*
 * Dagger factory that builds a TimApiFactory from a Retrofit.Builder. create wraps a provider of
 * builders, and newInstance builds directly from a builder that is passed in.
 */
package com.lanlevio.module.data.source.remote.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TimApiFactory_Factory implements Factory<TimApiFactory> {
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public TimApiFactory_Factory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public static TimApiFactory_Factory create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new TimApiFactory_Factory(retrofitBuilderProvider);
    }

    public static TimApiFactory newInstance(Retrofit.Builder retrofitBuilder) {
        return new TimApiFactory(retrofitBuilder);
    }

    @Override
    public TimApiFactory get() {
        // The provider is asked for a builder on each call, so every call yields a new
        // TimApiFactory.
        return newInstance(retrofitBuilderProvider.get());
    }
}
