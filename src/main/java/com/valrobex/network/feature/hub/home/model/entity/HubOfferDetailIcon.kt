/*
 * Holds one icon entry's type and url, either of which may be null.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferDetailIcon(var type: String?, var url: String?)
