/*
 * Display model of one bucket and the members sharing it.
 */
package com.valrobex.network.feature.manageusagelimit.model

import kotlin.math.roundToInt

data class UsageConsumptionBucket(

        var offerName: String = "",

        var usageType: String = "",

        var isShareable: Boolean = false,

        var unit: String = "",

        var amount: Int = 0,

        var productid: String = "",

        var memberList: List<Member> = emptyList()
){

    fun getBucketLimit() = "$amount $unit"

    /**
     * Master members are not subtracted. For example, an amount of 10 with dependent shares of 2.4
     * and 3.6 rounds to 2 + 4, leaving 4.
     */
    fun getBucketRemainingValue(): Int{
        return amount - memberList.filter {
            it.type == TYPE_DEPEDENT
        }.sumBy { it.sharedValue.roundToInt() }
    }

    fun isBonus() = usageType == USAGE_TYPE_BONUS
}
