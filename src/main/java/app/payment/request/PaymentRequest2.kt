/*
 * Gson-serialized payment request that carries method, type and wallet under the field names given
 * by SerializedName.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

/**
 * Modelo de request para pagamento.
 *
 */
class PaymentRequest2(
    @field:SerializedName("paymentMethod") var paymentMethod: String,
    @field:SerializedName("paymentType") var paymentType: String,
    @field:SerializedName("wallet") var wallet: Wallet2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentRequest2) return false

        if (paymentMethod != other.paymentMethod) return false
        if (paymentType != other.paymentType) return false
        // Relies on Wallet2's own equals.
        if (wallet != other.wallet) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal requests hash alike. The
     * fields are mutable, so changing one after a request is used as a hash key makes that entry
     * unreachable.
     */
    override fun hashCode(): Int {
        var result = paymentMethod.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + wallet.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentRequest(paymentMethod=$paymentMethod, paymentType=$paymentType, wallet=$wallet)"
    }
}
