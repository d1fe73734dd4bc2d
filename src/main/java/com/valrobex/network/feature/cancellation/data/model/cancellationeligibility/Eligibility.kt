/*
 * Eligibility holds four optional strings and round-trips them through an Android Parcel:
 * writeToParcel writes them in declaration order, and Creator reads them back in that same order.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationeligibility

import android.os.Parcel
import android.os.Parcelable

data class Eligibility(
    var flag: String?,
    var code: String?,
    var desc: String?,
    var shortDesc: String?
) : Parcelable {

    /**
     * Each value goes in as a nullable string, so null fields come back as null; reordering these
     * writes without matching the reads in Creator would silently swap fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flag)
        parcel.writeString(code)
        parcel.writeString(desc)
        parcel.writeString(shortDesc)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Eligibility> {
        override fun createFromParcel(parcel: Parcel): Eligibility {
            return Eligibility(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Eligibility?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field, which the Parcelable machinery needs in
         * order to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Eligibility> = Creator()
    }
}
