/*
 * Holds one mutable, non-null channel id for each payment history entry.
 */
package com.valrobex.data.entity.customerbalancehistory.paymenthistory

data class Channel(
    var id: String
)
