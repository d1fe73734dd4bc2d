/*
 * Records a bucket's product id with its total amount and remaining amount, written to a Parcel as
 * two floats followed by a nullable string.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcel
import android.os.Parcelable

import app.injection.SubscriberRecord

data class UsageConsumptionBucketProduct(var amount: Float,
                                         var remaining: Float,
                                         var productid: String?)
    : SubscriberRecord(), Parcelable {

    /**
     * The first float becomes amount and the second becomes remaining, in the order writeToParcel
     * uses, and a productid written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeFloat(remaining)
        parcel.writeString(productid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creation from a Parcel is handed to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<UsageConsumptionBucketProduct> {
        override fun createFromParcel(parcel: Parcel): UsageConsumptionBucketProduct {
            return UsageConsumptionBucketProduct(parcel)
        }

        override fun newArray(size: Int): Array<UsageConsumptionBucketProduct?> {
            return arrayOfNulls(size)
        }
    }


}
