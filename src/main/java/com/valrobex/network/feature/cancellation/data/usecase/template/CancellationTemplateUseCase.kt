/*
 * Declares a suspending way to fetch the cancellation templates for one plan and segment, where a
 * successful reply with no body is reported as NoContentException.
 */
package com.valrobex.network.feature.cancellation.data.usecase.template

import com.valrobex.network.exception.NoContentException
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate

interface CancellationTemplateUseCase {

    @Throws(NoContentException::class)
    suspend fun getCancellationTemplateApi(
            planId: String,
            segmentId: String
    ): List<CancellationTemplate>

}
