/*
 * Top-level Gson model of the invoice-payment content: heading texts plus a nullable list of
 * Bucket entries.
 */
package com.valrobex.network.feature.app.invoicepayment.entity

import com.google.gson.annotations.SerializedName

/**
 * subtitle maps the camel-cased key subTitle.
 */
data class InvoicePaymentResponse(
    @SerializedName("buckets")
    var buckets: List<Bucket>?,
    @SerializedName("subTitle")
    var subtitle: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("title")
    var title: String?
)
