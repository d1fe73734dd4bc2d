/*
 * Gson model of one bucket in the invoice-payment response. Every field is nullable, so a missing
 * JSON key leaves null.
 */
package com.valrobex.network.feature.app.invoicepayment.entity

import com.google.gson.annotations.SerializedName

/**
 * openWith reads the hyphenated JSON key "open-with", which is not a valid Kotlin name.
 */
data class Bucket(
    @SerializedName("id")
    var id: String?,
    @SerializedName("open-with")
    var openWith: String?,
    @SerializedName("options")
    var options: List<Option>?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("description")
    var description: String?
)
