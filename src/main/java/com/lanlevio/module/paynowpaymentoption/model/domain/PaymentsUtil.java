package com.lanlevio.module.paynowpaymentoption.model.domain;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentsUtil {

    /**
     * Reais to cents: 12.34 × 100 = 1234.
     */
    public static final BigDecimal CENTS_MULTIPLIER = new BigDecimal(100);

    /**
     * Create a Google Pay API base request object with properties used in all requests.
     *
     * @return Google Pay API base request object.
     */
    public static  JSONObject getBaseRequest() throws JSONException {

        // A fresh object per call, so callers can add fields without touching other requests.
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
    }

    public static PaymentsClient createPaymentsClient(Activity activity) {

        // Wallet options come from Constants.ENVIRONMENT only.
        Wallet.WalletOptions walletOptions =
                new Wallet.WalletOptions.Builder().setEnvironment (Constants.ENVIRONMENT).build();
        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    /**
     * Card authentication methods accepted by the app.
     *
     * @return allowed authentication methods
     */
    public static JSONArray getAllowedAuthMethods() {
        // Built from the list on each call, so changes to Constants.ALLOWED_AUTH_METHODS show up
        // here.
        return new JSONArray(Constants.ALLOWED_AUTH_METHODS);
    }

    /**
     * Describe your app's support for the CARD payment method.
     *
     * @return a CARD PaymentMethod object describing accepted cards.
     */
    public static JSONObject getBaseCardPaymentMethod(List<String> SUPPORTED_NETWORKS) throws JSONException {

        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");

        JSONObject parameters = new JSONObject();
        parameters.put("allowedAuthMethods", getAllowedAuthMethods());
        parameters.put("allowedCardNetworks", new JSONArray(SUPPORTED_NETWORKS));
        // Billing address is not requested; the FULL format below matters only if this becomes
        // true.
        parameters.put("billingAddressRequired", false);

        JSONObject billingAddressParameters = new JSONObject();
        billingAddressParameters.put("format", "FULL");
        parameters.put("billingAddressParameters", billingAddressParameters);

        cardPaymentMethod.put("parameters", parameters);

        return cardPaymentMethod;
    }

    /**
     * Describe the expected returned payment method from the Google Pay API.
     *
     * @return a CARD PaymentMethod object describing accepted cards.
     */
    public static JSONObject getCardPaymentMethod(List<String> SUPPORTED_NETWORKS, String gateway, String gatewayMerchantId) throws JSONException {

        // The base method has no tokenizationSpecification; this adds it for the given gateway.
        JSONObject cardPaymentMethod = getBaseCardPaymentMethod(SUPPORTED_NETWORKS);

        cardPaymentMethod.put("tokenizationSpecification", getTokenizationSpecification(gateway, gatewayMerchantId));

        return cardPaymentMethod;
    }

    /**
     * Tokenization specification for the given payment gateway.
     */
    public static JSONObject getTokenizationSpecification(String gateway, String gatewayMerchantId) throws JSONException {

        // The initializer blocks may throw JSONException, which leaves through this method's
        // throws clause. On Android a null gateway or merchant id removes that key instead of
        // storing null.
        JSONObject TOKENIZATION_SPECIFICATION = new JSONObject() {{
            put("type", "PAYMENT_GATEWAY");
            put("parameters", new JSONObject() {{
                put("gateway", gateway);
                put("gatewayMerchantId", gatewayMerchantId);
            }});
        }};

        return TOKENIZATION_SPECIFICATION;
    }

    /**
     * Information about the merchant requesting payment information
     *
     * @return Information about the merchant
     */
    public static JSONObject getMerchantInfo() throws JSONException {
        return new JSONObject().put("merchantName", "Example Merchant");
    }

    /**
     * Creates the payment data request JSON for the specified price.
     *
     * @param price               Stringified price, in BRL.
     * @return the request populated with the information to charge the customer
     * on the specified price, or empty if it could not be built.
     */
    public static Optional<JSONObject> getPaymentDataRequest(String price, List<String> SUPPORTED_NETWORKS, String gateway, String gatewayMerchantId) {

        try {
            JSONObject paymentDataRequest = PaymentsUtil.getBaseRequest();
            // One CARD method only; networks and gateway come from the caller, not Constants.
            paymentDataRequest.put(
                    "allowedPaymentMethods",
                    new JSONArray().put(PaymentsUtil.getCardPaymentMethod(SUPPORTED_NETWORKS, gateway, gatewayMerchantId)));
            // price goes in as given, with no parsing or formatting, e.g. "12.34".
            paymentDataRequest.put("transactionInfo", getTransactionInfo(price));
            paymentDataRequest.put("merchantInfo", getMerchantInfo());
            /* An optional shipping address requirement is a top-level property of the PaymentDataRequest
                  JSON object. */
            paymentDataRequest.put("shippingAddressRequired", false);
            // Shipping parameters are sent though shippingAddressRequired is false; they matter
            // only if that flag becomes true.
            JSONObject shippingAddressParameters = new JSONObject();
            shippingAddressParameters.put("phoneNumberRequired", false);
            JSONArray allowedCountryCodes = new JSONArray(Constants.ALLOWED_COUNTRY_CODES);
            shippingAddressParameters.put("allowedCountryCodes", allowedCountryCodes);
            paymentDataRequest.put("shippingAddressParameters", shippingAddressParameters);

            return Optional.of(paymentDataRequest);

        } catch (JSONException e) {
            // Any JSON failure yields empty instead of throwing; callers must check for a value.
            return Optional.empty();
        }
    }

    /**
     * Provide Google Pay API with information about the transaction.
     *
     * @return information about the transaction
     */
    public static JSONObject getTransactionInfo(String price) throws JSONException {
        JSONObject transactionInfo = new JSONObject();
        transactionInfo.put("totalPrice", price);
        // FINAL marks the total as fixed for this purchase.
        transactionInfo.put("totalPriceStatus", "FINAL");
        // Country and currency are always Brazil and BRL, whatever the price.
        transactionInfo.put("countryCode", "BR");
        transactionInfo.put("currencyCode", "BRL");
        transactionInfo.put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE");

        return transactionInfo;
    }

}
