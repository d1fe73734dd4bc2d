/*
 * Gson-mapped carousel offer where every field is nullable, so a missing key leaves null rather
 * than failing the parse.
 */
package com.valrobex.network.feature.hub.carousel.model.entity

import com.google.gson.annotations.SerializedName

data class CarouselResponse(
        @SerializedName("id")
        var id: String?,
        @SerializedName("deepLinkAction")
        var deeplinkAction: String?,
        @SerializedName("deepLinkOpenWith")
        var deeplinkOpenWith: String?,
        @SerializedName("deepLinkTitle")
        var deeplinkTitle: String?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("bannerUrl")
        var bannerUrl: String?,
        @SerializedName("icons")
        var icons : List<String>?
) {
    /**
     * Builds a fresh DeepLink on each read from the current title, action and openWith vars, so
     * later edits to them are reflected.
     */
    val getDeepLink: DeepLink
        get() = DeepLink(deeplinkTitle, deeplinkAction, deeplinkOpenWith)
}
