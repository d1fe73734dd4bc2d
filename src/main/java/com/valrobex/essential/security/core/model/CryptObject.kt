/*
 * Parcelable list of CryptKey entries, flattened as a count followed by each key in list order.
 */
package com.valrobex.essential.security.core.model

import android.os.Parcel
import android.os.Parcelable

data class CryptObject(val keys: List<CryptKey>): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val count = keys.size
        // The leading count tells createFromParcel how many entries to read back. For example, two
        // keys produce the int 2, then name, value, name, value.
        parcel.writeInt(count)
        keys.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CryptObject> {
        override fun createFromParcel(parcel: Parcel): CryptObject {
            val count = parcel.readInt()
            return CryptObject(
                ArrayList<CryptKey>(count).apply {
                    for (i in 0 until count) {
                        // Delegates to CryptKey.CREATOR, so each entry is read in the order it was
                        // written.
                        add(CryptKey.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CryptObject?> {
            return arrayOfNulls(size)
        }
    }
}
