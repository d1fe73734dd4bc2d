package chat.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import s.c.a
import java.util.concurrent.TimeUnit

object ClientFactory {
    /**
     * authorization is sent verbatim as the header value, so it must already include any scheme
     * prefix. The four 60-second durations apply to every service built on this client.
     */
    fun createClient(authorization: String): OkHttpClient {
        return OkHttpClient()
            .B()
            .b(loggingInterceptor())
            .a(authorizationInterceptor(authorization))
            .f(60, TimeUnit.SECONDS)
            .R(60, TimeUnit.SECONDS)
            .j0(60, TimeUnit.SECONDS)
            .h(60, TimeUnit.SECONDS)
            .d()
    }

    private fun authorizationInterceptor(authorization: String): Interceptor {
        return Interceptor { chain -> addAuthorizationHeader(authorization, chain) }
    }

    // Adds the Authorization header only when the request doesn't carry one yet
    private fun addAuthorizationHeader(authorization: String, chain: Interceptor.Chain): Response {
        val original: Request = chain.g()
        val authorizationHeader = original.e("Authorization")
        // An empty header counts as absent. A non-empty header set by the caller is forwarded
        // untouched and takes precedence over this client's value.
        val hasHeaderAuthorization = authorizationHeader != null && !authorizationHeader.isEmpty()
        return if (hasHeaderAuthorization) chain.a(original) else chain.a(
            original.i()
                .a("Authorization", authorization)
                .b()
        )
    }

    private fun loggingInterceptor(): Interceptor {
        return a().c(a.a_2.NONE)
    }
}
