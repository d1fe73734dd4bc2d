/*
 * Holds one nullable commercial code and parcels it as a single string, so a null code comes back
 * as null. writeToParcel and createFromParcel must read and write in the same order.
 */
package com.valrobex.feature.ixrevex.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ActiveProductDomain(val commercialCode: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commercialCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveProductDomain> {
        override fun createFromParcel(parcel: Parcel): ActiveProductDomain {
            return ActiveProductDomain(parcel.readString())
        }

        override fun newArray(size: Int): Array<ActiveProductDomain?> {
            return arrayOfNulls(size)
        }
    }
}
