package com.lanlevio.module.paynowpaymentoption.model.domain;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Contains configuration parameters for Google Pay API calls.
 */
public class Constants {

    /**
     * The card networks to be requested from the API.
     */
    public static final List<String> SUPPORTED_NETWORKS = Arrays.asList(
            "AMEX",
            "DISCOVER",
            "JCB",
            "MASTERCARD",
            "VISA");

    /**
     * Card authentication methods accepted: cards on file (PAN_ONLY) and device tokens with a
     * 3-D Secure cryptogram (CRYPTOGRAM_3DS).
     */
    public static final List<String> ALLOWED_AUTH_METHODS = Arrays.asList(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS");

    /**
     * Country codes allowed for the shipping address.
     */
    public static final List<String> ALLOWED_COUNTRY_CODES = Arrays.asList("BR");

    /**
     * Parameters required to request a Google Pay payment token.
     */
    public static final HashMap<String, String> GATEWAY_TOKEN_PARAMS =
            new HashMap<String, String>() {{
                // The double-brace block defines an anonymous HashMap subclass; the map stays
                // mutable, so a put elsewhere changes it for every reader.
                put("gateway", "example");
                put("gatewayMerchantId", "exampleGatewayMerchantId");
            }};

    /**
     * Protocol version and public key parameters.
     */
    public static final HashMap<String, String> GATEWAY_PAYMENT_PARAMS =
            new HashMap<String, String>() {{
                // Same pattern as above; entries are filled once when the class loads.
                put("protocolVersion", "ECv2");
                put("publicKey",
                        "REPLACE_ME");
            }};

    /**
     * Wallet environment used when creating the payments client.
     */
    public static final int ENVIRONMENT = 1;

}
