/*
 * Requestor id and role for the post response, both nullable here.
 */
package com.valrobex.data.entity.velrara

import com.google.gson.annotations.SerializedName

data class RequestorPost(
        @SerializedName("id")
        var id: String?,
        @SerializedName("role")
        var role: String?)
