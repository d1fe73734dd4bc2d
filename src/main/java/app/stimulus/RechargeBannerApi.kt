/*
 * Fetches recharge banners with no auth header. Each path value follows a literal "all+", so
 * planId "P" and ddd "11" give digital_stimulus/all+P/all+11, with the other values sent as query
 * parameters.
 */
package app.stimulus

import com.valrobex.network.feature.stimulusChangePlan.model.RechargeBanner
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RechargeBannerApi {
    @GET("digital_stimulus/all+{planId}/all+{ddd}")
    fun getRechargeBanners(
        @Path("planId") planId: String,
        @Path("ddd") ddd: String,
        @Query("segment") segment: String,
        @Query("platform") platform: String,
        @Query("type") type: String,
        @Query("t") timestamp: String
    ): Observable<List<RechargeBanner>>
}
