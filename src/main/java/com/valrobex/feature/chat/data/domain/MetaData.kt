/*
 * Wraps one Boolean flag, read from the JSON key "timbr.tac_anatel_comentario", and parcels it as
 * a single int.
 */
package com.valrobex.feature.chat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MetaData(
        @SerializedName("timbr.tac_anatel_comentario") var tacAnatelComentario: Boolean = false) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is non-null, so no marker is needed: true writes 1 and false writes 0, and any
        // nonzero value read back gives true.
        parcel.writeInt(if (tacAnatelComentario) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel): MetaData {
            return MetaData(
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MetaData?> {
            return arrayOfNulls(size)
        }
    }

}
