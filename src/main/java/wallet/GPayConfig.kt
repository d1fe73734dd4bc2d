package wallet

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Builds the Google Pay request JSON. buildPaymentDataRequest stores the gateway fields in object
 * state, and the private builders read them, so those builders give correct output only after that
 * assignment.
 */
object GPayConfig {

    /**
     * Requests go to the live Google Pay environment, not the test one.
     */
    private val environment = WalletConstants.ENVIRONMENT_PRODUCTION

    /**
     * Card authentication methods supported by the app and the gateway.
     */
    private val allowedAuthMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    /**
     * Card networks supported by the app and the gateway.
     */
    private var cardNetworks = mutableSetOf<String>()

    /**
     * Name of the payment gateway.
     */
    private var gatewayName = ""

    /**
     * The payment gateway's merchant ID.
     */
    private var gatewayMerchantId = ""

    /**
     * Allowed Country Codes
     */
    private val allowedCountryCodes = listOf("BR")

    /**
     * Create a Google Pay API base request object with properties used in all requests.
     *
     * @return Google Pay API base request object.
     * @throws JSONException
     */
    private fun buildBaseRequest(): JSONObject = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    fun createPaymentsClient(activity: Activity?): PaymentsClient? = activity?.run {
        Wallet.getPaymentsClient(
                this,
                Wallet.WalletOptions.Builder().setEnvironment(environment).build()
        )
    }

    private fun buildAllowedAuthMethods(): JSONArray = JSONArray(allowedAuthMethods)

    /**
     * Describe the app's support for the CARD payment method.
     *
     * @return A CARD PaymentMethod object describing accepted cards.
     * @throws JSONException
     */
    private fun buildCardPaymentMethod(): JSONObject = JSONObject().apply {
        put("type", "CARD")
        put(
                "parameters",
                JSONObject().apply {
                    // The format only matters if billingAddressRequired is turned on.
                    val billingAddressParameters = JSONObject().apply {
                        put("format", "FULL")
                    }
                    put("billingAddressRequired", false)
                    put("allowedAuthMethods", buildAllowedAuthMethods())
                    put("billingAddressParameters", billingAddressParameters)
                    // Taken from the set stored by the latest buildPaymentDataRequest call.
                    put("allowedCardNetworks", JSONArray(cardNetworks))
                }
        )
    }

    /**
     * Describe the expected returned payment data for the CARD payment method
     *
     * @return A CARD PaymentMethod describing accepted cards and optional fields.
     * @throws JSONException
     */
    private fun buildTokenizedCardPayment(): JSONObject = buildCardPaymentMethod().apply {
        val tokenizationSpecification = buildGatewayTokenization()

        put("tokenizationSpecification", tokenizationSpecification)
    }

    /**
     * Parameterize a JSON object for the payment gateway, such as specifying name or ID.
     *
     * @return Payment data tokenization for the CARD payment method.
     * @throws JSONException
     */
    private fun buildGatewayTokenization(): JSONObject = JSONObject().apply {
        put("type", "PAYMENT_GATEWAY")
        put(
                "parameters",
                JSONObject(
                        mapOf(
                                "gateway" to gatewayName,
                                "gatewayMerchantId" to gatewayMerchantId
                        )
                )
        )
    }

    /**
     * Provide Google Pay API with information about your app.
     *
     * @return Merchant information.
     */
    private fun buildMerchantInfo(): JSONObject = JSONObject().put("merchantName", "Example Merchant")

    /**
     * Create an Google Pay API payment data request object with the API version and payment methods
     * supported by your app.
     *
     * @param price the total price
     * @param gateway the payment gateway name
     * @param gatewayMerchantId the payment gateway merchant id
     * @param allowedCardNetworks the supported card networks for the merchant
     * @return API version and payment methods supported by the app, or null if the request could not be built.
     */
    fun buildPaymentDataRequest(price: String?, gateway: String?, gatewayMerchantId: String?, allowedCardNetworks: Set<String>): JSONObject? = try {
        // These assignments must come before the apply block, because the builders read them. Null
        // gateway values become "".
        val gMerchantId = gatewayMerchantId ?: ""
        this.gatewayMerchantId = gMerchantId
        // Locale.ROOT keeps the result independent of the device locale. For example, "GATEWAY"
        // always becomes "gateway".
        this.gatewayName = gateway?.lowercase(Locale.ROOT) ?: ""
        // Copied, so later changes to the caller's set don't alter a request built afterwards.
        this.cardNetworks = allowedCardNetworks.toMutableSet()

        buildBaseRequest().apply {
            put("merchantInfo", buildMerchantInfo())
            put("shippingAddressRequired", false)
            put(
                    "allowedPaymentMethods",
                    JSONArray().put(buildTokenizedCardPayment())
            )
            // Sent even though shippingAddressRequired is false.
            put(
                    "shippingAddressParameters",
                    JSONObject().apply {
                        put("phoneNumberRequired", false)
                        put("allowedCountryCodes", JSONArray(allowedCountryCodes))
                    }
            )
            // A null price is sent as an empty string.
            put("transactionInfo", buildTransactionInfo(price.orEmpty()))
        }
    } catch (e: JSONException) {
        null
    }

    /**
     * Provide Google Pay API with a payment price and currency code.
     *
     * @param totalPrice the total purchase price
     * @return information about the requested payment.
     * @throws JSONException
     */
    private fun buildTransactionInfo(totalPrice: String): JSONObject = JSONObject().apply {
        // Sent exactly as received. No formatting or validation of the price happens here.
        put("totalPrice", totalPrice)
        put("countryCode", "BR")
        put("currencyCode", "BRL")
        put("totalPriceStatus", "FINAL")
        put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE")
    }
}
