/*
 * Wraps exactly one HubOfferDetail under offers, typed as non-null.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferDetailResponse(var offers: HubOfferDetail)
