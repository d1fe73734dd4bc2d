/*
 * Builds the usage consumption API client through the service connector, rooted at the
 * environment's business base URL.
 */
package com.valrobex.network.feature.manageusagelimit.provider

import app.config3.EnvironmentUrls
import com.valrobex.network.feature.manageusagelimit.api.UsageConsumptionApi
import com.valrobex.network.service.ServiceConnector

internal fun providerUsageConsumption(serviceConnector: ServiceConnector): UsageConsumptionApi =
    serviceConnector.createApi(EnvironmentUrls.getBusinessBaseUrl(), UsageConsumptionApi::class.java)
