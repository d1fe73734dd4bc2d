/*
 * Groups two nested objects under the JSON keys firebase and ganalytics, with the second exposed
 * as gAnalytics. Parceling writes each object inline, firebase first.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tagging(
    @SerializedName("firebase")
    var firebase: Firebase,
    @SerializedName("ganalytics")
    var gAnalytics: Ganalytics
) : Parcelable {
    /**
     * Reading firebase before ganalytics matches the write order. Swapping the two would misread
     * both.
     */
    constructor(parcel: Parcel) : this(
        Firebase.CREATOR.createFromParcel(parcel),
        Ganalytics.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        firebase.writeToParcel(parcel, flags)
        gAnalytics.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tagging> {
        override fun createFromParcel(parcel: Parcel): Tagging {
            return Tagging(parcel)
        }

        override fun newArray(size: Int): Array<Tagging?> {
            return arrayOfNulls(size)
        }
    }
}
