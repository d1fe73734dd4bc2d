/*
 * Fetches the unlimited-services card for the profile's service id and returns the PlanService
 * request as an Observable.
 */
package app.plan;

import android.content.Context;

import app.ui.base3.TokenManager;

import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.unlimitedservice.UnlimitedServicesCardResponse;

import io.reactivex.Observable;

public class ServiceCardLoader extends TokenManager {

    public ServiceCardLoader(Context context) {
        super(context);
    }

    public Observable<UnlimitedServicesCardResponse> loadServiceCard() {
        // The id is read on every call rather than at construction, so each load uses whatever
        // ProfileManager holds at that moment.
        String serviceId = ProfileManager.getServiceId();
        return tokenRequester.createService(getBasicAuth(), PlanService.class)
                .getServiceCard(getServiceAccessToken2(), serviceId);
    }
}
