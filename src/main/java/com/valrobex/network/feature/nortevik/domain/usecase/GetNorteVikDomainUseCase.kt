/*
 * Contract for loading an upgrade plan asynchronously and reporting it through callbacks:
 * getDomain takes the segment and plan ids, and sendSuccess and sendError are the two ways a
 * result or a failure reaches callBack and loadingCallback.
 */
package com.valrobex.network.feature.nortevik.domain.usecase

import com.valrobex.network.feature.nortevik.data.model.domain.UpgradePlanDomain
import com.valrobex.network.feature.nortevik.data.model.response.UpgradePlanResponse
import retrofit2.Response

interface GetNorteVikDomainUseCase {

    fun getDomain(
        segmentId: String,
        planId: String,
        callBack: (UpgradePlanDomain) -> Unit,
        loadingCallback: (Boolean) -> Unit
    )

    fun sendError(loadingCallback: (Boolean) -> Unit, callBack: (UpgradePlanDomain) -> Unit)

    fun sendSuccess(
        response: Response<UpgradePlanResponse>,
        loadingCallback: (Boolean) -> Unit,
        callBack: (UpgradePlanDomain) -> Unit
    )
}
