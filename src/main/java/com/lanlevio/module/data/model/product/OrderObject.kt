/*
 * Combines a read-only list of transaction id objects with one product id object.
 */
package com.lanlevio.module.data.model.product

data class OrderObject(var payment: List<TransactionIdObject>,  var product: ProductIdObject)
