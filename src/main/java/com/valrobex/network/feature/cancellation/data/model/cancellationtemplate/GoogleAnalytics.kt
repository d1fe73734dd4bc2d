/*
 * Carries four nullable analytics strings (id, category, action and label) and makes them
 * Parcelable. The companion object named CREATOR is the factory Android uses to rebuild instances,
 * and it reads the strings in exactly the order writeToParcel writes them.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GoogleAnalytics(
        var id: String?,
        var category: String?,
        var action: String?,
        var label: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(action)
        parcel.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GoogleAnalytics> {
        override fun createFromParcel(parcel: Parcel): GoogleAnalytics =
                GoogleAnalytics(parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString())

        /**
         * Supplies typed arrays, with all slots null, for Parcel code that unmarshals arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<GoogleAnalytics?> = arrayOfNulls(size)
    }
}
