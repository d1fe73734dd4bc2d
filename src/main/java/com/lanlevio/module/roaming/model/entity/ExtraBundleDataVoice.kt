/*
 * Carries the extra-bundle offers together with offerListSize, a separate string that nothing here
 * checks against the offers list.
 */
package com.lanlevio.module.roaming.model.entity

import com.google.gson.annotations.SerializedName

data class ExtraBundleDataVoice(
    @SerializedName("offerListSize") var offerListSize: String?,
    @SerializedName("offers") var offers: List<OffersDataVoice>?
)
