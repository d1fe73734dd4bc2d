/*
 * Holds only a nullable langcode string, which is written to and read from the parcel as a single
 * string, so null comes back unchanged.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Path(
    val langcode:String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeString(langcode)
    }


    companion object CREATOR: Parcelable.Creator<Path>{
        override fun createFromParcel(parcel: Parcel): Path {
            return Path(parcel.readString())
        }

        override fun newArray(size: Int): Array<Path?> {
            return arrayOfNulls(size)
        }

    }

}
