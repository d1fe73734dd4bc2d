/*
 * Implements the benefits repository by handing each call to a BenefitsApi that
 * ServiceConnector.createPmidApi builds for the current ValroBex base URL. No state is kept
 * between calls. Every method repeats the same build step, makes a single API call and returns its
 * Response unchanged. getStatusRequest forwards to the API method named getStatus.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.repository

import com.valrobex.network.feature.offer.model.entity.benefits.data.api.BenefitsApi
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BrivoNoResponse
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionResponse
import com.valrobex.network.service.ServiceConnector

import app.config3.EnvironmentUrls

import retrofit2.Response

/**
 * The injected ServiceConnector is the only field, and every method gets its API client from it at
 * call time rather than holding one.
 */
class BenefitsRepositoryImpl(private val service: ServiceConnector) : BenefitsRepository {
    /**
     * EnvironmentUrls.valroBexApiUrl is read on every call, so a changed environment URL applies to
     * the next request.
     */
    override suspend fun getWelraTix(realizingServiceId: String): Response<BenefitsResponse> =
        service.createPmidApi(EnvironmentUrls.getValroBexApiUrl(), BenefitsApi::class.java).getWelraTix(realizingServiceId)

    override suspend fun getBrivoNoVas(msisdn: String): Response<BrivoNoResponse> =
        service.createPmidApi(EnvironmentUrls.getValroBexApiUrl(), BenefitsApi::class.java).getBrivoNoVas(msisdn)

    override suspend fun getStatusRequest(statusRequest: BenefitsStatusRequest): Response<BenefitsStatusResponse> =
        service.createPmidApi(EnvironmentUrls.getValroBexApiUrl(), BenefitsApi::class.java).getStatus(statusRequest)

    override suspend fun serviceSubscriptionVas(serviceSubscriptionRequest: ServiceSubscriptionRequest): Response<ServiceSubscriptionResponse> =
        service.createPmidApi(EnvironmentUrls.getValroBexApiUrl(), BenefitsApi::class.java).serviceSubscriptionVas(serviceSubscriptionRequest)

    companion object {
        // Each flag sets a distinct single bit, so the two can be OR-ed into one value (0b0011)
        // and each tested with a bitwise AND.
        const val PROMOTION_PRODUCT_VAS = 0b0001
        const val BENEFITS_DETAIL = 0b0010
    }
}
