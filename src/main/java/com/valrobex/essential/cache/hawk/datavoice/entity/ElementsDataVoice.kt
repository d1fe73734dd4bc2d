/*
 * One usage element; volume, consumption and month are nullable Strings, so callers must parse any
 * numbers.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class ElementsDataVoice(
        var description: String?,
        var type: String?,
        var unit: String?,
        var volume: String?,
        var consumption: String?,
        var month: String?
)
