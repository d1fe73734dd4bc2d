/*
 * Pairs a token with its expiry date; both are mutable strings with defaults.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubNetflixSubscriptionResponse(var token: String = "", var tokenExpiryDate: String = "")
