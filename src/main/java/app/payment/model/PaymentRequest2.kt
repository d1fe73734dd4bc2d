/*
 * Payment request body that Gson serializes under the names in its SerializedName annotations;
 * toString nests the wallet through WalletRequest2's own toString.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentRequest2(

  @SerializedName("paymentMethod")
  val paymentMethod: String,

  @SerializedName("paymentType")
  val paymentType: String,

  @SerializedName("wallet")
  val wallet: WalletRequest2,
) {
  override fun toString(): String {
    return "PaymentGPayM4U(paymentMethod=$paymentMethod, paymentType=$paymentType, wallet=$wallet)"
  }
}
