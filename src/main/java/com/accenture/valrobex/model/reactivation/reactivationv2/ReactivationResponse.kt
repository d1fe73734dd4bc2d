/*
 * Maps a reactivation reply: the religa flag, a protocol and an optional nested Detail with code
 * and description.
 */
package com.accenture.valrobex.model.reactivation.reactivationv2

import com.google.gson.annotations.SerializedName

data class ReactivationResponse(
    @SerializedName("religa")
    var religa: Boolean = false,
    @SerializedName("protocol")
    var protocol: String?,
    @SerializedName("detail")
    var detail: Detail?,
)
