/*
 * Fetches FAQ answers for one sigla and returns the decoded list directly, so a non-success status
 * throws instead of returning.
 */
package com.valrobex.network.feature.faq.detail.data.source.remote.api

import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem
import retrofit2.http.GET
import retrofit2.http.Query

typealias FaqDetailResponse = List<FaqDetailEntityItem>
interface FaqDetailApi {

    // With the empty default the key is still sent, as sigla=.
    @GET("rj/digital_faq_answer")
    suspend fun getDetails(@Query("sigla") sigla: String = ""): FaqDetailResponse
}
