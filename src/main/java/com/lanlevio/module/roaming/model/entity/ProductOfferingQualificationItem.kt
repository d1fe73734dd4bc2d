package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * One roaming package that the customer qualifies for in the chosen country.
 */
data class ProductOfferingQualificationItem(
    @SerializedName("productOffering")
    var offer: QualificationOffer
)
