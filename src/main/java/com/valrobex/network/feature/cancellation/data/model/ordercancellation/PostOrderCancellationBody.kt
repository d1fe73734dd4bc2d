/*
 * Gathers the values for an order cancellation request as nullable Strings, so any field may be
 * missing; Parcelize lets the body travel in a Bundle.
 */
package com.valrobex.network.feature.cancellation.data.model.ordercancellation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostOrderCancellationBody(
    var document: String?,
    var msisdn: String?,
    var dropdown: String?,
    var inputsName: String?,
    var actionDesc: String?,
    var systemTime: String?,
    var planCode: String?,
    var email: String?,
    var profileMsisdn: String?

) : Parcelable
