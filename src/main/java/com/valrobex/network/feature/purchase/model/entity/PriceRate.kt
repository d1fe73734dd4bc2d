/*
 * Pairs a numeric rate value with its recurring flag string.
 */
package com.valrobex.network.feature.purchase.model.entity

data class PriceRate(
        var flagRecurring: String,
        var value: Double
)
