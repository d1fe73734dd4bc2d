/*
 * Describes the channel carried inside ChangePasswordRequest; Gson maps its three string fields to
 * the keys clientId, name and id.
 */
package com.valrobex.data.entity.changepassword

import com.google.gson.annotations.SerializedName

data class Channel(@SerializedName("clientId")
                   var clientId: String,
                   @SerializedName("name")
                   var name: String,
                   @SerializedName("id")
                   var id: String)
