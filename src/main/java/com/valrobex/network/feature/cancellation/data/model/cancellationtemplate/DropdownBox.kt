/*
 * Describes a dropdown field with six nullable string attributes and makes it Parcelable. Each
 * string is written and read in the same order, id first and error last. Any of them may be null
 * and comes back as null after the round trip.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.os.Parcel
import android.os.Parcelable

data class DropdownBox(
    var id: String?,
    var name: String?,
    var open: String?,
    var placeHolder: String?,
    var api: String?,
    var error: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Values are positional, with no names or markers, so adding or reordering a field needs the
     * same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(open)
        parcel.writeString(placeHolder)
        parcel.writeString(api)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropdownBox> {
        override fun createFromParcel(parcel: Parcel): DropdownBox {
            return DropdownBox(parcel)
        }

        override fun newArray(size: Int): Array<DropdownBox?> {
            return arrayOfNulls(size)
        }
    }
}
