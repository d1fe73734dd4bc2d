/*
 * Builds an OkHttpClient of the kind RetrofitFactory and ChatModule take as input. It adds a
 * logging network interceptor, an application interceptor that supplies the Authorization value,
 * and 60-second timeouts.
 */
package chat.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object ClientFactory {
    fun createClient(authorization: String): OkHttpClient {
        // callTimeout bounds the whole call. Even when connect, read and write each stay under 60
        // seconds, the call still fails once 60 seconds pass in total.
        return OkHttpClient()
            .newBuilder()
            .addNetworkInterceptor(loggingInterceptor())
            .addInterceptor(authorizationInterceptor(authorization))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    private fun authorizationInterceptor(authorization: String): Interceptor {
        return Interceptor { chain -> addAuthorizationHeader(authorization, chain) }
    }

    // Adds the Authorization header only when the request doesn't carry one yet
    private fun addAuthorizationHeader(authorization: String, chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val authorizationHeader = original.header("Authorization")
        // An empty Authorization value counts as absent, so the given authorization is added. A
        // non-empty value already set on the request takes precedence over the factory's value.
        val hasHeaderAuthorization = authorizationHeader != null && !authorizationHeader.isEmpty()
        return if (hasHeaderAuthorization) chain.proceed(original) else chain.proceed(
            original.newBuilder()
                .addHeader("Authorization", authorization)
                .build()
        )
    }

    private fun loggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }
}
