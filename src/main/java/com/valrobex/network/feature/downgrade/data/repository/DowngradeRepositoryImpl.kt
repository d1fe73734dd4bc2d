/*
 * Implements DowngradeRepository by forwarding each call to one of three Retrofit API interfaces
 * inside withContext(Dispatchers.IO), returning the API's Response unchanged. Contact, plan list,
 * plan options and offer protocol go to the WSO2 client, eligibility goes to PMID, and the plan id
 * and terms lookups go to DRUPAL. No state is held beyond the three injected clients, and no call
 * here depends on another.
 */
package com.valrobex.network.feature.downgrade.data.repository

import com.valrobex.network.feature.downgrade.data.model.FieldDocument
import com.valrobex.network.feature.downgrade.data.model.InteractionOffer
import com.valrobex.network.feature.downgrade.data.model.entity.ContactPostDomain
import com.valrobex.network.feature.downgrade.data.source.remote.api.DowngradeApiDRUPAL
import com.valrobex.network.feature.downgrade.data.source.remote.api.DowngradeApiPMID
import com.valrobex.network.feature.downgrade.data.source.remote.api.DowngradeApiWSO2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class DowngradeRepositoryImpl(
    private val downgradeApiWSO2: DowngradeApiWSO2,
    private val downgradeApiPMID: DowngradeApiPMID,
    private val downgradeApiDRUPAL: DowngradeApiDRUPAL
) :
    DowngradeRepository {
    /**
     * Return types are inferred from the API methods, so they must stay compatible with the
     * interface's declared Response types.
     */
    override suspend fun getContact(msisdn: String) =
        withContext(Dispatchers.IO) { downgradeApiWSO2.getContact(msisdn) }

    override suspend fun getChangePlanEligibility(contactPostDomain: ContactPostDomain) =
        withContext(Dispatchers.IO) { downgradeApiPMID.getChangePlanEligibility(contactPostDomain) }

    override suspend fun getChangePlanList(planId: String) =
        withContext(Dispatchers.IO) { downgradeApiWSO2.getChangePlanList(planId = planId) }

    override suspend fun getChangePlanOptions(planId: String, segmentId: String) =
        withContext(Dispatchers.IO) {
            // Named arguments keep planId and segmentId from being swapped against the API's
            // parameter order.
            downgradeApiWSO2.getChangePlanOptions(planId = planId, segmentId = segmentId)
        }

    override suspend fun getHireOfferProtocol(msisdn: String, interactionOffer: InteractionOffer) =
        withContext(Dispatchers.IO) { downgradeApiWSO2.getHireOfferProtocol(msisdn, interactionOffer) }

    override suspend fun getDrupalPlanId(planCode: String) =
        withContext(Dispatchers.IO) { downgradeApiDRUPAL.getDrupalPlanId(planCode) }

    /**
     * Unlike the other overrides, this one states its return type explicitly; the body is the same
     * forward-and-return.
     */
    override suspend fun getTermsAndContract(
        ddd: String,
        planId: String
    ): Response<List<FieldDocument>> =
        withContext(Dispatchers.IO) { downgradeApiDRUPAL.getTermsAndContract(ddd, planId) }
}
