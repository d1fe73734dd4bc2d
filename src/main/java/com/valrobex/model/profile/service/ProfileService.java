/*
 * Builds ProfileApi and ToggleApi clients through the inherited tokenRequester and returns their
 * calls as Observables. Token headers are filled from inherited TokenManager getters.
 */
package com.valrobex.model.profile.service;

import android.content.Context;

import app.ui.base3.TokenManager;

import com.accenture.meutim.model.bannerlogin.BannerLogin;
import com.valrobex.data.entity.profiling.CustomerProductsResponse;
import com.valrobex.data.entity.profiling.CustomerResponse;
import com.valrobex.network.feature.toggle.ToggleApi;
import com.valrobex.network.feature.toggle.ToggleResponse;

import io.reactivex.Observable;

public class ProfileService extends TokenManager {

    public ProfileService(Context context) {
        super(context);
    }

    public Observable<CustomerResponse> getCustomerByMsisdn(String msisdn) {
        // Rejects null, empty or "0" numbers with an error Observable instead of throwing, so
        // subscribers receive the IllegalArgumentException through onError.
        if (msisdn == null || msisdn.isEmpty() || "0".equals(msisdn))
            return Observable.error(new IllegalArgumentException("MSISDN cannot be empty or equal to 0."));

        // Only this call builds its client from getUsername() rather than getBasicAuth().
        return tokenRequester.createApi(getUsername(), ProfileApi.class)
                .getProfileInfo(getServiceAccessToken2(), msisdn);
    }

    public Observable<CustomerProductsResponse> getCustomerProductsByMsisdn(String msisdn) {
        // Unlike getCustomerByMsisdn, no check is made here, and String.valueOf passes a null
        // msisdn on as the text "null".
        return tokenRequester.createApi(getBasicAuth(), ProfileApi.class).getCustomerProducts(getServiceAccessToken2(), String.valueOf(msisdn));
    }

    public Observable<BannerLogin> getTrialBanners() {
        return tokenRequester.createApi(getBasicAuth(), ProfileApi.class)
                .getTrialBanners(getServiceAccessToken2());
    }

    public Observable<ToggleResponse> getToggleInfo() {
        return tokenRequester.createApi(getBasicAuth(), ToggleApi.class)
                .getInfoToggle(getServiceAccessToken2(),"7.2.39");
    }
}
