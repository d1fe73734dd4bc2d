/*
 * Wraps a single document number string, held by each Customer.
 */
package com.valrobex.data.entity.customerbalancehistory.paymenthistory

data class Document(
    var number: String
)
