/*
 * Customer reference for an order, carrying only a non-null id.
 */
package com.accenture.valrobex.model.productOffering

 data class OrderCustomer(var id: String)
