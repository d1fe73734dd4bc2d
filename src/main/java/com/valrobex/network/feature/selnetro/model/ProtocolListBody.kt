/*
 * Request body whose Gson JSON form nests the interaction under the "interaction" key.
 */
package com.valrobex.network.feature.selnetro.model

import com.google.gson.annotations.SerializedName

data class ProtocolListBody(
        @SerializedName("interaction") var interaction: InteractionBody?
)
