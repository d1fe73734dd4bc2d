/*
 * Returns config recording entries for a plan and segment pair.
 */
package com.valrobex.network.feature.selnetro.usecase

import com.valrobex.network.feature.selnetro.model.SelneTroResponse

interface GetSelneTroUseCase {
    suspend fun getSelneTro(
        planId: String,
        segmentId: String
    ): List<SelneTroResponse>
}
