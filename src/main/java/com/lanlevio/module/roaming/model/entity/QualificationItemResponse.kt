package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The eligible roaming offers of a country.
 */
data class QualificationItemResponse(
    @SerializedName("productOfferingQualificationItem")
    var qualificationItems: List<ProductOfferingQualificationItem>
)
