/*
 * Moves one non-null string through parcels. writeToParcel emits it as the sole entry, and
 * CREATOR's Creator reads that entry back into a new instance.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class FieldTopicdescription(
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FieldTopicdescription> {
        override fun createFromParcel(parcel: Parcel): FieldTopicdescription {
            // !! makes the read fail with NullPointerException if the parcel holds null instead of
            // a string.
            return FieldTopicdescription(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FieldTopicdescription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldTopicdescription> = Creator()
    }
}
