/*
 * Declares the downgrade data operations as suspend calls that hand back raw Retrofit Responses,
 * so each caller must check the HTTP status and body itself. DowngradeRepositoryImpl backs it with
 * three remote APIs.
 */
package com.valrobex.network.feature.downgrade.data.repository

import com.valrobex.network.feature.downgrade.data.model.FieldDocument
import com.valrobex.network.feature.downgrade.data.model.InteractionOffer
import com.valrobex.network.feature.downgrade.data.model.ProtocolNumberHiredOfferResponse
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanListResponse
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanOptionsResponse
import com.valrobex.network.feature.downgrade.data.model.entity.ContactPostDomain
import com.valrobex.network.feature.downgrade.data.model.entity.CustomerContactResponse
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeEligibilityResponse
import com.valrobex.network.feature.downgrade.data.model.entity.DrupalListResponse
import retrofit2.Response

interface DowngradeRepository {
    suspend fun getContact(msisdn: String): Response<CustomerContactResponse>
    suspend fun getChangePlanEligibility(contactPostDomain: ContactPostDomain): Response<DowngradeEligibilityResponse>
    suspend fun getChangePlanList(planId: String): Response<ChangePlanListResponse>
    suspend fun getChangePlanOptions(planId: String, segmentId: String): Response<ChangePlanOptionsResponse>
    suspend fun getHireOfferProtocol(msisdn: String, interactionOffer: InteractionOffer): Response<ProtocolNumberHiredOfferResponse>
    /**
     * Answers with a list for a single planCode; an empty or multi-item list is left for callers
     * to interpret.
     */
    suspend fun getDrupalPlanId(planCode: String): Response<List<DrupalListResponse>>
    /**
     * ddd and planId are both Strings, so the compiler does not catch swapped arguments.
     */
    suspend fun getTermsAndContract(
        ddd: String,
        planId: String
    ): Response<List<FieldDocument>>
}
