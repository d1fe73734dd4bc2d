/*
 * Holds two string keys, CANCELLATION_FLOW and CANCELLATION_RESPONSE_CODE_KEY, each equal to its
 * own name.
 */
package com.valrobex.network.feature.cancellation.data.cache

object CancellationCacheConstants {
    const val CANCELLATION_FLOW = "CANCELLATION_FLOW"
    const val CANCELLATION_RESPONSE_CODE_KEY = "CANCELLATION_RESPONSE_CODE_KEY"
}
