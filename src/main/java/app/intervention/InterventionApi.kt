/*
 * Fetches a plan's intervention content. planId is joined directly onto "interv", so "P1" requests
 * ".../content/intervP1/".
 */
package app.intervention

import io.reactivex.Observable
import plan.model.InterventionList
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface InterventionApi {
    @GET("configManagement/v2/config/content/interv{planId}/")
    fun getIntervention(
        @Header("Authorization") token: String?,
        @Path("planId") planId: String?
    ): Observable<InterventionList>
}
