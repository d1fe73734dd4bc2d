package com.lanlevio.module.data.model.product.context

import com.google.gson.Gson

/**
 * Client context for the product module; [json] is its Gson serialization.
 * @property sub String - the "sub" value of the context
 * @property isMaster Boolean - Indicates if the context is a master one
 */
data class ProductContext(
    var sub: String,
    var isMaster: Boolean) {
    /**
     * The getter has no backing field, so json is not serialized itself; it is rebuilt on every
     * read.
     */
    val json: String get() = Gson().toJson(this)
}
