/*
 * Lets a single nullable commercial code pass through an Android Parcel: writeToParcel writes the
 * string and the Parcel constructor reads it back, so both must keep the same field order.
 */
package com.valrobex.network.feature.purchase.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ActiveProductDomain(val commercialCode: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null code is written, and read back, as null.
        parcel.writeString(commercialCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveProductDomain> {
        override fun createFromParcel(parcel: Parcel): ActiveProductDomain {
            return ActiveProductDomain(parcel)
        }

        override fun newArray(size: Int): Array<ActiveProductDomain?> {
            return arrayOfNulls(size)
        }
    }
}
