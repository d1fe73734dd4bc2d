/*
 * Holds billing cycle and cutoff dates as nullable strings, not parsed dates.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class BillingProfileDataVoice(
    var processDateTime: String?,
    var billCycleId: String?,
    var lastCutoffBillingDate: String?,
    var referenceCutoffBillingDate: String?
)
