/*
 * Sets the data-access contract for this feature. Each suspend call returns the raw Retrofit
 * Response, so status codes and null bodies reach the caller unchecked, and the use cases decide
 * what counts as success.
 */
package com.valrobex.network.feature.selnetro.repository

import com.valrobex.network.feature.selnetro.model.CustomersRecordingsResponse
import com.valrobex.network.feature.selnetro.model.InteractionItemResponse
import com.valrobex.network.feature.selnetro.model.ProtocolListBody
import com.valrobex.network.feature.selnetro.model.ProtocolListResponse
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import okhttp3.RequestBody
import retrofit2.Response

interface SelneTroRepository {

    /**
     * body is a prebuilt RequestBody, so the caller sets its content and encoding.
     */
    suspend fun getInteractions(msisdn: String, body: RequestBody): Response<InteractionItemResponse>

    suspend fun getRecords(
        planId: String,
        segmentId: String
    ): Response<List<SelneTroResponse>>

    suspend fun getCustomersRecordings(id: String): Response<List<CustomersRecordingsResponse>>

    suspend fun postProtocolList(body: ProtocolListBody): Response<ProtocolListResponse>
}
