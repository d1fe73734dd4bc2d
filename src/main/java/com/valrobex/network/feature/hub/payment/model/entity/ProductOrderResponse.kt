/*
 * Models an order reply or error body, with a shared empty instance and a parser for error JSON.
 */
package com.valrobex.network.feature.hub.payment.model.entity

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
        var isEmpty: Boolean? = true) {

    companion object {
        const val INSUFFICIENT_FUNDS = "insufficient_funds"
        const val REQUEST_IN_PROGRESS = "request_in_progress"
        /**
         * Leaves every text and number field null and keeps the defaults isError false and isEmpty
         * true.
         */
        val EMPTY = ProductOrderResponse(
                null, null, null, null, null, null, null, null
        )

        fun parseError(json: String): ProductOrderResponse? {
            // Any parsing failure is logged and yields null instead of throwing.
            return runCatching {
                // The flags are set after parsing, so any parsed error body ends up marked as an
                // error and not empty.
                Gson().fromJson(json, ProductOrderResponse::class.java).apply {
                    isError = true
                    isEmpty = false
                }
            }.onFailure { Timber.tag("ProductOrderResponse").e(it.message ?: "") }.getOrNull()
        }
    }
}
