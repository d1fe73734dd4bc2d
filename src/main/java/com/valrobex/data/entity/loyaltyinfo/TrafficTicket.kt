/*
 * Nested Contract object that pairs a units string with a value string, neither parsed.
 */
package com.valrobex.data.entity.loyaltyinfo

import com.google.gson.annotations.SerializedName

data class TrafficTicket(
        @SerializedName("units")
        var units: String,
        @SerializedName("value")
        var value: String
)
