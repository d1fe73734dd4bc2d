/*
 * Defines a suspending, callable contract that sends a consumption update for one msisdn and
 * returns a ResponseProtocol.
 */
package com.valrobex.network.feature.manageusagelimit.usecase.pathupdatedataconsumption

import com.valrobex.network.feature.manageusagelimit.model.RequestUpdateConsumption
import com.valrobex.network.feature.manageusagelimit.model.ResponseProtocol

interface UpdateDataConsumptionUseCase {
    /**
     * Callable as useCase(msisdn, request).
     */
    suspend operator fun invoke(
            msisdn: String,
            requestUpdate: RequestUpdateConsumption): ResponseProtocol
}
