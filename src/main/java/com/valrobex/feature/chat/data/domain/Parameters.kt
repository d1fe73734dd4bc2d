/*
 * Holds the q1, q3, q4 and start_ts strings that Event carries, made Parcelable so an Event can be
 * parcelled together with them. The four strings are written and read in declaration order without
 * markers, since writeString and readString handle null themselves.
 */
package com.valrobex.feature.chat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Parameters(
        @SerializedName("q1") var q1: String? = null,
        @SerializedName("q3") var q3: String? = null,
        @SerializedName("q4") var q4: String? = null,
        @SerializedName("start_ts") var startTs: String? = null) :
        Parcelable {

    /**
     * These writes must stay in the same order as the constructor arguments in createFromParcel.
     * Otherwise values swap between fields, for example q3 landing in q1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(q1)
        parcel.writeString(q3)
        parcel.writeString(q4)
        parcel.writeString(startTs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Parameters> {
        override fun createFromParcel(parcel: Parcel): Parameters {
            return Parameters(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Parameters?> {
            return arrayOfNulls(size)
        }
    }


}
