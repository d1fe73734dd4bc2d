package com.valrobex.data.entity.plugineligibility

/** A package's validity unit: its name and value (written from its callers: Package, PluginEligibilityMapper). */
data class UnitMeasure(
    var name: String?,
    var value: String?
)
