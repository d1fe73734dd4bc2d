/*
 * Holds a hub product's free-trial details; only eligibleFreeTrial has no default, so every
 * construction must pass it.
 */
package com.valrobex.essential.cache.hawk.hub.home.entity

data class HubFreeTrialEntity(
    var eligibleFreeTrial: Boolean?,
    var freeTrialDays: String? = "",
    var freeTrialStatus: String? = "",
    var expirationDate: String? = "",
    var unit: String? = "",
    var count: String? = ""
)
