/*
 * Parcels a nullable Boolean as one or two ints, a presence flag followed by the value only when
 * one exists. CREATOR's Creator mirrors that layout to restore null, true or false.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class DefaultLangcode(
    val value: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether a value follows
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DefaultLangcode> {
        override fun createFromParcel(parcel: Parcel): DefaultLangcode {
            // Flag 0 returns null without consuming a second int. With flag 1, the following int
            // maps 1 to true and 0 to false.
            return DefaultLangcode(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DefaultLangcode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultLangcode> = Creator()
    }
}
