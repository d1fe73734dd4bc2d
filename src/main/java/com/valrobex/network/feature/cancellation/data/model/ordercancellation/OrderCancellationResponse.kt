/*
 * Holds the order cancellation reply, which Gson fills from the JSON keys interactionProtocol and
 * orderId; Parcelize lets it travel in a Bundle.
 */
package com.valrobex.network.feature.cancellation.data.model.ordercancellation

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCancellationResponse(
    @SerializedName("interactionProtocol")
    var interactionProtocol: String,
    @SerializedName("orderId")
    var orderId: String?
) : Parcelable
