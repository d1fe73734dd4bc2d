/*
 * Holds an error body's code, internalCode and errorMessage fields, with their JSON names mapped
 * through SerializedName.
 */
package com.lanlevio.module.data.source.remote.api.exception

import com.google.gson.annotations.SerializedName

data class ResponseException(
    @SerializedName("code")
    val errorCode: Int? = 0,

    @SerializedName("internalCode")
    val internalCode: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = ""
)
