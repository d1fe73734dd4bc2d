/*
 * Carries a nullable format string and a nullable value string through Android parcels.
 * writeToParcel writes format first and value second. The nested Creator, published as CREATOR,
 * reads them back in that same order.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Changed(
    val format: String?,
    val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(format)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Changed> {
        override fun createFromParcel(parcel: Parcel): Changed {
            // Arguments are evaluated left to right, so the first read fills format; reversing
            // them would swap the two fields.
            return Changed(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Changed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Changed> = Creator()
    }
}
