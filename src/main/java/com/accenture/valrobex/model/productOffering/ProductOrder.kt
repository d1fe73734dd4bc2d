/*
 * Pairs an order customer with the items being ordered.
 */
package com.accenture.valrobex.model.productOffering

data class ProductOrder (var customer : OrderCustomer,
                         var orderItem : List<ProductOfferingQualificationItem>)
