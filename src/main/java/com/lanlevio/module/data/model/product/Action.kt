/*
 * Holds a single mutable action string as a value-compared data class.
 */
package com.lanlevio.module.data.model.product

data class Action(var action: String)
