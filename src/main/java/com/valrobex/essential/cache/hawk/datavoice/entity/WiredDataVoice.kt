/*
 * Keeps used, unit and quantity as nullable strings, with no numeric parsing.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class WiredDataVoice(
        var used: String?,
        var unit: String?,
        var quantity: String?
)
