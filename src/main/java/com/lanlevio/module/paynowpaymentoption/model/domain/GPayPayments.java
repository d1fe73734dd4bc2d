package com.lanlevio.module.paynowpaymentoption.model.domain;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the Google Pay readiness request (IsReadyToPayRequest JSON) that the card payment-option
 * screen sends before it offers Google Pay: the base request with the one CARD method of the
 * given networks and gateway, as in PaymentsUtil.getPaymentDataRequest.
 */
public class GPayPayments {

    public JSONObject getIsReadyToPayJson(List<String> allowedNetworks, String gateway, String gatewayMerchantId) throws JSONException {
        return PaymentsUtil.getBaseRequest()
                .put("allowedPaymentMethods",
                        new JSONArray().put(PaymentsUtil.getCardPaymentMethod(allowedNetworks, gateway, gatewayMerchantId)));
    }
}
