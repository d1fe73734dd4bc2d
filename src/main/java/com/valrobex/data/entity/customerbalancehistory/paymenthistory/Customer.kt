/*
 * Pairs a customer id with a nested Document, so the document number sits one level deeper.
 */
package com.valrobex.data.entity.customerbalancehistory.paymenthistory

data class Customer(
    var id: String,
    var document: Document
)
