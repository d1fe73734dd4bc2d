/*
 * Retrofit declaration of a POST to the technical visit status path. It sends an authorization
 * header, an optional Context header and a JSON body, and emits the parsed response.
 */
package app.lornevo.api

import app.lornevo.model.LorneVoEntity
import app.lornevo.model.LorneVoResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LorneVoApi {
    @POST("/customers/v1/technicalVisitStatus")
    fun postLorneVoStatus(
        @Header("AuthorizationOAM") authorization: String,
        @Header("Context") customerData: String?,
        @Body technicianSchedulingEntity: LorneVoEntity
    ): Observable<LorneVoResponse>
}
