/*
 * Immutable error record of type, internal code, message, transaction id and status.
 */
package com.valrobex.data.entity

data class ResponseError (
    val type: String,
    val internalCode: String,
    val message: String,
    val transactionId: String,
    val status: String
)
