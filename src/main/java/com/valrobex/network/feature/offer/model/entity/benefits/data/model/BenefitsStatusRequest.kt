/*
 * Request body naming a subscriber and a benefit; Gson writes benefitId under the JSON key
 * "appId".
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import com.google.gson.annotations.SerializedName

data class BenefitsStatusRequest(
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("appId")
    var benefitId: String
)
