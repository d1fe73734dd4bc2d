/*
 * Holds a payment method id and description and parcels them as two strings, id first.
 * PackageDomain writes and reads a counted list of these inside its own parcel.
 */
package com.valrobex.network.feature.purchase.model.domain

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodDomain(val id: String, val description: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethodDomain> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Both reads use !!, so a null string at either position throws instead of
                // building the object.
                PaymentMethodDomain(
                    id = readString()!!,
                    description = readString()!!,
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<PaymentMethodDomain>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(description)
    }

}
