/*
 * Declares the Retrofit endpoints for the plan change flow, each returning an RxJava Observable
 * and taking the bearer value in the Authorization header. Lookup endpoints (domains and address
 * by postal code) use the v1 path prefix, while eligibility and order posting use v3. Every call
 * sends the same fixed User-Agent header. The api-side ChangePlanRepository creates an
 * implementation of this interface on each call.
 */
package app.migration.api;

import com.valrobex.data.entity.changeplan.domains.DomainsResponse;
import com.valrobex.data.entity.changeplan.eligibility.EligibilityResponse;
import com.valrobex.data.entity.changeplan.order.OrderResponse;
import com.valrobex.data.entity.changeplan.postalcode.PostalCodeResponse;
import com.valrobex.model.changeplan.domain.eligibilitypost.EligibilityPostDomain;
import com.valrobex.model.changeplan.domain.orderpost.SendOrderDomain;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ChangePlanApi {

    /**
     * The prefix for the eligibility and order POST endpoints; the constant names describe the two
     * prefixes as cached and not cached.
     */
    static final String ApiVersion = "v3";
    /**
     * The prefix for the two GET lookups, domains and address.
     */
    static final String ApiVersionNotCached = "v1";

    @GET(ApiVersionNotCached + "/domains")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Observable<DomainsResponse> getDomains(
            @Header("Authorization") String authorization
    );

    /**
     * The result is wrapped in retrofit2.Response so the caller can read the HTTP status code
     * along with the body.
     */
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    @POST(ApiVersion + "/eligibility")
    Observable<Response<EligibilityResponse>> checkEligibility(
            @Header("Authorization") String authorization,
            @Body EligibilityPostDomain eligibilityPost
    );

    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    @POST(ApiVersion + "/order")
    Observable<OrderResponse> postOrder(
            @Header("Authorization") String authorization,
            @Body SendOrderDomain sendOrderDomain
    );

    /**
     * The postalCode argument fills the {postalCode} path segment, which Retrofit URL-encodes by
     * default.
     */
    @GET(ApiVersionNotCached + "/address/{postalCode}")
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    Observable<PostalCodeResponse> getPostalCode(
            @Header("Authorization") String authorization,
            @Path("postalCode") String postalCode
    );
}
