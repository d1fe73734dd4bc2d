/*
 * Carries the current password, the new password and a type string for ChangePasswordRequest. Gson
 * serializes each field under its annotated key, and all three are declared as non-null strings.
 */
package com.valrobex.data.entity.changepassword

import com.google.gson.annotations.SerializedName

data class Credentials(@SerializedName("newPassword")
                       var newPassword: String,
                       @SerializedName("type")
                       var type: String,
                       @SerializedName("currentPassword")
                       var currentPassword: String)
