/*
 * Declares a Retrofit suspend call that fetches a customer's contact data by msisdn with the given
 * Authorization header, returning the raw Response so callers can inspect the status code.
 */
package com.valrobex.network.feature.contact.data.api

import com.valrobex.network.feature.contact.data.model.ContactResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ContactAPI {

    @GET("customerManagement/v1/customer/{msisdn}/contact/")
    suspend fun getContactApi(@Header("Authorization") authorization: String, @Path("msisdn") msisdn:String): Response<ContactResponse>
}
