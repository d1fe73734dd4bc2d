/*
 * Holds one interaction record as Gson maps it from JSON, with each key bound by its
 * @SerializedName. All 18 properties are nullable vars, so a key absent from the payload leaves
 * its property null. Dates such as creationTime and endDate stay raw strings and are never parsed
 * here.
 */
package com.valrobex.network.feature.selnetro.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare all 18 properties, including the nested Called
 * value.
 */
data class Interaction(
    @SerializedName("callIndication")
    var callIndication: String?,
    @SerializedName("called")
    var called: Called?,
    @SerializedName("creationTime")
    var creationTime: String?,
    @SerializedName("crm")
    var crm: String?,
    @SerializedName("direction")
    var direction: String?,
    @SerializedName("documentType")
    var documentType: String?,
    @SerializedName("endDate")
    var endDate: String?,
    @SerializedName("idTrip")
    var idTrip: String?,
    @SerializedName("number")
    var number: String?,
    @SerializedName("origin")
    var origin: String?,
    @SerializedName("reason1")
    var reason1: String?,
    @SerializedName("reason2")
    var reason2: String?,
    @SerializedName("reason3")
    var reason3: String?,
    @SerializedName("serviceSegment")
    var serviceSegment: String?,
    @SerializedName("socialSecNo")
    var socialSecNo: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("statusCall")
    var statusCall: String?,
    @SerializedName("type")
    var type: String?
)
