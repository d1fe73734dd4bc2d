/*
 * Carries a nullable name that Gson reads from the name JSON key.
 */
package com.valrobex.network.feature.downgrade.data.model

import com.google.gson.annotations.SerializedName

data class RelatedParty(
    @SerializedName("name") var name: String?,
)
