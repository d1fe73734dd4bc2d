/*
 * Moves a nullable format and value pair through parcels. The writer emits format then value, and
 * the Creator exposed as CREATOR rebuilds an equal instance by reading in the same order.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Created(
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

    class Creator : Parcelable.Creator<Created> {
        override fun createFromParcel(parcel: Parcel): Created {
            return Created(parcel.readString(), parcel.readString())
        }

        /**
         * arrayOfNulls returns size slots, all null, which the caller fills with unparceled items.
         */
        override fun newArray(size: Int): Array<Created?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Created> = Creator()
    }
}
