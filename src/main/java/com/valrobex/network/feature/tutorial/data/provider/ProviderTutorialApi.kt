/*
 * Builds the TutorialApi through ServiceConnector.createPmidApi, passing the URL from
 * EnvironmentUrls.getRjPortalUrl and the interface class.
 */
package com.valrobex.network.feature.tutorial.data.provider

import app.config3.EnvironmentUrls
import com.valrobex.network.feature.tutorial.data.api.TutorialApi
import com.valrobex.network.service.ServiceConnector

fun provideTutorialApi(
    serviceConnector: ServiceConnector
): TutorialApi {
    return serviceConnector.createPmidApi(EnvironmentUrls.getRjPortalUrl(),TutorialApi::class.java)
}
