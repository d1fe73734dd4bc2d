/*
 * Reason wraps an optional list of description strings and round-trips it through a Parcel as a
 * single string list.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationeligibility

import android.os.Parcel
import android.os.Parcelable

data class Reason(
    var desc: List<String>? = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a length of -1, so it comes back as null rather than empty.
        parcel.writeStringList(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason {
            // This rebuilds an ArrayList, so an empty list comes back as an empty ArrayList.
            return Reason(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reason> = Creator()
    }
}
