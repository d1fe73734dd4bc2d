/*
 * Retrofit interface with one GET call that fetches FAQ data for the given segment, sending the
 * caller's access token as the Authorization header.
 */
package app.faq.api;

import com.valrobex.data.entity.faq.FaqResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface FaqApi {

    @GET("v1/appacme/{segment}")
    @Headers({"User-Agent: Acme/com.example.Acme (Android) build 7.2.39", "Content-Type: application/json"})
    Observable<FaqResponse> fetchFaq(@Header("Authorization") String accessToken,
                                     @Path("segment") String segment);
}
