/*
 * Wallet part of a payment request: token and type strings.
 */
package com.lanlevio.module.paynowpaymentoption.model.domain

import com.google.gson.annotations.SerializedName

data class WalletRequest(
  @SerializedName("token") val token: String,
  @SerializedName("type") val type: String
)
