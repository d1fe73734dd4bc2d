/*
 * Builds the HTTP stack as a chain of Dagger singletons. An OkHttp builder with timeouts,
 * interceptors and a certificate pinner goes into createOkHttpClient. For the "FQA" build type on
 * API 17 to 21, that method adds a wrapped SSL socket factory and a narrowed connection spec. The
 * resulting client and a Gson with a fixed date pattern go into a Retrofit builder, and
 * TimApiFactory receives that builder. The trust managers and the connection spec are separate
 * providers that only createOkHttpClient consumes.
 */
package app.di2

import android.app.Application
import android.os.Build
import app.auth.pinning.CertificatePinning
import app.ui.helpers.CrashReporter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.RequestInterceptor
import com.lanlevio.module.data.source.remote.api.ResponseInterceptor
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import dagger.Module
import dagger.Provides
import java.security.KeyStore
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun createOkHttpClientBuilder(application: Application): OkHttpClient.Builder {
        // Starts from a default client's builder, so the settings below are added on top of OkHttp
        // defaults.
        val builder = okhttp3.OkHttpClient().newBuilder()

        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)

        builder.addInterceptor(RequestInterceptor())
        builder.addInterceptor(ResponseInterceptor())
        // The pinner from CertificatePinning applies to every call made through any client built
        // from this builder.
        builder.certificatePinner(CertificatePinning.buildCertificatePinner())

        // Returns a builder that carries all the settings above. Being a singleton, it is the same
        // instance that createOkHttpClient later changes.
        return builder.build().newBuilder()
    }

    @Provides
    @Singleton
    fun createTrustManagers(): Array<TrustManager> {
        // Platform default trust managers, so server certificates are verified
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        // createOkHttpClient relies on element 0 of this array being an X509TrustManager.
        return trustManagerFactory.trustManagers
    }

    @Provides
    @Singleton
    fun createConnectionSpec(): ConnectionSpec {
        // Keeps MODERN_TLS as the base but allows only TLS 1.2 and 1.1 and the three AES-128-GCM
        // suites listed.
        return ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256
                )
                .build()
    }

    @Provides
    @Singleton
    fun createOkHttpClient(
            okHttpClienteBuilder: OkHttpClient.Builder,
            spec: ConnectionSpec,
            trustManager: Array<TrustManager>
    ): OkHttpClient {

        // Matching ignores case, so "fqa" and "Fqa" also take this branch.
        return if (URLs.getBuildType().equals("FQA", ignoreCase = true)) {

            // Only API levels 17 to 21 get the wrapped socket factory and the connection spec
            if (Build.VERSION.SDK_INT in 17..21) {

                try {
                    // Passing null to init makes the context use the default key managers, trust
                    // managers and random source.
                    val sslContext: SSLContext =
                            SSLContext.getInstance("SSL").apply {
                                init(null, null, null)
                            }

                    val sslSocketFactory: SSLSocketFactory = TlsEnforcingSocketFactory(sslContext.socketFactory)
                    // If element 0 is not an X509TrustManager, the cast throws, the catch below
                    // records the error, and the factory is never set.
                    okHttpClienteBuilder.sslSocketFactory(sslSocketFactory, trustManager[0] as X509TrustManager)

                    // Replaces all connection specs with this single one, so servers that cannot
                    // negotiate the listed versions and suites fail to connect.
                    okHttpClienteBuilder.connectionSpecs(Collections.singletonList(spec))
                } catch (e: Exception) {
                    // The exception is only recorded, and the client is still built with whatever
                    // settings were applied before the failure.
                    CrashReporter.recordException(e)
                }
            }

            okHttpClienteBuilder.build()
        } else {
            // Other build types get the builder as configured in createOkHttpClientBuilder.
            okHttpClienteBuilder.build()
        }
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // The pattern has no time-zone field, so Gson reads and writes dates in its default zone
        // handling.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    fun createRetrofitBuilder(okHttpClient: OkHttpClient, gson: Gson): Retrofit.Builder {
        // No base URL is set here, and Retrofit requires one before build() is called.
        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
    }

    @Provides
    @Singleton
    fun provideTimApiFactory(retrofitBuilder: Retrofit.Builder): TimApiFactory{
        return TimApiFactory(retrofitBuilder)
    }
}
