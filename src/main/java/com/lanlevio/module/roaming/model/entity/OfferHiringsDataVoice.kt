/*
 * Holds one voice offer record as Gson reads it from JSON, each property bound to the key of the
 * same name by its @SerializedName annotation.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, amounts and dates included, so callers must parse the values
 * and handle absent keys.
 */
data class OfferHiringsDataVoice(
    @SerializedName("description")
    var description: String?,
    @SerializedName("offerCode")
    var offerCode: String?,
    @SerializedName("offerId")
    var offerId: String?,
    @SerializedName("actDate")
    var actDate: String?,
    @SerializedName("promoValidity")
    var promoValidity: String?,
    @SerializedName("amountExpDate")
    var amountExpDate: String?,
    @SerializedName("amount")
    var amount: String?,
    @SerializedName("utilized")
    var utilized: String?,
    @SerializedName("remaining")
    var remaining: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("callType")
    var callType: String?,
    @SerializedName("priority")
    var priority: String?
)
