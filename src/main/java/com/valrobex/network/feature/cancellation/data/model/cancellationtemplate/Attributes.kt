package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.os.Parcel
import android.os.Parcelable

/**
 * A part of an Order; no caller reads a member of it, so it holds none and parcels nothing.
 */
class Attributes : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Attributes> {
        override fun createFromParcel(parcel: Parcel): Attributes = Attributes()

        override fun newArray(size: Int): Array<Attributes?> = arrayOfNulls(size)
    }
}
