/*
 * Bundles an optional hero eligibility with an optional list of offer categories and writes both
 * into a Parcel by hand. Each part starts with a 0/1 presence flag, and the list also writes its
 * size before its items. createFromParcel reads these ints in the same sequence.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class HubOffer(var hubHeroEligibility: HubHeroEligibility?,
                    var offerCategorys: List<HubOfferCategory>?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hubHeroEligibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline with no class name, so the reader must call
            // HubHeroEligibility.CREATOR directly.
            hubHeroEligibility?.writeToParcel(parcel, flags)
        }

        if (offerCategorys == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes flag 1 and size 0, and it is read back as an empty list rather
            // than null.
            parcel.writeInt(offerCategorys?.size!!)
            offerCategorys?.let { it.forEach { offer -> offer.writeToParcel(parcel, flags) } }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HubOffer> {
            override fun createFromParcel(parcel: Parcel) = HubOffer(
                    if (parcel.readInt() == 0) null else HubHeroEligibility.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else {
                        val offerTempCategoryList = mutableListOf<HubOfferCategory>()
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            // Each HubOfferCategory.CREATOR call must consume exactly what that
                            // category's writeToParcel wrote, or every later read shifts.
                            val hubOfferCategory = HubOfferCategory.CREATOR.createFromParcel(parcel)
                            offerTempCategoryList?.add(hubOfferCategory)
                        }
                        offerTempCategoryList
                    }
            )

            override fun newArray(size: Int) = arrayOfNulls<HubOffer>(size)
        }
    }
}
