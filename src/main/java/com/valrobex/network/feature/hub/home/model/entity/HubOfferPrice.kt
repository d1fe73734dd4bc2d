/*
 * Holds a price whose amount is required, unlike HubOfferDetailPrice, while its lists and
 * freeTrial may be null.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferPrice(var value: Double,
                         var description: String?,
                         var recurrence: List<HubOfferRecurrence>?,
                         var validity: List<HubOfferValidity>?,
                         var freeTrial: HubFreeTrial?)
