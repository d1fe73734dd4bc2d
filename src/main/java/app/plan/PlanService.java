/*
 * Retrofit declarations for plan-related GET endpoints, each sending a fixed User-Agent plus a
 * caller-supplied Authorization header and returning a single-result Observable.
 */
package app.plan;

import com.valrobex.data.entity.myplan.Offers;
import com.valrobex.data.entity.myplan.PlanDetail;
import com.valrobex.data.entity.unlimitedservice.UnlimitedServicesCardResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface PlanService {

    /**
     * ServiceCardLoader passes the profile's service id as productID; the path keeps its trailing
     * slash.
     */
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    @GET("configManagement/v2/config/content/{productID}/")
    Observable<UnlimitedServicesCardResponse> getServiceCard(@Header("Authorization") String basicAuth,
                                                              @Path("productID") String productID);

    /**
     * Retrofit URL-encodes the planDetail value by default, so a slash inside it does not add a
     * path segment.
     */
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    @GET("v1/plans/{planDetail}")
    Observable<PlanDetail> getPlanDetail(@Header("Authorization") String basicAuth,
                                                  @Path("planDetail") String planDetail);

    /**
     * The request carries no id or query, only the Authorization header and the fixed User-Agent.
     */
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    @GET("v1/promotions/my/information")
    Observable<Offers> getOffers(@Header("Authorization") String basicAuth);
}
