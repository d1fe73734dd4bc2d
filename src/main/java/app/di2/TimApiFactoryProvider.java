/*
 * Turns a Retrofit.Builder into a TimApiFactory via NetworkModule.provideTimApiFactory. The
 * builder is the type RetrofitBuilderFactory produces, and the TimApiFactory is the input the
 * service factories here take.
 */
package app.di2;

import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimApiFactoryProvider implements Factory<TimApiFactory> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public TimApiFactoryProvider(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public TimApiFactory get() {
    // The builder provider is asked on every call, and no TimApiFactory is cached here.
    return provideTimApiFactory(module, retrofitBuilderProvider.get());
  }

  public static TimApiFactoryProvider create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new TimApiFactoryProvider(module, retrofitBuilderProvider);
  }

  public static TimApiFactory provideTimApiFactory(NetworkModule instance,
      Retrofit.Builder retrofitBuilder) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimApiFactory(retrofitBuilder));
  }
}
