/*
 * Retrofit endpoint for concierge configuration content: a GET carrying the authorization header,
 * with the plan id as a query parameter.
 */
package app.concierge.data.remote

import com.lanlevio.module.concierge.model.ConciergeResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ConciergeApi {

    @GET("business/configManagement/v2/config/content/app.concierge/")
    fun getConciergeConfig(@Header("Authorization") authorization: String, @Query("planId") planId: String)
        : Observable<ConciergeResponse>
}
