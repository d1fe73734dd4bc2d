/*
 * Holds four nullable analytics strings and lets Android pass them between components as a
 * Parcelable. writeToParcel and the CREATOR companion must stay in lockstep: fields are written
 * and read back in the same order, which is event, param, value, screenName.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FirebaseAnalytics(
        var event: String?,
        var param: String?,
        var value: String?,
        var screenName: String?) : Parcelable {
    /**
     * Null strings are written as null markers, so each field that was null comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        parcel.writeString(param)
        parcel.writeString(value)
        parcel.writeString(screenName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FirebaseAnalytics> {
        override fun createFromParcel(parcel: Parcel): FirebaseAnalytics =
                FirebaseAnalytics(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString())

        override fun newArray(size: Int): Array<FirebaseAnalytics?> = arrayOfNulls(size)
    }

}
