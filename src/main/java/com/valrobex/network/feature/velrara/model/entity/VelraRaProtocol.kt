/*
 * Gson-mapped holder for a nullable string under the JSON key protocol.
 */
package com.valrobex.network.feature.velrara.model.entity

import com.google.gson.annotations.SerializedName

data class VelraRaProtocol(
    @SerializedName("protocol")
    var protocol: String?
)
