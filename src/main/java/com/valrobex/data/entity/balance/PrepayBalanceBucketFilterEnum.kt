/*
 * Tags which filter a stored balance belongs to; UNKNOW is the default.
 */
package com.valrobex.data.entity.balance

enum class PrepayBalanceBucketFilterEnum {
    RECHARGE, GROUPS, UNKNOW
}
