/*
 * Fetches interaction data for an msisdn using a request body the caller builds, and the result is
 * non-null.
 */
package com.valrobex.network.feature.selnetro.usecase

import com.valrobex.network.feature.selnetro.model.InteractionItemResponse
import okhttp3.RequestBody

interface GetInteractionRecordingsUseCase {
    suspend fun getInteractions(msisdn: String, body: RequestBody): InteractionItemResponse
}
