/*
 * Models an order response body that may describe an error, and parses error JSON into that shape.
 */
package com.valrobex.network.feature.purchase.model.entity

import com.google.gson.Gson
import timber.log.Timber

data class ProductOrderResponse(
        var protocol: String?,
        var timestamp: Int?,
        var status: Int?,
        var error: String?,
        var exception: String?,
        var message: String?,
        var path: String?,
        var internalCode: String?,
        var isError: Boolean = false,
        var isEmpty: Boolean? = true
) {

    companion object {
        const val INSUFFICIENT_FUNDS = "insufficient_funds"
        const val REQUEST_IN_PROGRESS = "request_in_progress"

        /**
         * All eight nullable fields are null, so isError stays false and isEmpty stays true.
         */
        val EMPTY = ProductOrderResponse(null, null, null, null, null, null, null, null)

        // Returns null when the body cannot be parsed; the failure is logged.
        fun parseError(json: String) = try {
            Gson().fromJson(json, ProductOrderResponse::class.java).apply {
                // Gson fills only the fields present in the JSON, so these flags are set
                // afterwards to make the result read as a non-empty error.
                isError = true
                isEmpty = false
            }
        } catch (ex: Throwable) {
            Timber.tag("ProductOrderResponse").e(ex.message ?: "")
            null
        }
    }
}
