package com.lanlevio.module.data.source.remote.api

import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor: Interceptor {
    /**
     * ResponseInterceptor depends on this header for its timing log.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Stamps the send time so the response can be timed
        val myRequest = request.newBuilder()
                .addHeader("tic", (System.currentTimeMillis()).toString())
            .build()

        return chain.proceed(myRequest)
    }
}
