/*
 * Contract for loading customer service options already mapped to domain objects.
 */
package com.valrobex.network.feature.chat.data.usecase

import com.valrobex.network.feature.chat.model.domain.customerservicedomain.CustomerServiceDomain

interface CustomerServiceUseCase {
    suspend fun getCustomerService(planId: String?, segmentId: String?, ddd: String?): MutableList<CustomerServiceDomain>?
}
