/*
 * Carries a tech support popup's title, description and uraNumber between Android components
 * through a Parcel, with a hand-written CREATOR that rebuilds the object.
 */
package com.valrobex.feature.technicalsupport.model.domain

import android.os.Parcel
import android.os.Parcelable

data class TechSupportPopupDomain(
    val title: String?,
    val description: String?,
    val uraNumber: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // same order. Both sides must change together or the values shift into the wrong fields.
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(uraNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechSupportPopupDomain> {
        override fun createFromParcel(parcel: Parcel): TechSupportPopupDomain {
            return TechSupportPopupDomain(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TechSupportPopupDomain?> {
            return arrayOfNulls(size)
        }
    }
}
