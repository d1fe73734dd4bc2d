package com.lanlevio.module.data.source.remote.api.customer.communicationmessage

import com.lanlevio.module.data.model.communicationmessage.CommunicationMessage
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Asks whether a contact (type "email", id the address) is verified for the given client
 * (written from CommunicationMessageService, its caller).
 */
interface CommunicationMessageEndpoint {

    @GET("v1/communicationMessage/verify")
    fun getRequestCommunicationMessage(
            @Header("Authorization") authorization: String,
            @Query("type") type: String,
            @Query("id") id: String,
            @Query("clientId") clientId: String,
            @Header("User-Agent") userAgent: String = URLs.USER_AGENT): Flowable<CommunicationMessage>
}
