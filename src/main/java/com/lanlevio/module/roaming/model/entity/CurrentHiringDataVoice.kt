/*
 * Carries the list of hiring offers alongside offerListHiringSize, a separate string that nothing
 * here ties to the list's length.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class CurrentHiringDataVoice(
    @SerializedName("offerListHiringSize") var offerListHiringSize: String?,
    @SerializedName("offerListHirings") var offerListHirings: List<OfferHiringsDataVoice>?
)
