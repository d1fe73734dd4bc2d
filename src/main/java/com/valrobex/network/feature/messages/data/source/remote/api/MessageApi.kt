/*
 * Retrofit API that GETs the messages for an msisdn and emits the parsed MessagesEntity through an
 * RxJava Observable.
 */
package com.valrobex.network.feature.messages.data.source.remote.api

import com.valrobex.network.feature.messages.model.entity.MessagesEntity
import app.auth.session.AccessControlHolder
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MessageApi {
    /**
     * The AuthorizationOAM default is read anew on each call unless the caller passes a value.
     */
    @GET("/oauth/customers/v1/bankslippayone/{msisdn}/messages")
    fun getMessages(@Path("msisdn") msisdn: String,
                    @Header(value = "AuthorizationOAM") authorization: String = AccessControlHolder.getAuthorizationHeader()): Observable<MessagesEntity>
}
