/*
 * Gson model carrying the new and current password strings plus a type, each non-null.
 */
package com.lanlevio.module.data.model.changepassword

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("newPassword")
    var newPassword: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("currentPassword")
    var currentPassword: String
)
