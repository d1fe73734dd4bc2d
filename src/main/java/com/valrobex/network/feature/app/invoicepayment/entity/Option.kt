/*
 * Gson model of one option inside a Bucket. It holds nullable store, app-link, icon, name and URL
 * strings.
 */
package com.valrobex.network.feature.app.invoicepayment.entity

import com.google.gson.annotations.SerializedName

/**
 * appLink maps the all-lowercase JSON key applink.
 */
data class Option(
    @SerializedName("appleStore")
    var appleStore: String?,
    @SerializedName("applink")
    var appLink: String?,
    @SerializedName("googlePlay")
    var googlePlay: String?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("url")
    var url: String?
)
