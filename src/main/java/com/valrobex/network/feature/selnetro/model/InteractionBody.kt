/*
 * Holds four nullable request fields; under default Gson settings, null fields are omitted when
 * serialized.
 */
package com.valrobex.network.feature.selnetro.model

import com.google.gson.annotations.SerializedName

data class InteractionBody(
    @SerializedName("endDate")
    var endDate: String?,
    @SerializedName("msisdn")
    var msisdn: String?,
    @SerializedName("startDate")
    var startDate: String?,
    @SerializedName("number")
    var number: String?
)
