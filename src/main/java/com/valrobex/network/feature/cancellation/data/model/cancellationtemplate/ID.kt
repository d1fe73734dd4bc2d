/*
 * Wraps a single non-null string id, which Gson maps from the JSON key "$oid", and parcels it as
 * one string.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ID(@SerializedName("\$oid") val oId: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ID> {
        /**
         * oId is non-null when written, so the value read back is asserted non-null, and a null
         * read here throws.
         */
        override fun createFromParcel(parcel: Parcel): ID = ID(parcel.readString()!!)

        override fun newArray(size: Int): Array<ID?> = arrayOfNulls(size)
    }

}
