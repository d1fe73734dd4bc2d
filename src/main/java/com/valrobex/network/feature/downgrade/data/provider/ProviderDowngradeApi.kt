/*
 * Builds the three downgrade API clients from one ServiceConnector, each bound to its own base URL
 * from EnvironmentUrls. DowngradeRepositoryImpl takes one client of each type.
 */
package com.valrobex.network.feature.downgrade.data.provider

import app.config3.EnvironmentUrls
import com.valrobex.network.feature.downgrade.data.source.remote.api.DowngradeApiDRUPAL
import com.valrobex.network.feature.downgrade.data.source.remote.api.DowngradeApiPMID
import com.valrobex.network.feature.downgrade.data.source.remote.api.DowngradeApiWSO2
import com.valrobex.network.service.ServiceConnector

fun provideDowngradeApiDrupal(serviceConnector: ServiceConnector): DowngradeApiDRUPAL {
    // The Drupal client is built with createApi against getRjUrl.
    return serviceConnector.createApi(EnvironmentUrls.getRjUrl(), DowngradeApiDRUPAL::class.java)
}

fun provideDowngradeApiPMID(serviceConnector: ServiceConnector): DowngradeApiPMID {
    // PMID is built with createPmidApi, not createApi, against valroBexApiUrl.
    return serviceConnector.createPmidApi(EnvironmentUrls.getValroBexApiUrl(), DowngradeApiPMID::class.java)
}

fun provideDowngradeApiWSO2(serviceConnector: ServiceConnector): DowngradeApiWSO2 {
    // WSO2 shares createApi with Drupal but targets the business base URL.
    return serviceConnector.createApi(EnvironmentUrls.getBusinessBaseUrl(), DowngradeApiWSO2::class.java)
}
