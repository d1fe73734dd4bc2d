/*
 * Holds a single string constant, CATEGORY_PLUGIN, whose value is "10".
 */
package com.valrobex.network.feature.hub.home.model.domain

object CategoryPlugin {
    const val CATEGORY_PLUGIN = "10"
}
