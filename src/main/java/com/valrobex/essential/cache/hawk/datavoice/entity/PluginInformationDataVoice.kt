/*
 * Groups three nullable text fields with a non-null list of ElementsMinutes entries.
 */
package com.valrobex.essential.cache.hawk.datavoice.entity

data class PluginInformationDataVoice(
        var description: String?,
        var id: String?,
        var csAccess: String?,
        var elements: List<ElementsMinutes>
)
