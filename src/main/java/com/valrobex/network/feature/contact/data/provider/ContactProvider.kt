/*
 * Asks the ServiceConnector to create a ContactAPI implementation bound to the given base URL.
 */
package com.valrobex.network.feature.contact.data.provider

import com.valrobex.network.feature.contact.data.api.ContactAPI
import com.valrobex.network.service.ServiceConnector

internal fun provideContactApi(service: ServiceConnector, baseUrl: String) : ContactAPI {
    return service.createApi(baseUrl, ContactAPI::class.java)
}
