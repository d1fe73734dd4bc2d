/*
 * Reads VelraRa configuration and a balance loan offering for the current customer, and posts a
 * balance loan request. Each network method gets a VelraRaApi from the ServiceConnector at the
 * business URL and calls one endpoint on it. postBalanceLoan takes a VelraRaResponse, such as the
 * one fetchBalanceLoanOffering returns, plus an Offering, and builds its body with
 * buildVelraRaRequest.
 */
package app.velrara

import app.config3.EnvironmentUrls
import app.session.CustomerSession
import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import com.valrobex.network.feature.velrara.data.source.remote.api.VelraRaApi
import com.valrobex.network.feature.velrara.model.entity.LoanPost
import com.valrobex.network.feature.velrara.model.entity.Offering
import com.valrobex.network.feature.velrara.model.entity.RequestorPost
import com.valrobex.network.feature.velrara.model.entity.VelraRaPostResponse
import com.valrobex.network.feature.velrara.model.entity.VelraRaRequest
import com.valrobex.network.feature.velrara.model.entity.VelraRaResponse
import com.valrobex.network.feature.velrara.model.mapper.VelraRaMapper
import com.valrobex.network.service.ServiceConnector

class VelraRaRepository(private val service: ServiceConnector) {

    /**
     * Returns the API result unchanged, null included; the subscription id comes from
     * CustomerSession when the call is made.
     */
    suspend fun fetchVelraRaConfig(): List<RemoteConfig>? {
        return service.createApi(
            EnvironmentUrls.getBusinessUrl(),
            VelraRaApi::class.java
        ).getVelraRaConfig(
            CustomerSession.instance.subscriptionId
        )
    }

    /**
     * Takes both amounts from the offering, and days to pay, eligibility id and requestor id and
     * role from the response, with no network call.
     */
    fun buildVelraRaRequest(
        response: VelraRaResponse,
        offering: Offering
    ): VelraRaRequest {

        // topupAmount is the balance plus the fee, sent as Double text. For example, "10"
        // and "1.5" give "11.5", and "10" and "1" give "11.0". Either amount that isn't numeric
        // throws NumberFormatException.
        return VelraRaRequest(
            loan = LoanPost(
                feeAmount = offering.feeAmount,
                balanceAmount = offering.balanceAmount,
                topupAmount = (offering.balanceAmount.toDouble() + offering.feeAmount.toDouble()).toString(),
                daysToPay = response.loan.daysToPay,
                loanEligibilityId = response.loan.loanEligibilityId
            ),
            requestor = RequestorPost(
                id = response.requestor.id,
                role = response.requestor.role,
            )
        )
    }

    /**
     * A NumberFormatException from buildVelraRaRequest is thrown before postBalanceLoan is called
     * on the API.
     */
    suspend fun postBalanceLoan(
        response: VelraRaResponse,
        offering: Offering
    ): VelraRaPostResponse {
        // The API's first parameter keeps its default value
        return service.createApi(
            EnvironmentUrls.getBusinessUrl(),
            VelraRaApi::class.java
        ).postBalanceLoan(body = buildVelraRaRequest(response, offering))
    }

    suspend fun fetchBalanceLoanOffering(): VelraRaResponse {
        val response = service.createApi(
            EnvironmentUrls.getBusinessUrl(),
            VelraRaApi::class.java
        ).getBalanceLoanOffering()

        // Formatting runs only for a non-null, non-empty offering list; otherwise the response is
        // returned as received. Any value formatCurrency returns is ignored, and the same response
        // object is returned.
        if (!response.loan.offering.isNullOrEmpty()) {
            VelraRaMapper.formatCurrency(response)
        }

        return response
    }
}
