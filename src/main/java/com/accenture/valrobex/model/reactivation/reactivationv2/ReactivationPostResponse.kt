/*
 * Maps a reactivation post reply with its protocol, status and description, each of which may be
 * null when missing from the JSON.
 */
package com.accenture.valrobex.model.reactivation.reactivationv2

import com.google.gson.annotations.SerializedName

data class ReactivationPostResponse(
    @SerializedName("protocol")
    var protocol: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("description")
    var description: String?,
)
