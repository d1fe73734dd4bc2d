/*
 * Parcelable record for one usage bucket. It keeps its balance and counter lists private and
 * exposes only their first entries and a shareable flag.
 */
package com.lanlevio.module.data.model.customer

import android.os.Parcelable
import app.injection.SubscriberRecord
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsageConsumptionBucket(
    var usageType: String?,
    var product: UsageConsumptionBucketProduct,
    private val bucketBalance: List<UsageConsumptionBucketBalance>,
    private val bucketCounter: List<UsageConsumptionBucketCounter>,
    private val isShareable: Boolean = false
) : SubscriberRecord(), Parcelable {

    val isShareableBonus: Boolean
        get() = isShareable

    /**
     * Reads index 0 only, so an empty list throws IndexOutOfBoundsException, and bucketCounter
     * behaves the same way.
     */
    fun bucketBalance(): UsageConsumptionBucketBalance {
        return this.bucketBalance[0]
    }

    fun bucketCounter(): UsageConsumptionBucketCounter {
        return this.bucketCounter[0]
    }

    companion object {

        val USAGE_TYPE_PLAN = "1"

        val USAGE_TYPE_BONUS = "9"

        val USAGE_TYPE_ADDITIONAL = "4"

        val USAGE_TYPE_VIDEO = "5"
    }
}
