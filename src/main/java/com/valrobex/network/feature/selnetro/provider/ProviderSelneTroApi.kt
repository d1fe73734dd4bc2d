/*
 * Hands a ServiceConnector an environment base URL and an interface class to get each remote API
 * for this feature, using createApi for WSO2 and createPmidApi for PMID.
 */
package com.valrobex.network.feature.selnetro.provider

import app.config3.EnvironmentUrls
import com.valrobex.network.feature.selnetro.source.remote.SelneTroApiPMID
import com.valrobex.network.feature.selnetro.source.remote.SelneTroApiWSO2
import com.valrobex.network.service.ServiceConnector

/**
 * The WSO2 interface is paired with the business base URL from EnvironmentUrls.
 */
fun provideSelneTroApiWSO2(serviceConnector: ServiceConnector): SelneTroApiWSO2 {
    return serviceConnector.createApi(
        EnvironmentUrls.getBusinessBaseUrl(),
        SelneTroApiWSO2::class.java
    )
}

/**
 * Paths in SelneTroApiPMID resolve against valroBexApiUrl, not businessBaseUrl.
 */
fun provideSelneTroPMIDApi(serviceConnector: ServiceConnector): SelneTroApiPMID {
    return serviceConnector.createPmidApi(
        EnvironmentUrls.getValroBexApiUrl(),
        SelneTroApiPMID::class.java
    )
}
