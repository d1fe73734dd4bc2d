/*
 * Carries a customer and a list of qualification items through a Parcel by hand. It writes the
 * customer first, then the item count, then each item, and the Parcel constructor reads them back
 * in that same order.
 */
package com.lanlevio.module.data.model.changeplan

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OfferQualification(
    var customer: Customer,
    var productOfferingQualificationItem: List<ProductOfferQualificationItem>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<Customer>().createFromParcel(parcel),
        List(parcel.readInt()) { ProductOfferQualificationItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        customer.writeToParcel(parcel, flags)
        parcel.writeInt(productOfferingQualificationItem.size)
        for (item in productOfferingQualificationItem) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferQualification> {
        override fun createFromParcel(parcel: Parcel): OfferQualification = OfferQualification(parcel)

        override fun newArray(size: Int): Array<OfferQualification?> = arrayOfNulls(size)
    }
}
