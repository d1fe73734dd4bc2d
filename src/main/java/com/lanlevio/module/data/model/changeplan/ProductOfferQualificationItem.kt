/*
 * Pairs a priority number with an offer and parcels them as the priority int followed by the
 * offer's own fields, leaving the rest to ProductOffer.
 */
package com.lanlevio.module.data.model.changeplan

import android.os.Parcel
import android.os.Parcelable

data class ProductOfferQualificationItem(
    var priority: Int,
    var product: ProductOffer
) : Parcelable {
    /**
     * Reads the priority before the offer, which mirrors writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ProductOffer.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priority)
        product.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductOfferQualificationItem> {
        override fun createFromParcel(parcel: Parcel): ProductOfferQualificationItem = ProductOfferQualificationItem(parcel)

        override fun newArray(size: Int): Array<ProductOfferQualificationItem?> = arrayOfNulls(size)
    }
}
