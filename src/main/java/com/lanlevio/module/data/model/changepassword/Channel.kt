/*
 * Gson model whose three non-null fields serialize under the JSON keys clientId, name and id.
 */
package com.lanlevio.module.data.model.changepassword

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("clientId")
    var clientId: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("id")
    var id: String
)
