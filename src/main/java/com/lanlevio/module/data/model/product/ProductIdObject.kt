/*
 * Wraps a nullable product id, which OrderObject uses as its product field.
 */
package com.lanlevio.module.data.model.product

data class ProductIdObject(var id: String?)
