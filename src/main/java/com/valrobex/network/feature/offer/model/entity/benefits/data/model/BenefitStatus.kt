/*
 * A status entry whose JSON "id" value lands in status. It travels through a Parcel as three
 * strings written and read back in the same order.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BenefitStatus(
    @SerializedName("id") var status: String,
    @SerializedName("description") var description: String,
    @SerializedName("detailedDescription") var detailedDescription: String
) : Parcelable {

    /**
     * The reads must follow the order in writeToParcel, and the !! makes a null string in the
     * parcel throw.
     */
    private constructor(p: Parcel) : this(
        status = p.readString()!!,
        description = p.readString()!!,
        detailedDescription = p.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(description)
        dest.writeString(detailedDescription)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BenefitStatus> {
        override fun createFromParcel(parcel: Parcel): BenefitStatus = BenefitStatus(parcel)

        override fun newArray(size: Int): Array<BenefitStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitStatus> = Creator()
    }

}
