/*
 * Gson-mapped response carrying the list found under the "interactions" key, which may be null.
 */
package com.valrobex.network.feature.selnetro.model

import com.google.gson.annotations.SerializedName

data class ProtocolListResponse(
        @SerializedName("interactions") var interactions: List<Interaction>?
)
