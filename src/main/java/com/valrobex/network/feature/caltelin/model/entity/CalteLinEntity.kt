/*
 * Carries a list of payment items and an optional customer. Gson maps them from JSON by field
 * name, and they pass between Android components as a Parcelable. The parcel constructor must read
 * fields in the same order that writeToParcel writes them: the item count, then each item, then a
 * presence flag and the customer.
 */
package com.valrobex.network.feature.caltelin.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CalteLinEntity(

    @SerializedName("paymentItems")
    var paymentItems: List<PaymentItemsItem> = mutableListOf(),

    @SerializedName("customer")
    var customer: Customer? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PaymentItemsItem.CREATOR.createFromParcel(parcel) },
        // A leading 0 marks a missing customer, 1 a present one
        if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two items write 2 and then both item bodies, so the constructor's List(2)
        // reads exactly those two back before the customer flag.
        parcel.writeInt(paymentItems.size)
        for (item in paymentItems) {
            item.writeToParcel(parcel, flags)
        }
        val currentCustomer = customer
        if (currentCustomer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentCustomer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalteLinEntity> {
        override fun createFromParcel(parcel: Parcel): CalteLinEntity {
            return CalteLinEntity(parcel)
        }

        override fun newArray(size: Int): Array<CalteLinEntity?> {
            return arrayOfNulls(size)
        }
    }
}
