/*
 * Data-layer contract that fetches an upgrade plan as a raw Retrofit Response, leaving status and
 * body checks to callers.
 */
package com.valrobex.network.feature.nortevik.data.repository

import com.valrobex.network.feature.nortevik.data.model.response.UpgradePlanResponse
import retrofit2.Response

interface NorteVikRepository {
    suspend fun getNorteVikResponse(
        authCode: String,
        planId: String,
        segmentId: String
    ): Response<UpgradePlanResponse>
}
