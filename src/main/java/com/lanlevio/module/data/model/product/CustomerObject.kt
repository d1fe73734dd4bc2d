/*
 * Wraps a non-null customer id string in a data class compared by value.
 */
package com.lanlevio.module.data.model.product

data class CustomerObject(var id: String)
