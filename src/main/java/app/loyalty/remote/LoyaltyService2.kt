/*
 * Retrofit endpoint: a GET on offers/v1/accumulatedRecharge/{msisdn} with the token in the
 * AuthorizationOAM header, emitting the parsed LoyaltyResponse2.
 */
package app.loyalty.remote

import g.t.h.x.c.LoyaltyResponse2
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface LoyaltyService2 {

    @GET("offers/v1/accumulatedRecharge/{msisdn}")
    fun fetchAccumulatedRecharge(@Header("AuthorizationOAM") authHeader:String,
                                  @Path("msisdn") msisdn: String): Observable<LoyaltyResponse2>
}
