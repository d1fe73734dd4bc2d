/*
 * Builds the NorteVikAPI client by asking the given ServiceConnector to create it against the
 * business base URL from EnvironmentUrls.
 */
package com.valrobex.network.feature.nortevik.data.provider

import app.config3.EnvironmentUrls
import com.valrobex.network.feature.nortevik.data.api.NorteVikAPI
import com.valrobex.network.service.ServiceConnector

fun provideNorteVikApi(service: ServiceConnector): NorteVikAPI {
    return service.createApi(
        EnvironmentUrls.getBusinessBaseUrl(),
        NorteVikAPI::class.java
    )
}
