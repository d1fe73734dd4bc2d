/*
 * Holds an icon's type and URL, both required non-null strings.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferIcon(var type: String,
                         var url: String)
