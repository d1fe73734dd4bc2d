/*
 * Holds one button's label, target URL, deep-link flag and two integer settings, and copies them
 * through an Android Parcel as a flat run of strings and ints that createFromParcel reads back in
 * exactly the written order.
 */
package com.valrobex.data.entity.technicalsupport

import android.os.Parcel
import android.os.Parcelable

data class Button(
    var text: String,
    var redirectUrl: String,
    var isDeepLink: Boolean,
    var style: Int,
    var behavior: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.text)
        parcel.writeString(this.redirectUrl)
        // The flag travels as an int, 1 for true and 0 for false, and on reading any nonzero value
        // counts as true.
        parcel.writeInt(if (this.isDeepLink) 1 else 0)
        parcel.writeInt(this.style)
        parcel.writeInt(this.behavior)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            // Both strings are read with !!, so a null string at either position throws here.
            return Button(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }

}
