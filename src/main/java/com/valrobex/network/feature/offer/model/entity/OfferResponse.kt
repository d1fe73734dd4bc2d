/*
 * Response holding offers, a quote id and a last update date, any of which may be null, and able
 * to serialize itself to JSON.
 */
package com.valrobex.network.feature.offer.model.entity

import com.google.gson.Gson

data class OfferResponse(var lastUpdateDate: String?,
                         var offers: List<Offer>?,
                         var quoteId: String?) {

  /**
   * Builds a new Gson instance on each call. By default Gson leaves out null fields.
   */
  fun toJsonString(): String {
    val json = Gson().toJson(this)
    return json
  }
}
