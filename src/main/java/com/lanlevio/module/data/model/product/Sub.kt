/*
 * Wraps a single required sub string in a mutable data class.
 */
package com.lanlevio.module.data.model.product

data class Sub(var sub: String)
