/*
 * Forwards both repository operations to the API on the IO dispatcher. The read passes the
 * caller's token, while the update fetches its access token from AccessControlHolder itself.
 */
package com.valrobex.network.feature.manageusagelimit.repository

import app.auth.session.AccessControlHolder
import com.valrobex.network.feature.manageusagelimit.api.UsageConsumptionApi
import com.valrobex.network.feature.manageusagelimit.model.RequestUpdateConsumption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UsageConsumptionRepositoryImpl(
    private val api: UsageConsumptionApi
) : UsageConsumptionRepository {
    override suspend fun getCustomerConsumptionData(
        msisdn: String,
        token: String
    ) = withContext(Dispatchers.IO) {
        api.getCustomerConsumptionData(
            msisdn = msisdn,
            authorization = token
        )
    }

    override suspend fun patchUpdateDataConsumption(
        msisdn: String,
        requestUpdate: RequestUpdateConsumption
    ) = withContext(Dispatchers.IO) {
        api.patchUpdateDataConsumption(
            msisdn = msisdn,
            authorization = AccessControlHolder.getAccessToken(),
            requestUpdate = requestUpdate
        )
    }
}
