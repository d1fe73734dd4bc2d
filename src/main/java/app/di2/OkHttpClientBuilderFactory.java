/*
 * Supplies an OkHttpClient.Builder from NetworkModule.createOkHttpClientBuilder, given the
 * Application. get() reads the stored Application provider and delegates to the static method,
 * which rejects a null result.
 */
package app.di2;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public OkHttpClientBuilderFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The module is asked on every call. Whether callers get separate builders or a shared one
    // depends on what createOkHttpClientBuilder returns.
    return provideOkHttpClientBuilder(module, applicationProvider.get());
  }

  public static OkHttpClientBuilderFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new OkHttpClientBuilderFactory(module, applicationProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance,
      Application application) {
    // A null builder from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createOkHttpClientBuilder(application));
  }
}
