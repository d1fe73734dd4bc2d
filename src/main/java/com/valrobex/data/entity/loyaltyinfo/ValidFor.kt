/*
 * Validity period of a Contract. Start, end and months stay strings as received, and no date or
 * number parsing happens here.
 */
package com.valrobex.data.entity.loyaltyinfo

import com.google.gson.annotations.SerializedName

data class ValidFor(
        @SerializedName("endDateTime")
        var endDateTime: String,
        @SerializedName("startDateTime")
        var startDateTime: String,
        @SerializedName("months")
        var months: String
)
