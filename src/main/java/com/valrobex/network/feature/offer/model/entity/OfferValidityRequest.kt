/*
 * Holds one nullable id, the only field of this request type.
 */
package com.valrobex.network.feature.offer.model.entity

data class OfferValidityRequest(var id: String?)
