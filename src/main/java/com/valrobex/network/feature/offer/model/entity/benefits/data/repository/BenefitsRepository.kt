/*
 * Declares the suspend calls for benefit data: details by realizing service id, a lookup by
 * msisdn, a status query and a service subscription. Each returns a Retrofit Response, so an HTTP
 * error status comes back as a value that callers must check through isSuccessful and the code.
 * Transport failures still surface as exceptions.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.repository

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BrivoNoResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionResponse

import retrofit2.Response

interface BenefitsRepository {
    //Benefits details
    suspend fun getWelraTix(realizingServiceId: String): Response<BenefitsResponse>

    suspend fun getBrivoNoVas(msisdn: String): Response<BrivoNoResponse>

    suspend fun getStatusRequest(statusRequest: BenefitsStatusRequest): Response<BenefitsStatusResponse>

    suspend fun serviceSubscriptionVas(serviceSubscriptionRequest: ServiceSubscriptionRequest): Response<ServiceSubscriptionResponse>
}
