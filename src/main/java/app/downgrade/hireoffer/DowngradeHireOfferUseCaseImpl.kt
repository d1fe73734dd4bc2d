/*
 * Submits the offer hire through the repository, stores the HTTP status under
 * LATEST_CODE_RESPONSE, and returns the body only on a successful 200.
 */
package app.downgrade.hireoffer

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.downgrade.data.model.InteractionOffer
import com.valrobex.network.feature.downgrade.data.model.ProtocolNumberHiredOfferResponse
import com.valrobex.network.feature.downgrade.data.repository.DowngradeRepository

class DowngradeHireOfferUseCaseImpl(private val repository: DowngradeRepository) :
    DowngradeHireOfferUseCase {
    override suspend fun getDowngradeHireOfferProtocol(
        cellNumber: String, interactionOffer: InteractionOffer
    ): ProtocolNumberHiredOfferResponse? = with(
        repository.getHireOfferProtocol(
            cellNumber,
            interactionOffer
        )
    ) {
        ModuleHawk.put("LATEST_CODE_RESPONSE", code())
        // Unlike the eligibility check, a 204 is rejected here, and request failures propagate as
        // thrown rather than being rewrapped.
        if (isSuccessful && code() == 200) {
            return@with body()
        } else {
            throw Exception("API error")
        }
    }
}
