/*
 * Holds a payment method's id and name, both required non-null strings.
 */
package com.valrobex.network.feature.hub.home.model.entity

data class HubOfferDetailPaymentMethod(var id: String, var name: String)
