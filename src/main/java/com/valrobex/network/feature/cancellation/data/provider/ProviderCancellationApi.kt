/*
 * Builds the two cancellation API clients from one ServiceConnector. The CancellationApi client
 * comes from createPmidApi on the ValroBex API URL. The CancellationApiWSO2 client comes from
 * createApi on the business base URL.
 */
package com.valrobex.network.feature.cancellation.data.provider

import com.valrobex.network.feature.cancellation.data.source.remote.api.CancellationApi
import com.valrobex.network.feature.cancellation.data.source.remote.api.CancellationApiWSO2
import com.valrobex.network.service.ServiceConnector

import app.config3.EnvironmentUrls

fun provideCancellationPMIDApi(
    serviceConnector: ServiceConnector
): CancellationApi{
    return serviceConnector.createPmidApi(EnvironmentUrls.getValroBexApiUrl(), CancellationApi::class.java)
}

fun provideCancellationWSO2Api(
    serviceConnector: ServiceConnector
): CancellationApiWSO2{
    return serviceConnector.createApi(EnvironmentUrls.getBusinessBaseUrl(), CancellationApiWSO2::class.java)
}
