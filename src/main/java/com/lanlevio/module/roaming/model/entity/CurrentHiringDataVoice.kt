package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

/**
 * offerListHiringSize is a string that is never checked against the offerListHirings size.
 */
data class CurrentHiringDataVoice(
    @SerializedName("offerListHiringSize") val offerListHiringSize: String?,
    @SerializedName("offerListHirings") val offerListHirings: List<OfferHiringsDataVoice>?
)
