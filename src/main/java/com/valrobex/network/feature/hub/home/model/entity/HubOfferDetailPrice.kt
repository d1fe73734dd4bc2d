/*
 * Holds a detail price whose amount and text may be null.
 */
package com.valrobex.network.feature.hub.home.model.entity

/**
 * Unlike value and description, both lists are typed non-null, though they may be empty.
 */
data class HubOfferDetailPrice(var value: Double?,
                               var description: String?,
                               var recurrence: List<HubOfferDetailRecurrence>,
                               var validity: List<HubOfferDetailValidity>)
