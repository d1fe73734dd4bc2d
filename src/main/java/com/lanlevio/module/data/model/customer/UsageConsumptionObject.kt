/*
 * Holds a customer with an optional private list of usage buckets and picks buckets out by usage
 * type code, product id or shareable flag; each selector filters into a new list, so the selectors
 * leave the stored order unchanged. A parcel carries the customer, then a presence flag, then the
 * count and each bucket, and they are read back in that same order.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.util.Collections

data class UsageConsumptionObject(var customer: UsageConsumptionCustomer,
                                  private var bucket: MutableList<UsageConsumptionBucket>?) : Parcelable {


    companion object CREATOR : Parcelable.Creator<UsageConsumptionObject> {
        override fun createFromParcel(parcel: Parcel): UsageConsumptionObject {
            return UsageConsumptionObject(parcel)
        }

        override fun newArray(size: Int): Array<UsageConsumptionObject?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
            UsageConsumptionCustomer.CREATOR.createFromParcel(parcel)!!,
            if (parcel.readInt() == 0) null else {
                val bucketSize = parcel.readInt()
                val tmpBucket = mutableListOf<UsageConsumptionBucket>()
                (0 until bucketSize).forEach {
                    tmpBucket.add(parcelableCreator<UsageConsumptionBucket>().createFromParcel(parcel))
                }
                tmpBucket
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        customer.writeToParcel(parcel, flags)
        // Null and empty lists differ in the parcel: null writes only 0, while an empty list
        // writes 1 and then a count of 0.
        if (bucket == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(bucket!!.size)
            bucket?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    fun bucketData(): UsageConsumptionBucket? {
        return bucket?.firstOrNull { it.usageType == "1" }
    }

    fun bucketVideo(): UsageConsumptionBucket? {
        return bucket?.firstOrNull { it.usageType == "5" }
    }

    fun bucketRollover(): UsageConsumptionBucket? {
        // Unlike the other selectors, this requires a non-null list and throws otherwise.
        return bucket!!.firstOrNull { it.usageType == "3" }
    }

    fun bucketBonus(): MutableList<UsageConsumptionBucket>? {
        val filteredList = bucket?.filter { it.usageType == "9" }

        // An empty match gives null rather than an empty list, so callers test for null only.
        return if (filteredList.isNullOrEmpty()) null else filteredList.toMutableList()
    }

    // Prefers extra buckets with quota left; otherwise any extra bucket. Earliest start date first.
    fun bucketExtra(): UsageConsumptionBucket? {
        val newFilteredList = bucket?.filter {
            it.usageType == "4" && it.product.remaining > 0f
        }
        // Example: two type 4 buckets with remaining 0 and 2.5 leave one here, and it is returned
        // without sorting; with 0 and 0 this list is empty, so all type 4 buckets are sorted
        // instead.
        if (newFilteredList.isNullOrEmpty()) {
            var oldFilteredList = bucket?.filter {
                it.usageType == "4"
            } as MutableList<UsageConsumptionBucket>? ?: return null

            // Sorting needs bucketBalance() and its startDate on every compared bucket; a null
            // there throws at the !!.
            Collections.sort(oldFilteredList, Comparator { bucketOne, bucketTwo ->
                bucketOne?.bucketBalance()?.startDate!! compareTo bucketTwo?.bucketBalance()?.startDate!!
            })

            return oldFilteredList.firstOrNull()
        } else {
            return if (newFilteredList.size < 2) newFilteredList?.firstOrNull() else {
                val sortedList = newFilteredList as MutableList<UsageConsumptionBucket>

                Collections.sort(sortedList, Comparator { bucketOne, bucketTwo ->
                    bucketOne?.bucketBalance()?.startDate!! compareTo bucketTwo?.bucketBalance()?.startDate!!
                })
                sortedList.firstOrNull()
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    val listOfBucketShareable: List<UsageConsumptionBucket>?
        get() = bucket?.filter { item -> item.isShareableBonus }

    fun getBucketById(id: String): List<UsageConsumptionBucket>? {
        return bucket?.filter { item -> item.product.productid == id }
    }
}
