/*
 * Makes a Retrofit.Builder from an OkHttpClient and a Gson instance via
 * NetworkModule.createRetrofitBuilder. Its output is the input type of TimApiFactoryProvider,
 * which turns the builder into a TimApiFactory.
 */
package app.di2;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public RetrofitBuilderFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client is resolved before Gson, and both are resolved again on each call. This class
    // caches nothing, so each call asks the module for a builder again.
    return provideRetrofitBuilder(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RetrofitBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new RetrofitBuilderFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson) {
    // A null builder from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createRetrofitBuilder(okHttpClient, gson));
  }
}
