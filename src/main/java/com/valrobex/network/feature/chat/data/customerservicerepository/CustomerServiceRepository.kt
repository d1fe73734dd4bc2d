/*
 * Contract for loading customer service configuration items, returning the raw Retrofit response
 * so callers can inspect status codes.
 */
package com.valrobex.network.feature.chat.data.customerservicerepository

import com.valrobex.network.feature.chat.model.entity.customerservice.CustomerServiceResponseItem

import retrofit2.Response

interface CustomerServiceRepository {
    suspend fun getCustomerService(planId: String?, segmentId: String?, ddd: String?): Response<MutableList<CustomerServiceResponseItem>>

}
