/*
 * Holds a single nullable, mutable payment method id.
 */
package com.valrobex.network.feature.purchase.model.domain

data class PaymentPostDomain(var id: String?)
