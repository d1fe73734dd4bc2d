/*
 * Contract that returns a parsed ContactResponse for an msisdn, not a raw response.
 */
package com.valrobex.network.feature.contact.data.usecase

import com.valrobex.network.feature.contact.data.model.ContactResponse

interface ContactUseCase {
    suspend fun getContact(msisdn: String): ContactResponse
}
