package com.valrobex.network.feature.nonloggedin.data.model.response

/**
 * One entry of the signed-out help page: where it leads and how it opens.
 */
data class FaqLoginItems(
    var icon: String?,
    var name: String?,
    var openWith: String?,
    var url: String?
)
