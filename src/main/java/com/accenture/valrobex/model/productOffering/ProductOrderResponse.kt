/*
 * Holds an order response body. parseError builds one from error JSON and flags it as an error. A
 * parse failure is reported and gives null.
 */
package com.accenture.valrobex.model.productOffering

import app.valrobex.network.ApiClient
import app.ui.helpers.CrashReporter

data class ProductOrderResponse(
        var interactionProtocol: String?,
         var timestamp : Int?,
         var status : Int?,
         var error : String?,
         var exception : String?,
         var message : String?,
         var path : String?,
         var internalCode: String?,
        var isError : Boolean = false,
        var isEmpty : Boolean? = true) {
    companion object {
        const val INSUFFICIENT_FUNDS = "insufficient_funds"
        const val REQUEST_IN_PROGRESS = "request_in_progress"
        /**
         * Every nullable field is null and the default flags apply: isError is false and isEmpty
         * is true.
         */
        val EMPTY = ProductOrderResponse(null, null, null, null, null,null,null,null)
        fun parseError(json: String) : ProductOrderResponse? = try {
            // The flags are set after parsing, overriding any values from the JSON. This lets
            // callers tell a parsed error from EMPTY.
            val response = ApiClient.createGson().fromJson(json, ProductOrderResponse::class.java).apply {
                isError = true
                isEmpty = false
            }
            response
        } catch (t:Throwable) {
            CrashReporter.recordException(t)
            null
        }
    }
}
