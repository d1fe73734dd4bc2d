package com.valrobex.network.feature.nonloggedin.data.model.response

/**
 * One entry of the signed-out help page: where it leads and how it opens.
 */
data class FaqLoginItems(
    val icon: String?,
    val name: String?,
    val openWith: String?,
    val url: String?
)
