/*
 * Top-level offer request that ties an msisdn, channel and action to its product entries.
 */
package com.accenture.valrobex.model.offer

data class OfferRequest (
        var msisdn: String,
        var channel: String,
        var action: String,
        var product: List<OfferProductRequest>
) {
        /**
         * The action field is a plain String, so nothing restricts it to these two constants.
         */
        companion object {
                const val ACTION_ADD = "add"
                const val ACTION_DEL = "del"
        }
}
