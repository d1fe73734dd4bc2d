/*
 * Holds one qualification item: a required product with an optional long description and priority.
 */
package com.lanlevio.module.data.model.product

data class ProductOfferingQualificationItemObject(var longDescription: String?,
var priority: Int?,
var product: ProductObject)
