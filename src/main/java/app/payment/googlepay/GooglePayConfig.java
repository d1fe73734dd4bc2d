/*
 * Static constants for building Google Pay requests: the wallet environment, accepted card
 * networks and auth methods, allowed shipping countries, and gateway and encryption parameter
 * maps. The lists come from Arrays.asList, so their size is fixed, while the two maps are mutable
 * anonymous HashMap subclasses.
 */
package app.payment.googlepay;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GooglePayConfig {
    public static final int environment = 1;
    public static final List<String> supportedNetworks = Arrays.asList(
            "AMEX",
            "DISCOVER",
            "JCB",
            "MASTERCARD",
            "VISA");
    public static final List<String> allowedAuthMethods = Arrays.asList(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS");
    public static final List<String> countryCodes = Arrays.asList("BR");
    public static final HashMap<String, String> gatewayParameters = new HashMap<String, String>() {{
        put("gateway", "example");
        put("gatewayMerchantId", "exampleGatewayMerchantId");
    }};
    public static final HashMap<String, String> encryptionParameters = new HashMap<String, String>() {{
        put("protocolVersion", "ECv2");
        put("publicKey", "REPLACE_ME");
    }};
}
