/*
 * Holds an active plan's id, description and rate, all nullable strings.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class ActivePlanDataVoice(
    var id: String?,
    var description: String?,
    var rate: String?
)
