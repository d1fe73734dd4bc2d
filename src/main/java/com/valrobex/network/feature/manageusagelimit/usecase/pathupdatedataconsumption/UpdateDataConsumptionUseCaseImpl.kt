/*
 * Implements the update contract by passing the msisdn and request unchanged to the repository's
 * patchUpdateDataConsumption and returning its ResponseProtocol as is.
 */
package com.valrobex.network.feature.manageusagelimit.usecase.pathupdatedataconsumption

import com.valrobex.network.feature.manageusagelimit.model.RequestUpdateConsumption
import com.valrobex.network.feature.manageusagelimit.model.ResponseProtocol
import com.valrobex.network.feature.manageusagelimit.repository.UsageConsumptionRepository

class UpdateDataConsumptionUseCaseImpl(
        private val repository: UsageConsumptionRepository
) : UpdateDataConsumptionUseCase {

    /**
     * Exceptions thrown by the repository propagate straight to the caller of invoke.
     */
    override suspend operator fun invoke(msisdn: String,
                                         requestUpdate: RequestUpdateConsumption): ResponseProtocol =
        repository.patchUpdateDataConsumption(
                msisdn,
                requestUpdate
        )
}
