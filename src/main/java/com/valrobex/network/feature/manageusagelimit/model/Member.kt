/*
 * Non-null view of one group member's shared, remaining and used amounts and bucket identifiers,
 * turned into the body for the consumption update.
 */
package com.valrobex.network.feature.manageusagelimit.model

data class Member(
    var id: String = "",
    var type: String = "",
    var nickname: String = "",
    var sharedValue: Double = 0.0,
    var remainingValue: Double = 0.0,
    var unit: String = "",
    var usedValue: Double = 0.0,
    var bucketAmount: Int = 0,
    var bucketProductid: String = "",
    var bucketUsageType: String = "",
    var msisdnMaster: String = ""
) {
    private fun toRequestBucket(): List<RequestBucket> {
        // toInt truncates toward zero, so a sharedValue of 2.9 is sent as 2.
        val requestBucketBalance = RequestBucketBalance(sharedValue.toInt())
        val requestProduct = RequestProduct(bucketProductid)
        return listOf(RequestBucket(requestBucketBalance, requestProduct, bucketUsageType))
    }

    private fun toRequestCustomer(): RequestCustomer {
        return RequestCustomer(id, msisdnMaster, nickname)
    }

    fun isMaster(): Boolean {
        // Only the exact code "M" marks the master; the default empty type does not.
        return type == "M"
    }

    /**
     * Builds a single-bucket request paired with the member's customer data.
     */
    fun toRequestUsageConsumption(): RequestUsageConsumption {
        return RequestUsageConsumption(toRequestBucket(), toRequestCustomer())
    }
}
