/*
 * Gson maps the key, value, type and description of each configuration entry onto these mutable,
 * non-null strings.
 */
package com.valrobex.network.feature.remoteconfig.model.entity

import com.google.gson.annotations.SerializedName

data class RemoteConfig(

    @SerializedName("key")
    var key: String,

    @SerializedName("value")
    var value: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("description")
    var description: String
)
