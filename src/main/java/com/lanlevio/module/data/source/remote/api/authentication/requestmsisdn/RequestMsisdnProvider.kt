/*
 * Turns the MSISDN check call into a RequestMsisdn value read from a response header. Each call
 * builds a fresh RequestMsisdnClient and endpoint.
 */
package com.lanlevio.module.data.source.remote.api.authentication.requestmsisdn

import android.content.Context
import com.lanlevio.module.data.model.authentication.login.RequestMsisdn
import com.lanlevio.module.data.source.remote.api.BaseProvider
import io.reactivex.Observable
import java.sql.SQLException

class RequestMsisdnProvider @Throws(SQLException::class) constructor(context: Context) :
    BaseProvider(context = context) {
    /**
     * Backs the instance getter, and starts null.
     */
    private var cachedInstance: RequestMsisdnProvider? = null

    /**
     * On the first read it builds a new provider from the application context, then returns that
     * same one on later reads.
     */
    val instance: RequestMsisdnProvider
        get() {
            if (cachedInstance == null) {
                cachedInstance =
                    RequestMsisdnProvider(context.applicationContext)
            }

            return cachedInstance as RequestMsisdnProvider
        }

    fun requestMsisdn(): Observable<RequestMsisdn> {
        return RequestMsisdnClient().providesRetrofit()
            .requestMsisdn()
            .flatMap { Observable.just(RequestMsisdn(it.headers()["MSISDN"])) }
    }
}
