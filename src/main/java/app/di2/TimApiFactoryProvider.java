package app.di2;

import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Despite the name, a factory for TimApiFactory, built from a Retrofit.Builder, the type
 * RetrofitBuilderFactory yields.
 */
public final class TimApiFactoryProvider implements i.b.d_2<TimApiFactory> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public TimApiFactoryProvider(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public TimApiFactory get() {
    return provideTimApiFactory(module, retrofitBuilderProvider.get());
  }

  public static TimApiFactoryProvider create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new TimApiFactoryProvider(module, retrofitBuilderProvider);
  }

  public static TimApiFactory provideTimApiFactory(NetworkModule instance,
      Retrofit.Builder retrofitBuilder) {
    return i.b.g_2.e(instance.provideTimApiFactory(retrofitBuilder));
  }
}
