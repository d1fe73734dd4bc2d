/*
 * Holds a chat event's type and optional top-level Parameters, mapped from JSON by Gson and passed
 * between components as a Parcelable; writeToParcel and createFromParcel must keep the same order:
 * type, then marker, then parameters.
 */
package com.valrobex.feature.chat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Event(
        @SerializedName("type") var type: String? = null,
        @SerializedName("parameters") var parameters: Parameters? = null) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A 0/1 marker tells whether the parameters follow
        val parameters = this.parameters
        if (parameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parameters.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // Arguments are evaluated left to right, so the type is read before the marker. A 0
            // marker yields null parameters and reads no further data.
            return Event(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Parameters.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }


}
