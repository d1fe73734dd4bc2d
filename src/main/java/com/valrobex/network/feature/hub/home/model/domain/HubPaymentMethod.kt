/*
 * Holds a payment method's id and description, and copies both strings to and from an Android
 * Parcel in the same order.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class HubPaymentMethod(val id: String?, val description: String) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HubPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): HubPaymentMethod {
            // Reads in write order; the !! holds because description is non-nullable, so
            // writeToParcel never stores null there.
            return HubPaymentMethod(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HubPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
