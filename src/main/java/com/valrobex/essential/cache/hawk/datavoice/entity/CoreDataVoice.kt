/*
 * Mutable holder pairing id, description and csAccess with a nullable list of ElementsDataVoice
 * entries.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class CoreDataVoice(
        var id: String?,
        var description: String?,
        var csAccess: String?,
        var elements: List<ElementsDataVoice>?
)
