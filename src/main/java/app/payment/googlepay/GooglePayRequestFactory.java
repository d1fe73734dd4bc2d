/*
 * Builds the JSON pieces of a Google Pay PaymentDataRequest and creates a PaymentsClient.
 * createPaymentDataRequest starts from the API version object and adds a tokenized card method,
 * transaction info, merchant info and shipping settings to it. Fixed values come from
 * GooglePayConfig, while networks, gateway and amount come from the caller. The result is wrapped
 * in an Optional that is empty if any JSON step fails.
 */
package app.payment.googlepay;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayRequestFactory {
    public final static BigDecimal hundred = new BigDecimal(100.0);

    public static PaymentsClient createPaymentsClient(Activity activity) {
        // The wallet environment is read from GooglePayConfig.environment, so every client built
        // here shares it.
        Wallet.WalletOptions walletOptions =
                new Wallet.WalletOptions.Builder().setEnvironment(GooglePayConfig.environment).build();
        return Wallet.getPaymentsClient(activity, walletOptions);
    }

    public static JSONArray buildAllowedAuthMethods() {
        // Builds a new JSONArray on each call from the config list of auth methods.
        return new JSONArray(GooglePayConfig.allowedAuthMethods);
    }


    /**
     * Card payment method
     */
    public static JSONObject buildCardPaymentMethod(List<String> allowedNetworks) throws JSONException {
        // Auth methods always come from config, while the card networks are the caller's list.
        // Billing address is not required, yet FULL billing format parameters are still included.
        JSONObject cardPaymentMethod = new JSONObject();


        cardPaymentMethod.put("type", "CARD");

        JSONObject parameters = new JSONObject();
        parameters.put("allowedAuthMethods", buildAllowedAuthMethods());
        parameters.put("allowedCardNetworks", new JSONArray(allowedNetworks));
        parameters.put("billingAddressRequired", false);

        JSONObject billingFormatParams = new JSONObject();
        billingFormatParams.put("format", "FULL");
        parameters.put("billingAddressParameters", billingFormatParams);

        cardPaymentMethod.put("parameters", parameters);
        return cardPaymentMethod;
    }

    /*
     *  ApiVersion
     */
    public static JSONObject buildApiVersion() throws JSONException {
        // Major version 2, minor 0. createPaymentDataRequest uses this object as the root of the
        // request and adds the other fields to it.
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);

    }


    /**
     * Card payment method with its gateway tokenization specification.
     */
    public static JSONObject buildTokenizedCardMethod(List<String> allowedNetworks, String gateway, String gatewayMerchantId) throws JSONException {
        // Starts from the plain card method and adds a tokenizationSpecification key beside its
        // type and parameters.
        JSONObject tokenizedCardPaymentMethod = buildCardPaymentMethod(allowedNetworks);
        tokenizedCardPaymentMethod.put("tokenizationSpecification", buildTokenizationSpecification(gateway, gatewayMerchantId));

        return tokenizedCardPaymentMethod;
    }

    /**
     * Payment gateway tokenization
     *
     * @param gateway           the gateway
     * @param gatewayMerchantId the gatewayMerchantId
     */
    public static JSONObject buildTokenizationSpecification(final String gateway, final String gatewayMerchantId
    ) throws JSONException {
        // Anonymous JSONObject subclasses are filled in instance initialisers, so any
        // JSONException from put surfaces while the object is being constructed.
        return new JSONObject() {{
            put("type", "PAYMENT_GATEWAY");
            put("parameters", new JSONObject() {{
                put("gateway", gateway);
                put("gatewayMerchantId", gatewayMerchantId);
            }});
        }};
    }


    /*
     *  Merchant info
     */
    public static JSONObject buildMerchantInfo() throws JSONException {
        // The merchant name is fixed here rather than read from GooglePayConfig.
        return new JSONObject()
                .put("merchantName", "M4U");
    }


    /**
     * An object describing information requested in a Google Pay payment sheet
     *
     * @return payment data request object.
     */
    public static Optional<JSONObject> createPaymentDataRequest(String value, List<String> allowedNetworks, String gateway, String gatewayMerchantId) {
        // Any JSONException from the builders yields Optional.empty(), so callers must check for
        // presence before use.
        try {
            JSONObject paymentDataRequest = buildApiVersion();
            JSONArray paymentAcceptedMethods = new JSONArray();
            paymentAcceptedMethods.put(buildTokenizedCardMethod(allowedNetworks, gateway, gatewayMerchantId));
            paymentDataRequest.put(
                    "allowedPaymentMethods", paymentAcceptedMethods);
            paymentDataRequest.put("transactionInfo", buildTransactionInfo(value));
            paymentDataRequest.put("merchantInfo", buildMerchantInfo());

            // An optional shipping address requirement is a top-level property of the
            // PaymentDataRequest JSON object.
            paymentDataRequest.put("shippingAddressRequired", false);

            // These parameters limit shipping countries to the configured list, even though
            // shippingAddressRequired is false.
            JSONObject shippingAddressParameters = new JSONObject();
            shippingAddressParameters.put("phoneNumberRequired", false);

            JSONArray allowedCountryCodes = new JSONArray(GooglePayConfig.countryCodes);

            shippingAddressParameters.put("allowedCountryCodes", allowedCountryCodes);
            paymentDataRequest.put("shippingAddressParameters", shippingAddressParameters);

            return Optional.of(paymentDataRequest);

        } catch (JSONException e) {
            return Optional.empty();
        }
    }

    /*
     * Info da transação
     */
    public static JSONObject buildTransactionInfo(String value) throws JSONException {
        // The value is stored exactly as given, with no formatting, so "12.50" stays "12.50".
        // Country and currency are fixed to BR and BRL.
        JSONObject transactionInfo = new JSONObject();
        transactionInfo.put("totalPrice", value);
        transactionInfo.put("totalPriceStatus", "FINAL");
        transactionInfo.put("countryCode", "BR");
        transactionInfo.put("currencyCode", "BRL");
        transactionInfo.put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE");

        return transactionInfo;
    }


}
