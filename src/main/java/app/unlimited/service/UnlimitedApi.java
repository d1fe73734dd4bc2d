/*
 * Retrofit interface with one GET call that fetches a product's configuration content.
 */
package app.unlimited.service;

import com.valrobex.data.entity.unlimitedservice.UnlimitedServicesCardResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface UnlimitedApi {

    /**
     * productID fills the path segment, the caller supplies the Authorization value, and every
     * request carries the fixed User-Agent.
     */
    @GET("configManagement/v2/config/content/{productID}/")
    @Headers("User-Agent: SampleApp/com.example.SampleApp (Android) build 7.2.39")
    Observable<UnlimitedServicesCardResponse> fetchContent(@Header("Authorization") String accessToken,
                                                           @Path("productID") String productID);

}
