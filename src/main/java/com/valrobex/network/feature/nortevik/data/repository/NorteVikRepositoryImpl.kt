package com.valrobex.network.feature.nortevik.data.repository

import com.valrobex.network.feature.nortevik.data.api.NorteVikAPI

class NorteVikRepositoryImpl(private val apiService: NorteVikAPI) : NorteVikRepository {

    /**
     * Forwards the arguments to getUrlNorteVik unchanged and in the same order.
     */
    override suspend fun getNorteVikResponse(
        authCode: String,
        planId: String,
        segmentId: String
    ) = apiService.getUrlNorteVik(authCode, planId, segmentId)
}
