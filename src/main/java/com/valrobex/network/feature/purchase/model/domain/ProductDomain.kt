/*
 * Describes a product and makes it Parcelable so it can be passed between Android components.
 * writeToParcel writes the six fields in constructor order, and CREATOR reads them back in that
 * same order.
 */
package com.valrobex.network.feature.purchase.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductDomain(
    val type: String? = null,
    val segment: String? = null,
    val action: String,
    val priority: String? = null,
    val id: String?,
    val recurrence: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(segment)
        parcel.writeString(action)
        parcel.writeString(priority)
        parcel.writeString(id)
        parcel.writeString(recurrence)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDomain> {
        override fun createFromParcel(parcel: Parcel): ProductDomain {
            // Reads must follow the write order exactly. A null action or recurrence throws a
            // NullPointerException here because of the !! calls.
            return ProductDomain(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductDomain?> {
            return arrayOfNulls(size)
        }
    }
}
