/*
 * Holds a payment method's id and description, both non-null strings.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferPaymentMethod(var id: String,
                                 var description: String)
