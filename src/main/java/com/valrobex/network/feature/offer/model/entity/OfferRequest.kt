/*
 * Mutable data class holding a phone identifier, channel, action, quote details and product list.
 * No field may be null.
 */
package com.valrobex.network.feature.offer.model.entity

data class OfferRequest(var msisdn: String,
                        var channel: String,
                        var action: String,
                        var quoteId: String,
                        var quoteLastUpdated: String,
                        var product: List<OfferProductRequest>) {

  /**
   * The two string values defined for the action field.
   */
  companion object {
    const val ACTION_ADD = "add"
    const val ACTION_DEL = "del"
  }
}
