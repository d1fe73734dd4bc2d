/*
 * Holds free-trial details: status, day count, eligibility, expiry, unit and count, all nullable
 * and mutable.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubFreeTrial(
    var freeTrialStatus: String?,
    var freeTrialDays: String?,
    var eligibleFreeTrial: Boolean?,
    var expirationDate: String?,
    var unit: String?,
    var count: String?
)
