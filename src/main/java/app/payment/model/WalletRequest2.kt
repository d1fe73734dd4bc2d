/*
 * Wallet part of a payment request, serialized by Gson as "token" and "type"; toString prints the
 * token in full.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class WalletRequest2(

  @SerializedName("token")
  val token: String,

  @SerializedName("type")
  val type: String,
) {
  override fun toString(): String {
    return "WalletRequest(token=$token, type=$type)"
  }
}
