/*
 * Contract for fetching a contact by msisdn as a raw Retrofit Response, with its status code kept.
 */
package com.valrobex.network.feature.contact.data.repository

import com.valrobex.network.feature.contact.data.model.ContactResponse

import retrofit2.Response

interface ContactRepository {
    suspend fun getContactApi(msisdn: String): Response<ContactResponse>
}
