/*
 * Thin repository that forwards to ChatApi.getConfigInfo, passing arguments by name so the fixed
 * key and platform query values come from the API's defaults; nothing is checked here.
 */
package com.valrobex.network.feature.chat.data.customerservicerepository

import com.valrobex.network.feature.chat.data.source.remote.api.ChatApi
import com.valrobex.network.feature.chat.model.entity.customerservice.CustomerServiceResponseItem

import retrofit2.Response

class CustomerServiceRepositoryImpl(private val api: ChatApi) : CustomerServiceRepository {
    override suspend fun getCustomerService(
        planId: String?,
        segmentId: String?,
        ddd: String?,
    ): Response<MutableList<CustomerServiceResponseItem>> = api.getConfigInfo(segmentId = segmentId, planId = planId, ddd = ddd)

}
