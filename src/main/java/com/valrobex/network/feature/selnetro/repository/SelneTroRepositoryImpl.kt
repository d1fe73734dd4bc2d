/*
 * Implements the repository by passing each call on unchanged to one of two Retrofit interfaces.
 * The interaction, config-recordings and customer-recordings calls go to the WSO2 API, and the
 * protocol-list query goes to the PMID API. Nothing here checks status, retries or maps data. The
 * Response is returned as received, and the use cases validate it.
 */
package com.valrobex.network.feature.selnetro.repository

import com.valrobex.network.feature.selnetro.model.CustomersRecordingsResponse
import com.valrobex.network.feature.selnetro.model.InteractionItemResponse
import com.valrobex.network.feature.selnetro.model.ProtocolListBody
import com.valrobex.network.feature.selnetro.model.ProtocolListResponse
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import com.valrobex.network.feature.selnetro.source.remote.SelneTroApiPMID
import com.valrobex.network.feature.selnetro.source.remote.SelneTroApiWSO2
import okhttp3.RequestBody
import retrofit2.Response

class SelneTroRepositoryImpl(
    private val selneTroApiPMID: SelneTroApiPMID,
    private val selneTroApiWSO2: SelneTroApiWSO2,
) : SelneTroRepository {

    override suspend fun getInteractions(msisdn: String, body: RequestBody): Response<InteractionItemResponse> {
        return selneTroApiWSO2.getRecordingsInteraction(msisdn, body)
    }

    override suspend fun getRecords(
        planId: String,
        segmentId: String
    ): Response<List<SelneTroResponse>> {
        return selneTroApiWSO2.getRecordings(planId, segmentId)
    }

    override suspend fun getCustomersRecordings(id: String): Response<List<CustomersRecordingsResponse>> {
        return selneTroApiWSO2.getCustomersRecordings(id)
    }

    override suspend fun postProtocolList(body: ProtocolListBody): Response<ProtocolListResponse> {
        // Only this call uses the PMID API, which is paired with a different base URL than the
        // WSO2 calls.
        return selneTroApiPMID.postQueryProtocolList(body)
    }
}
