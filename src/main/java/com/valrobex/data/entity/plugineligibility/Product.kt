package com.valrobex.data.entity.plugineligibility

/** The product behind a plugin package (written from its callers: Package, PluginEligibilityMapper). */
data class Product(
    var id: String?,
    var type: String?,
    var segment: String?,
    var action: String?,
    var priority: String?
)
