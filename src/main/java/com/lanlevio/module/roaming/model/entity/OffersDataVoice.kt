/*
 * Carries one voice offer entry parsed by Gson, with each @SerializedName key matching its
 * property name.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Has the same twelve keys and types as OfferHiringsDataVoice, but it is a separate class, so its
 * instances never equal one of that class.
 */
data class OffersDataVoice(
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
