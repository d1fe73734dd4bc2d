/*
 * Checks chat eligibility by building a ChatApi client against the business base URL. It then
 * forwards the plan and segment ids to that client's config-management parameters call. The
 * Retrofit response comes back unchanged, so the caller decides what each status means.
 */
package app.chat.eligibility.remote

import app.config3.EnvironmentUrls
import com.valrobex.network.feature.chat.data.source.remote.api.ChatApi
import com.valrobex.network.service.ServiceConnector
import retrofit2.Response

class ChatEligibilityApiImpl(
    private val service: ServiceConnector
): ChatEligibilityApi {

    override suspend fun checkEligibility(
        planId: String,
        segmentId: String
    ): Response<Any> {
        // The client is requested from the connector again on every check rather than kept in a
        // field.
        val api = service.createApi(
            EnvironmentUrls.getBusinessBaseUrl(),
            ChatApi::class.java
        )
        return api.callConfigManagementParametersModuleV2(
            planId = planId,
            segmentId = segmentId
        )
    }

}
