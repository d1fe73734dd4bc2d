package app.business;

import android.content.Context;

import app.valrobex.network.EnvironmentConfig;

import com.accenture.meutim.UnitedArch.model.ro.partnerintegration.PartnerIntegrationResponseRestObject;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.valrobex.UnitedArch.businesslayer.bo.PartnerIntegrationBusinessObject;

import de.greenrobot.event.EventBus;

/**
 * Written from its caller (PartnerIntegrationPresenter): asks the partner integration to authorize
 * the card partner for the line (ApiClient.requestPartnerIntegration), and turns the answer that
 * ApiClient posts on the EventBus into a PartnerIntegrationBusinessObject with the authorization's
 * code, or its failure into the error of the business object's request, which the presenter hands on.
 */
public class PartnerIntegrationHandler extends BaseContextBusiness {

    public static final String REQUEST_KEY = "requestPartnerIntegration";
    /** The card partner of the app (its card authorization codes are the M4U requests). */
    public static final String PARTNER_ID = "m4u";

    public PartnerIntegrationHandler(Context context) {
        this.context = context;
    }

    public void requestPartnerIntegration() {
        start();
        EnvironmentConfig.getTokenStore(context).requestPartnerIntegration(PARTNER_ID);
    }

    public void onEvent(PartnerIntegrationResponseRestObject response) {
        PartnerIntegrationBusinessObject businessObject = new PartnerIntegrationBusinessObject();
        businessObject.setCode(response.getCode());
        EventBus.getDefault().post(businessObject);
    }

    public void onEvent(RequestCallBackError error) {
        if (REQUEST_KEY.equals(error.getServiceNameCalled())) {
            EventBus.getDefault().post(new RequestCallBackError(error.getMessage(), error.getStatusCode(),
                    "requestPartnerIntegrationBusinessObject"));
        }
    }
}
