/*
 * String codes compared against bucket usage types and member types. JvmName fixes the class name
 * Java callers see.
 */
@file:JvmName("UsageConsumptionKt")

package com.valrobex.network.feature.manageusagelimit.model

const val USAGE_TYPE_PLAN = "1"

const val USAGE_TYPE_BONUS = "9"

const val TYPE_MASTER = "M"

const val TYPE_DEPEDENT = "D"
