/*
 * Network-facing repository for the plan change flow. It builds a ChangePlanApi service from the
 * base URL and access token supplied by the inherited TokenManager, then forwards each request.
 * Each method creates a fresh service instance, so no connection state is kept between calls. Only
 * the eligibility call transforms its result: it copies the HTTP status code into the body and
 * turns a missing body into an error. The presenter-side ChangePlanRepository wraps this class and
 * maps its raw responses into domain objects.
 */
package app.migration.api;

import android.content.Context;

import com.valrobex.data.entity.changeplan.domains.DomainsResponse;
import com.valrobex.data.entity.changeplan.eligibility.EligibilityResponse;
import com.valrobex.data.entity.changeplan.order.OrderResponse;
import com.valrobex.data.entity.changeplan.postalcode.PostalCodeResponse;
import com.valrobex.model.changeplan.domain.eligibilitypost.EligibilityPostDomain;
import com.valrobex.model.changeplan.domain.orderpost.SendOrderDomain;

import app.network.ServiceFactory;
import app.ui.base3.TokenManager;

import io.reactivex.Observable;

public class ChangePlanRepository extends TokenManager {

    public ChangePlanRepository(Context context) {
        // TokenManager needs the context to provide the base URL and access token that each
        // request uses.
        super(context);
    }

    /*
     * Fetch domain from change plan resources
     *
     */
    public Observable<DomainsResponse> fetchDomains() {
        // The token is read at call time, so each request uses whatever token TokenManager holds
        // at that moment.
        return ServiceFactory.createService(getBaseUrl(), ChangePlanApi.class).getDomains(getServiceAccessToken2());
    }

    /*
     * Fetch eligibility to change plan resource
     *
     */
    public Observable<EligibilityResponse> fetchEligibility(EligibilityPostDomain eligibilityPostDomain) {
        return ServiceFactory.createService(getBaseUrl(), ChangePlanApi.class).checkEligibility(getServiceAccessToken2(), eligibilityPostDomain)
                .map(response -> {
                    // Retrofit leaves the body null for non-2xx responses or an empty body, and
                    // throwing inside map makes the Observable end with onError instead of
                    // emitting.
                    if (response.body() != null) {
                        EligibilityResponse eligibilityResponse = response.body();
                        // Copies the HTTP code into the body, for example 200 or 204, so later
                        // mappers can see the status without the Response wrapper.
                        eligibilityResponse.setStatus(response.code());
                        return eligibilityResponse;
                    } else {
                        throw new Exception();
                    }
                });
    }

    /*
     * Post order resource
     *
     */
    public Observable<OrderResponse> postOrder(SendOrderDomain sendOrderDomain) {
        return ServiceFactory.createService(getBaseUrl(), ChangePlanApi.class).postOrder(getServiceAccessToken2(), sendOrderDomain);
    }

    /*
     * Fetch postal code resource
     *
     */
    public Observable<PostalCodeResponse> fetchPostalCode(String postalCode) {
        return ServiceFactory.createService(getBaseUrl(), ChangePlanApi.class).getPostalCode(getServiceAccessToken2(), postalCode);
    }
}
