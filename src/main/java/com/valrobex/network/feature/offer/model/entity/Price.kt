/*
 * A numeric price value with a recurrence list and a validity list. Only the validity list may be
 * null.
 */
package com.valrobex.network.feature.offer.model.entity

data class Price(var recurrence: List<Recurrence>,
                 var validity: List<Validity>?,
                 var value: Double)
