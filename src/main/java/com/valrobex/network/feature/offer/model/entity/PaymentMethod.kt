/*
 * Pairs a non-null payment method id with its description text.
 */
package com.valrobex.network.feature.offer.model.entity

data class PaymentMethod(var id: String,
                         var description: String)
