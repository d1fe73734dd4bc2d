/*
 * Fetches the user's promotion offers through PlanService, creating the service with getAuthHeader
 * and sending getServiceAccessToken2 as the Authorization header.
 */
package app.plan;

import android.content.Context;

import app.ui.base3.TokenManager;

import com.valrobex.data.entity.myplan.Offers;

import io.reactivex.Observable;

public class OffersLoader extends TokenManager {

    public OffersLoader(Context context) {
        super(context);
    }

    public Observable<Offers> loadOffers() {
        return tokenRequester.createService(getAuthHeader(), PlanService.class)
                .getOffers(getServiceAccessToken2());
    }
}
