/*
 * Declares the suspending contract that hires an interaction offer for a cell number and returns
 * the protocol-number response, possibly null.
 */
package app.downgrade.hireoffer

import com.valrobex.network.feature.downgrade.data.model.InteractionOffer
import com.valrobex.network.feature.downgrade.data.model.ProtocolNumberHiredOfferResponse

interface DowngradeHireOfferUseCase {
    suspend fun getDowngradeHireOfferProtocol(
        cellNumber: String, interactionOffer: InteractionOffer
    ): ProtocolNumberHiredOfferResponse?
}
