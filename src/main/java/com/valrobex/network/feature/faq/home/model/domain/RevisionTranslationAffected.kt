/*
 * Wraps an optional boolean value and parcels it as flagged ints: one int when it is null, and two
 * ints when a value is present.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class RevisionTranslationAffected(
    val value:Boolean?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // A presence flag precedes the value, stored as 1 or 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }


    companion object CREATOR:Parcelable.Creator<RevisionTranslationAffected>{
        override fun createFromParcel(parcel: Parcel): RevisionTranslationAffected {
            // The first int decides whether a value is present. When it is nonzero, the second int
            // maps back to true unless it is 0, so true is written and read as 1, 1.
            return RevisionTranslationAffected(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RevisionTranslationAffected?> {
            return arrayOfNulls(size)
        }

    }

}
