package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class EligibilityWithConfigOptionsResponse(
    @SerializedName("downgradeEligibilityResponse")
    var downgradeEligibilityResponse: DowngradeEligibilityResponse?,
    @SerializedName("downgradeOptionsResponse")
    var downgradeOptionsResponse: ChangePlanOptionsResponse?
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them. Each nested object is preceded by
     * an int flag, where 0 means null.
     */
    class Creator : Parcelable.Creator<EligibilityWithConfigOptionsResponse> {
        override fun createFromParcel(parcel: Parcel): EligibilityWithConfigOptionsResponse {
            return EligibilityWithConfigOptionsResponse(
                    if (parcel.readInt() == 0) null else parcelableCreator<DowngradeEligibilityResponse>().createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else ChangePlanOptionsResponse.CREATOR.createFromParcel(
                        parcel
                    )
            )
        }

        override fun newArray(size: Int): Array<EligibilityWithConfigOptionsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EligibilityWithConfigOptionsResponse> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 then the object, or 0 alone, so the reader knows whether a body follows.
        downgradeEligibilityResponse?.let { downgradeEligibilityResponse ->
            parcel.writeInt(1)
            downgradeEligibilityResponse.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        downgradeOptionsResponse?.let { downgradeOptionsResponse ->
            parcel.writeInt(1)
            downgradeOptionsResponse.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
