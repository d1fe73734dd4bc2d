/*
 * Defines reading a subscriber's consumption list as a raw Retrofit response and sending a
 * consumption update that yields a ResponseProtocol.
 */
package com.valrobex.network.feature.manageusagelimit.repository

import com.valrobex.network.feature.manageusagelimit.model.RequestUpdateConsumption
import com.valrobex.network.feature.manageusagelimit.model.ResponseProtocol
import com.valrobex.network.feature.manageusagelimit.model.UsageConsumptionList
import retrofit2.Response

interface UsageConsumptionRepository {
    /**
     * The caller supplies the authorization token here, whereas the update method takes none.
     */
    suspend fun getCustomerConsumptionData(msisdn: String, token: String): Response<UsageConsumptionList>

    suspend fun patchUpdateDataConsumption(
        msisdn: String,
        requestUpdate: RequestUpdateConsumption
    ): ResponseProtocol
}
