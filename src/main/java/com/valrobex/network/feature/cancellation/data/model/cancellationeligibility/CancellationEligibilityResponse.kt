/*
 * Parcelable cancellation eligibility response that nests Plan, Eligibility, Contract and
 * Customer, with @Parcelize generating the parceling code.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationeligibility

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancellationEligibilityResponse(
    var msisdn: String?,
    var isOnCancelling: Boolean,
    var plan: Plan?,
    var status: String?,
    var orderId: String?,
    var orderType: String?,
    var clientType: String?,
    var reason: String?,
    var requestTime: String?,
    var salesChannel: String?,
    var deadline: String?,
    var interactionProtocol: String?,
    var eligibility: Eligibility?,
    var contract: Contract?,
    var customer: Customer?
) : Parcelable
