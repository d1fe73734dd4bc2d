/*
 * Keeps start and end date-times as raw strings, with no date parsing.
 */
package com.valrobex.data.entity.usageManagement

import com.google.gson.annotations.SerializedName

data class ValidFor(
    @SerializedName("startDateTime") var startDateTime: String,
    @SerializedName("endDateTime") var endDateTime: String
)
