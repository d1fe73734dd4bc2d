/*
 * Combines a bucket counter, a usage type and a Product into one Parcelable record, with each
 * part's own parcel format nested inline in the same Parcel.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UsageConsumptionBucketDependant(
        var bucketBalance: UsageConsumptionBucketCounter,
        var usageType: String,
        var product: Product) : Parcelable {
    /**
     * Reads the counter, then the string, then the Product from one shared Parcel with no length
     * markers, so each nested reader must use exactly what the matching call in writeToParcel
     * wrote.
     */
    constructor(parcel: Parcel) : this(
            UsageConsumptionBucketCounter.createFromParcel(parcel),
            parcel.readString()!!,
            parcelableCreator<Product>().createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bucketBalance.writeToParcel(parcel, flags)
        parcel.writeString(usageType)
        product.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsageConsumptionBucketDependant> {
        override fun createFromParcel(parcel: Parcel): UsageConsumptionBucketDependant {
            return UsageConsumptionBucketDependant(parcel)
        }

        override fun newArray(size: Int): Array<UsageConsumptionBucketDependant?> {
            return arrayOfNulls(size)
        }
    }

}
