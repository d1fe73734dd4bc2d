/*
 * Fetches a subscriber's consumption list from the repository and returns it only when the reply
 * has status 200 and a non-empty body; in every other case it returns null.
 */
package com.valrobex.network.feature.manageusagelimit.usecase.usegeconsumptionusecase

import com.valrobex.network.feature.manageusagelimit.model.UsageConsumptionList
import com.valrobex.network.feature.manageusagelimit.repository.UsageConsumptionRepository

class UsageConsumptionUseCaseImpl(
        private val repository: UsageConsumptionRepository
): UsageConsumptionUseCase {
    override suspend fun getUsageConsumption(
            msisdn: String,
            token: String): UsageConsumptionList? {
        val response = repository.getCustomerConsumptionData(msisdn, token)
        // Any other status, such as 401 or 500, goes straight to the null return.
        if (response.code() == 200) {
            val list = response.body()
            if (!list.isNullOrEmpty()) {
                return response.body()

            }
        }
        // A failed request and an empty list both end here, so callers see the same null for
        // either.
        return null
    }
}
