/*
 * Gson-mapped requestor with nullable id and role, sent inside VelraRaRequest.
 */
package com.valrobex.network.feature.velrara.model.entity

import com.google.gson.annotations.SerializedName

data class RequestorPost (
    @SerializedName("id")
    var id: String?,
    @SerializedName("role")
    var role: String?
)
