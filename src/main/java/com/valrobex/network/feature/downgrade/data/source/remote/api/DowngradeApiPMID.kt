/*
 * Posts a contact body to the eligibility endpoint and returns the raw Response, so a non-success
 * status reaches the caller instead of throwing.
 */
package com.valrobex.network.feature.downgrade.data.source.remote.api

import com.valrobex.network.feature.downgrade.data.model.entity.ContactPostDomain
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeEligibilityResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DowngradeApiPMID {
    @POST("oauth/customers/v4/eligibilityPlan")
    suspend fun getChangePlanEligibility(
        @Body contactPostDomain: ContactPostDomain
    ): Response<DowngradeEligibilityResponse>

}
