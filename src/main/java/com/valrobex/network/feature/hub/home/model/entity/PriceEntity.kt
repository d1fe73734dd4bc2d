package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * An offer's price (as the hub's HubOfferPrice): its value and description. OfferEntity writes it into
 * its parcel and reads it back with CREATOR.
 */
data class PriceEntity(
        var value: String?,
        var description: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceEntity> {
        override fun createFromParcel(parcel: Parcel): PriceEntity {
            return PriceEntity(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PriceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
