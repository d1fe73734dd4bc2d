/*
 * Carries a nullable id, price, value and description between Android components by flattening
 * them into a Parcel. writeToParcel writes the fields in a fixed order, and the CREATOR companion
 * reads them back in that same order, so the two must change together.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SubscribedRecurrenceEntity(

    var id: String?,
    var price: Double?,
    var value: String?,
    var description: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A presence flag precedes the price so that null survives the round trip
        val price = price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(value)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribedRecurrenceEntity> {
        override fun createFromParcel(parcel: Parcel): SubscribedRecurrenceEntity {
            return SubscribedRecurrenceEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscribedRecurrenceEntity?> {
            return arrayOfNulls(size)
        }
    }

}
