/*
 * Formats a Double as reais, so 12.5 becomes "R$ 12,50" under a dot-decimal locale.
 */
@file:JvmName("PurchaseDomainKt")

package com.valrobex.network.feature.purchase.model.domain

import java.text.DecimalFormat

fun getValueWithBRL(value: Double) = "R$ " + DecimalFormat("#0.00").format(value).replace(".", ",")
