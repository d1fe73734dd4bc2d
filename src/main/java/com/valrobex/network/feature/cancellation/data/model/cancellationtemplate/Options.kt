/*
 * Holds a name and text pair that Android can flatten into a Parcel and rebuild through CREATOR,
 * with both strings written and read in one fixed order.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.os.Parcel
import android.os.Parcelable

data class Options(
        var name: String?,
        var text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            // Read order must match writeToParcel, name first and then text.
            return Options(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
}
