/*
 * Pairs a nullable format string with a nullable value string and parcels them as two strings.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class RevisionTimestamp(
    val format:String?,
    val value:String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(format)
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<RevisionTimestamp>{
        override fun createFromParcel(parcel: Parcel): RevisionTimestamp {
            // Reads must stay in the order format, then value, to match writeToParcel, because the
            // parcel only records positions.
            return RevisionTimestamp(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RevisionTimestamp?> {
            return arrayOfNulls(size)
        }

    }

}
