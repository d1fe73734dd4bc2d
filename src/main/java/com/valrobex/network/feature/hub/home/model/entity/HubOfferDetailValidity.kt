/*
 * Holds one validity entry, with the same nullable shape as recurrence entries.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferDetailValidity(var id: String?,
                                  var value: String?,
                                  var description: String?)
