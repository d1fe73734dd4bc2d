/*
 * Holds one contract from a loyalty info response as Gson reads it from JSON, with each property
 * filled from the key named in its annotation.
 */
package com.valrobex.data.entity.loyaltyinfo

import com.google.gson.annotations.SerializedName

/**
 * Amounts, units, status and type stay raw strings with no parsing. The nested RelatedParty,
 * TrafficTicket and ValidFor types mirror nested JSON objects.
 */
data class Contract(
        @SerializedName("billingType")
        var billingType: String,
        @SerializedName("businessReference")
        var businessReference: String,
        @SerializedName("code")
        var code: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("productNumber")
        var productNumber: String,
        @SerializedName("relatedParty")
        var relatedParty: RelatedParty,
        @SerializedName("status")
        var status: String,
        @SerializedName("trafficTicket")
        var trafficTicket: TrafficTicket,
        @SerializedName("type")
        var type: String,
        @SerializedName("units")
        var units: String,
        @SerializedName("validFor")
        var validFor: ValidFor,
        @SerializedName("value")
        var value: String
)
