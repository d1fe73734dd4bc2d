/*
 * Holds a detail banner's type and url, both nullable, unlike HubOfferBanner's non-null pair.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferDetailBanner(var type: String?, var url: String?)
