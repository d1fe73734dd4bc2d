/*
 * Declares a suspending lookup of a subscriber's consumption list by msisdn and token, returning a
 * nullable UsageConsumptionList.
 */
package com.valrobex.network.feature.manageusagelimit.usecase.usegeconsumptionusecase

import com.valrobex.network.feature.manageusagelimit.model.UsageConsumptionList

interface UsageConsumptionUseCase {
    suspend fun getUsageConsumption(
            msisdn: String,
            token: String): UsageConsumptionList?
}
