/*
 * Gson request body that sends an authorization code and a customer id.
 */
package com.lanlevio.module.data.model.jallerio

import com.google.gson.annotations.SerializedName

data class SelneNixAutomaticDebitDACCRequest(
    @SerializedName("code")
    var code: String?,
    @SerializedName("id")
    var customerAdi: String
)
