/*
 * Holds one nullable, mutable type identifier as a data class.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class PlanDataVoice(
        var typeId: String?
)
