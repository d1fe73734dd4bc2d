/*
 * Groups an order's related parties and order items; neither list may be null.
 */
package com.lanlevio.module.data.model.product

data class ProductOrderingObject(var relatedParty: List<PartyObject>,
var orderItem: List<OrderObject>
)
