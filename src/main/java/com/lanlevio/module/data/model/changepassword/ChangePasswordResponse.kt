package com.lanlevio.module.data.model.changepassword

import com.google.gson.annotations.SerializedName

// Change password
data class ChangePasswordResponse(
    @SerializedName("status")
    var status: String?,
    @SerializedName("internalCode")
    var internalCode: String?,
    @SerializedName("message")
    var message: String?
)
