/*
 * Gson-mapped response carrying one nullable string from the JSON key protocol.
 */
package com.valrobex.network.feature.velrara.model.entity

import com.google.gson.annotations.SerializedName

data class VelraRaPostResponse (
    @SerializedName("protocol")
    var protocol: String?
)
