/*
 * Holds used, unit and quantity as nullable Strings; nothing here converts or checks them.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class MobileDataVoice(
        var used: String?,
        var unit: String?,
        var quantity: String?
)
