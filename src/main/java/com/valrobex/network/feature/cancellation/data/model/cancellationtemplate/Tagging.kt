/*
 * Bundles optional Firebase and Google Analytics settings, which Gson maps from the JSON keys
 * "firebase" and "ganalytics", and makes them Parcelable. Writing emits a flag for each part and
 * hands present parts to their own writeToParcel. CREATOR reads the flags back in the same order.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tagging(

        @SerializedName("firebase")
        var firebaseAnalytics: FirebaseAnalytics?,
        @SerializedName("ganalytics")
        var googleAnalytics: GoogleAnalytics?
) : Parcelable {

    // Each nullable member is written as a presence flag (0/1) followed by its data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (firebaseAnalytics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a var property is not smart-cast after its null check,
            // unlike the val fields in Order.
            firebaseAnalytics!!.writeToParcel(parcel, flags)
        }
        if (googleAnalytics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            googleAnalytics!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tagging> {
        override fun createFromParcel(parcel: Parcel): Tagging {
            // The Firebase flag and data come first, then Google, mirroring the write order.
            return Tagging(
                    if (parcel.readInt() == 0) null else FirebaseAnalytics.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else GoogleAnalytics.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Tagging?> {
            return arrayOfNulls(size)
        }
    }
}
