/*
 * Fetches the service-card response, using credentials supplied through TokenManager.
 */
package app.unlimited.service;

import android.content.Context;

import com.valrobex.data.entity.unlimitedservice.UnlimitedServicesCardResponse;

import app.network.ServiceFactory;
import app.ui.base3.TokenManager;

import io.reactivex.Observable;

public class UnlimitedServiceClient extends TokenManager {

    public UnlimitedServiceClient(Context mContext) {
        super(mContext);
    }

    public Observable<UnlimitedServicesCardResponse> fetchCard(String productID) {
        // A new API instance is built on each call from getBasicAuth(), and
        // getServiceAccessToken2() then becomes the Authorization header.
        UnlimitedApi api = ServiceFactory.create(getBasicAuth(), UnlimitedApi.class);
        return api.fetchContent(getServiceAccessToken2(), productID);
    }

}
