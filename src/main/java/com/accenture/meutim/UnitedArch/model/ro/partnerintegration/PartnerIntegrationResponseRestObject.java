package com.accenture.meutim.UnitedArch.model.ro.partnerintegration;

/**
 * The answer of partnerIntegration/v1/partner-integration/{partnerId}/authorize (ApiService),
 * which ApiClient.requestPartnerIntegration posts on the EventBus: the partner's authorization code,
 * which PartnerIntegrationHandler hands on as the partner token.
 */
public class PartnerIntegrationResponseRestObject {

    public String code;

    public String getCode() {
        return code;
    }
}
