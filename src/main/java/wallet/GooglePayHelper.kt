/*
 * Starts a Google Pay payment from a JSON merchant description and hands the returned PaymentData
 * to a caller-supplied callback. initialize reads merchant, merchantId, credit and debit, merges
 * both card lists into one set, then requestPayment has GPayConfig build the request JSON and
 * launches it through AutoResolveHelper. handlePaymentData forwards non-null data to the callback
 * stored by setOnClickGPay. State lives in this object across calls, so setOnClickGPay must run
 * before handlePaymentData gets data or the lateinit callback throws
 * UninitializedPropertyAccessException.
 */
package wallet

import android.app.Activity
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object GooglePayHelper {

    private lateinit var onGPaySuccess: (PaymentData) -> Unit
    private lateinit var gateway: String
    private lateinit var gatewayMerchantId: String
    /**
     * Public and reassigned on each parse that reaches this point.
     */
    lateinit var creditList: List<String>
    private lateinit var debitList: List<String>
    /**
     * Cleared on each initialize call, so only the current merchant's card networks are allowed.
     */
    private val allowedCardNetworks: MutableSet<String> = mutableSetOf()

    fun initialize(description: String, price: String, activity: Activity) {
        try {
            // A missing key or wrong JSON type throws; the catch below only prints it, so no
            // payment starts, while fields assigned before the failure keep their new values.
            val json: JsonElement = Gson().fromJson(description, JsonElement::class.java)
            this.gateway = json.asJsonObject["merchant"].asJsonPrimitive.asString
            this.gatewayMerchantId = json.asJsonObject["merchantId"].asJsonPrimitive.asString
            val credit = json.asJsonObject["credit"].asJsonArray
            val debit = json.asJsonObject["debit"].asJsonArray

            creditList = Gson().fromJson(credit, object : TypeToken<List<String>>() {}.type)
            debitList = Gson().fromJson(debit, object : TypeToken<List<String>>() {}.type)

            // Cleared, then filled from both lists; the set drops duplicates, so credit
            // ["VISA","MASTERCARD"] and debit ["VISA"] give {VISA, MASTERCARD}.
            allowedCardNetworks.clear()
            allowedCardNetworks.addAll(creditList)
            allowedCardNetworks.addAll(debitList)

            requestPayment(price, activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null data is ignored and the callback is not called.
     */
    fun handlePaymentData(paymentData: PaymentData?) {
        paymentData?.let {
            onGPaySuccess(it)
        }
    }

    // Callback that receives the payment data returned by Google Pay.
    fun setOnClickGPay(onClickGPay: (PaymentData) -> Unit) {
        onGPaySuccess = onClickGPay
    }

    private fun requestPayment(price: String?, activity: Activity) {
        try {
            // Returns without starting anything when GPayConfig reports a JSONException by
            // returning null; GPayConfig lowercases the gateway name itself.
            val paymentDataRequestJson = GPayConfig.buildPaymentDataRequest(
                price,
                this.gateway,
                this.gatewayMerchantId,
                allowedCardNetworks
            ) ?: return

            val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
            val paymentsClient = GPayConfig.createPaymentsClient(activity)

            if (paymentsClient != null) {
                // 999 is the request code that AutoResolveHelper attaches to the result delivered
                // to the activity; with no client nothing is launched.
                AutoResolveHelper.resolveTask(
                    paymentsClient.loadPaymentData(request),
                    activity,
                    999
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
