/*
 * Contract for sending a benefits status request and receiving the response, or null, through a
 * callback.
 */
package myplan.benefits.status

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusResponse

interface BenefitsStatusUseCase {
    fun getStatusRequest(statusRequest: BenefitsStatusRequest, statusResponse: (BenefitsStatusResponse?) -> Unit)
}
