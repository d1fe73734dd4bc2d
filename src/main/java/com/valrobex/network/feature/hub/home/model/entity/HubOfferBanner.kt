/*
 * Holds a banner's type and url as a mutable data class whose fields can never be null.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferBanner(var type: String, var url: String)
