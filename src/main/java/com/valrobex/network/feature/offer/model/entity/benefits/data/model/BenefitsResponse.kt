/*
 * Wraps the offer data Gson reads from the "offers" JSON key and lets it pass through an Android
 * Parcel. writeToParcel and Creator.createFromParcel share one layout: a presence int, then the
 * fields that BenefitsOffer writes itself.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BenefitsResponse(
    @SerializedName("offers")
    var offers: BenefitsOffer?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether an offer follows
        val offers = this.offers
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offers.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BenefitsResponse> {
        override fun createFromParcel(parcel: Parcel): BenefitsResponse {
            // The presence int must be read before anything else. A 0 gives null offers, and any
            // other value hands the rest of the parcel to BenefitsOffer.CREATOR.
            return BenefitsResponse(
                if (parcel.readInt() == 0) null else BenefitsOffer.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BenefitsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitsResponse> = Creator()
    }
}
