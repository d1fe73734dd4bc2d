package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A payment method an offer takes (as the hub's HubOfferPaymentMethod). OfferEntity writes it into its
 * parcel and reads it back with CREATOR.
 */
data class PaymentMethodEntity(
        var id: String?,
        var description: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodEntity> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodEntity {
            return PaymentMethodEntity(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentMethodEntity?> {
            return arrayOfNulls(size)
        }
    }
}
