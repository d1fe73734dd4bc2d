/*
 * Parcelable pair of a key name and its value, written and read back in that fixed order.
 */
package com.valrobex.essential.security.core.model

import android.os.Parcel
import android.os.Parcelable

data class CryptKey(val name: String, val value: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CryptKey> {
        override fun createFromParcel(parcel: Parcel): CryptKey {
            // Reads must mirror the order in writeToParcel, and a null string from the parcel
            // makes !! throw.
            return CryptKey(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CryptKey?> {
            return arrayOfNulls(size)
        }
    }
}
