/*
 * Gson model of a usage response: a non-null bucket list plus an optional customer. One method
 * finds the bucket for a product id and usage type and flattens it, together with the customer,
 * into a Member. The other picks buckets by the usage type codes defined alongside.
 */
package com.valrobex.network.feature.manageusagelimit.model

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

data class UsageConsumption(

    @field:SerializedName("bucket")
    var bucket: List<Bucket>,

    @field:SerializedName("customer")
    var customer: Customer?

){

    /**
     * Returns null when no bucket matches. Otherwise only the first balance and counter entries
     * are read, absent values become "" or 0.0, and amount is rounded to nearest, e.g. 4.5 becomes
     * 5.
     */
    fun getMemberFromProductId(productid:String?,usageType:String?):Member?{
        return bucket.find {
            it.product?.productid == productid && it.usageType == usageType
        }?.let {
            Member(
                customer?.id ?: "",
                customer?.type ?: "",
                customer?.nickname ?: "",
                it.bucketBalance?.firstOrNull()?.originalValue ?: 0.0,
                it.bucketBalance?.firstOrNull()?.remaining ?: 0.0,
                it.bucketBalance?.firstOrNull()?.unit ?: "",
                it.bucketCounter?.firstOrNull()?.value ?: 0.0,
                it.product?.amount?.roundToInt() ?: 0,
                it.product?.productid ?: "",
                it.usageType ?: ""
            )
        }
    }

    /**
     * A null usageType matches neither code, so such buckets are dropped.
     */
    fun getShareableBucketsFromMaster(): List<Bucket> {
        // Shareable bonus buckets, plus every plan bucket
        return bucket.filter { (it.isShareable ?: false) && it.usageType.contentEquals(USAGE_TYPE_BONUS) || it.usageType.contentEquals(USAGE_TYPE_PLAN)
        }
    }
}
