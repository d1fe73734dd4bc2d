/*
 * Parcels a record holding a social security number, an msisdn and an optional nested Order. The
 * two strings go first, then an int presence flag, then the order's own fields. createFromParcel
 * reads them back in that order and calls Order.CREATOR only for a nonzero flag.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Json(
        val socialSecNo: String?,
        val msisdn: String?,
        val order: Order?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(socialSecNo)
        parcel.writeString(msisdn)
        // Presence flag followed by the order's own fields
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            order.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Json> {
        override fun createFromParcel(parcel: Parcel): Json =
                Json(parcel.readString(), parcel.readString(),
                        if (parcel.readInt() == 0) null else Order.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<Json?> = arrayOfNulls(size)
    }
}
