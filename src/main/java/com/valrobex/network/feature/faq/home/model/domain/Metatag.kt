/*
 * Wraps an optional Value and parcels it by writing a presence flag, then letting Value write its
 * own fields into the same parcel.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Metatag(
    val value:Value?
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    // A presence flag precedes the nested value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR :Parcelable.Creator<Metatag>{
        override fun createFromParcel(parcel: Parcel): Metatag {
            // A zero flag yields null and reads nothing more. Any other flag hands the parcel to
            // Value's creator, which reads the fields that follow.
            return Metatag(if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Metatag?> {
            return arrayOfNulls(size)
        }

    }

}
