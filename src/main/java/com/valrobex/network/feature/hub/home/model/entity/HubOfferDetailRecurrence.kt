/*
 * Holds one recurrence entry, with a nullable id, value and description.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferDetailRecurrence(var id: String?,
                                    var value: String?,
                                    var description: String?)
