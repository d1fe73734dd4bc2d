/*
 * Holds a group name with product minimum and maximum, each a nullable string.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubGroup(
    var productMaxNumber: String?,
    var name: String?,
    var productMinNumber: String?
)
