/*
 * Forwards each msisdn lookup to ContactAPI, always passing as the first argument the
 * accessController string fixed at construction. It checks no status codes.
 */
package com.valrobex.network.feature.contact.data.repository

import com.valrobex.network.feature.contact.data.api.ContactAPI
import com.valrobex.network.feature.contact.data.model.ContactResponse

import retrofit2.Response

internal class ContactRepositoryImpl(
    private val contactAPI: ContactAPI,
    private val accessController: String
) : ContactRepository {

    override suspend fun getContactApi(msisdn: String): Response<ContactResponse> {
        return contactAPI.getContactApi(accessController, msisdn)
    }
}
