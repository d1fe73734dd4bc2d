/*
 * Turns partner-integration results into presenter-level EventBus posts. clearPartnerData calls
 * requestPartnerIntegration on the PartnerIntegrationHandler. The onEvent methods take the
 * business object or a RequestCallBackError. They post either a PartnerIntegrationPresenterObject
 * or a new error named "requestPartnerIntegrationPresenterObject".
 */
package app.presenter;

import android.content.Context;

import com.accenture.valrobex.UnitedArch.businesslayer.bo.PartnerIntegrationBusinessObject;
import com.accenture.valrobex.UnitedArch.presenterlayer.po.PartnerIntegrationPresenterObject;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import app.business.PartnerIntegrationHandler;

public class PartnerIntegrationPresenter extends BasePresenter {

    public PartnerIntegrationPresenterObject partnerPresenterObject;

    public PartnerIntegrationPresenter(Context appContext) {
        context = appContext;
        interactor = new PartnerIntegrationHandler(context);
    }

    public void clearPartnerData() {
        ((PartnerIntegrationHandler)interactor).requestPartnerIntegration();
    }

    public void onEvent(PartnerIntegrationBusinessObject partnerIntegrationBusinessObject) {
        partnerPresenterObject = new PartnerIntegrationPresenterObject();
        // A null business object is reported as an error with code 500 instead of an empty
        // presenter object; a null code becomes the empty string.
        if (partnerIntegrationBusinessObject != null) {
            if (partnerIntegrationBusinessObject.getCode() != null)
                partnerPresenterObject.setCode(partnerIntegrationBusinessObject.getCode());
            else
                partnerPresenterObject.setCode("");
            EventBus.getDefault().post(partnerPresenterObject);
        } else {
            EventBus.getDefault().post(new RequestCallBackError("Falha na chamada do Servi\u00e7o", 500, "requestPartnerIntegrationPresenterObject"));
        }
    }

    public void onEvent(RequestCallBackError requestCallBackError) {
        try {
            // Only errors named "requestPartnerIntegrationBusinessObject" are re-posted under the
            // presenter request name. Other names are ignored, and a null name makes the switch
            // throw, which the catch below prints.
            switch (requestCallBackError.getRequestName()) {
                case "requestPartnerIntegrationBusinessObject": {
                    EventBus.getDefault().post(new RequestCallBackError("Falha na chamada do Servi\u00e7o", 500, "requestPartnerIntegrationPresenterObject"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
