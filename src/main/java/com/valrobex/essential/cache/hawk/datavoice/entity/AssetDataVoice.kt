/*
 * Groups a customer's contract, active plan, packages and radio data; every field nullable.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class AssetDataVoice(
    var customerId: String?,
    var contractId: String?,
    var activePlan: ActivePlanDataVoice?,
    var packages: List<PackageDataVoice>?,
    var radio: RadioDataVoice?
)
