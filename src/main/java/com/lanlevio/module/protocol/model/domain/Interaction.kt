/*
 * Holds an interaction record that Gson fills from the JSON keys named in @SerializedName, and
 * that can be passed through an Android Parcel. writeToParcel writes the four nullable strings in
 * a fixed order, and the creator reads them back in that same order, so any field added or moved
 * must change on both sides together.
 */
package com.lanlevio.module.protocol.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Interaction(
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null) : Parcelable {

    private class InteractionCreator : Parcelable.Creator<Interaction> {

        override fun createFromParcel(p: Parcel): Interaction {
            // Named arguments are evaluated in the order written, so each readString consumes the
            // value writeToParcel wrote at that position.
            return Interaction(
                endDate = p.readString(),
                msisdn = p.readString(),
                number = p.readString(),
                startDate = p.readString()
            )
        }

        override fun newArray(size: Int): Array<Interaction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeString(msisdn)
        parcel.writeString(number)
        parcel.writeString(startDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interaction> = InteractionCreator()
    }

}
