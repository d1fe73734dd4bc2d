/*
 * Models one payment record as flat strings plus nested Customer, PaymentMethod and Channel
 * objects, with every field mutable and non-null.
 */
package com.valrobex.data.entity.customerbalancehistory.paymenthistory

/**
 * Amount and hiringDate are plain strings, so any numeric or date work must parse them first.
 */
data class PaymentHistory(
    var customer: Customer,
    var tariffId: String,
    var mse: String,
    var mseDescription: String,
    var amount: String,
    var offeringId: String,
    var offeringDescription: String,
    var commercialCode: String,
    var commercialDescription: String,
    var hiringDate: String,
    var paymentMethod: PaymentMethod,
    var channel: Channel,
    var protocol: String
)
