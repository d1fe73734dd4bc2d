/*
 * Gson-serialized payment body that pairs method and type strings with a nested wallet token and
 * type.
 */
package com.lanlevio.module.paynowpaymentoption.model.domain

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
  @SerializedName("paymentMethod") val paymentMethod: String,
  @SerializedName("paymentType") val paymentType: String,
  @SerializedName("wallet") val wallet: WalletRequest
)
