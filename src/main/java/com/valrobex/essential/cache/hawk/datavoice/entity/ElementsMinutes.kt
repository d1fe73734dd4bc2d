/*
 * Like ElementsDataVoice but adds id and exceeded and has no month; every field is a nullable
 * String.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class ElementsMinutes(
        var id: String?,
        var description: String?,
        var type: String?,
        var unit: String?,
        var volume: String?,
        var consumption: String?,
        var exceeded: String?
)
