/*
 * Carries a benefit status and an optional end date string from the "status" and "endDate" JSON
 * keys, and can be written to and rebuilt from a Parcel. The status goes first, through its own
 * writeToParcel, then endDate, and createFromParcel reads them back in that same order.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BenefitsStatusResponse(
    @SerializedName("status")
    var status: BenefitStatus,
    @SerializedName("endDate")
    var endDate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status.writeToParcel(parcel, flags)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BenefitsStatusResponse> {
        /**
         * A null endDate round-trips as null through writeString and readString.
         */
        override fun createFromParcel(parcel: Parcel): BenefitsStatusResponse {
            return BenefitsStatusResponse(
                BenefitStatus.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BenefitsStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitsStatusResponse> = Creator()
    }
}
