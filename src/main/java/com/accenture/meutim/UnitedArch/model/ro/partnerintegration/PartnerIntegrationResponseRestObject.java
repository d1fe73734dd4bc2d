package com.accenture.meutim.UnitedArch.model.ro.partnerintegration;

/**
 * The answer of partnerIntegration/v1/partner-integration/{partnerId}/authorize (ApiService),
 * which ApiClient.requestPartnerIntegration posts on the EventBus. No caller reads a field of it.
 */
public class PartnerIntegrationResponseRestObject {
}
