/*
 * Gson-serialized body nesting a Credentials object under "credentials" and a Channel under
 * "channel".
 */
package com.lanlevio.module.data.model.changepassword

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("credentials")
    var credentials: Credentials,
    @SerializedName("channel")
    var channel: Channel
)
