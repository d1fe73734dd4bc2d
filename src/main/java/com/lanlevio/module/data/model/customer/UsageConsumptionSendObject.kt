/*
 * Pairs a dependant customer with a non-null list of dependant buckets for passing as a
 * Parcelable. The parcel holds the customer fields first, then the bucket count, then each bucket,
 * and the parcel constructor reads them back in that order, so the two must change together.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcel
import android.os.Parcelable

data class UsageConsumptionSendObject(var customer: UsageConsumptionCustomerDependant,
                                      var bucket: MutableList<UsageConsumptionBucketDependant>) : Parcelable {


    companion object CREATOR : Parcelable.Creator<UsageConsumptionSendObject> {
        override fun createFromParcel(parcel: Parcel): UsageConsumptionSendObject {
            return UsageConsumptionSendObject(parcel)
        }

        override fun newArray(size: Int): Array<UsageConsumptionSendObject?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
            UsageConsumptionCustomerDependant.CREATOR.createFromParcel(parcel)!!,
            kotlin.run {
                // Unlike UsageConsumptionObject there is no presence flag, since bucket cannot be
                // null; an empty list writes just a 0 count.
                val size: Int = parcel.readInt()
                val tmpData: MutableList<UsageConsumptionBucketDependant> = mutableListOf()
                (0 until size).forEach {
                    val item: UsageConsumptionBucketDependant = UsageConsumptionBucketDependant.CREATOR.createFromParcel(parcel)
                    tmpData.add(item)
                }
                tmpData
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        customer.writeToParcel(parcel, flags)
        parcel.writeInt(bucket.size)
        bucket.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
