/*
 * Turns a flat list of per-customer consumption entries into shareable usage buckets. The master
 * is the first entry whose customer type is "M", and dependents are every entry of type "D".
 * toBucketList walks the master's shareable buckets and, for each one, collects the matching
 * members from the master and then from each dependent. The resulting buckets are sorted by usage
 * type.
 */
package com.valrobex.network.feature.manageusagelimit.model

import kotlin.math.roundToInt

class UsageConsumptionList : ArrayList<UsageConsumption>() {
    fun getMembersForProductId(productid: String, usageType: String): List<Member> =
        mutableListOf<Member>().apply {
            // The master's member goes first and dependents follow in list order; an entry with no
            // member for this product and usage type adds nothing.
            master?.let { master ->
                master.getMemberFromProductId(productid, usageType)?.let {
                    add(it)
                }
            }
            getDepedents().forEach {
                it.getMemberFromProductId(productid, usageType)?.also {
                    add(it)
                }
            }
        }

    fun getDepedents(): List<UsageConsumption> {
        return mutableListOf<UsageConsumption>().apply {
            for (f in this@UsageConsumptionList) {
                // An entry with a null customer or null type never matches, because a null
                // receiver compared with "D" gives false.
                if (f.customer?.type.equals("D")) {
                    add(f)
                }
            }
        }
    }

    /**
     * This is recomputed by a full scan on every access, so the first "M" entry wins and any later
     * "M" entry is ignored; it is null when there is none.
     */
    val master: UsageConsumption? get() {
        for (f in this) {
            if (f.customer?.type.equals("M"))
                return f
        }
        return null
    }

    fun toBucketList(): UsageConsumptionBucketList =
        UsageConsumptionBucketList().apply {
            // Without a master no buckets are built. Offer name and unit come from the first
            // balance only, and amount is rounded to the nearest whole number (2.5 becomes 3).
            master?.getShareableBucketsFromMaster()?.forEach { bucket ->
                add(
                    UsageConsumptionBucket(
                        offerName = bucket.bucketBalance?.firstOrNull()?.offerName.orEmpty(),
                        usageType = bucket.usageType.orEmpty(),
                        isShareable = bucket.isShareable ?: false,
                        unit = bucket.bucketBalance?.firstOrNull()?.unit.orEmpty(),
                        amount = bucket.product?.amount?.roundToInt() ?: 0,
                        productid = bucket.product?.productid.orEmpty(),
                        memberList = getMembersForProductId(bucket.product?.productid.orEmpty(), bucket.usageType.orEmpty()),
                    )
                )
            }
        }.also {
            // The sort is stable, so buckets with equal usage type keep the master's order.
            it.sortBy { it.usageType }
        }
}
