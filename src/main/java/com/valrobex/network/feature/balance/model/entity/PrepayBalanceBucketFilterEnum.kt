/*
 * Categories a balance bucket can be filtered into.
 */
package com.valrobex.network.feature.balance.model.entity

enum class PrepayBalanceBucketFilterEnum {
    RECHARGE,
    GROUPS,
    /**
     * The default for BalanceEntity.bucketFilter.
     */
    UNKNOWN
}
