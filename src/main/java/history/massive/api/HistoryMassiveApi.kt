/*
 * Retrofit endpoint that POSTs a MassiveBody as the request body, sends the JWT in a Context
 * header, and emits the parsed MassiveResponse.
 */
package history.massive.api

import history.massive.model.MassiveBody
import history.massive.model.MassiveResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HistoryMassiveApi {
    @POST("/access/v1/historyMassive")
    fun postHistoryMassive(@Header("Context") jwt: String, @Body body : MassiveBody) : Observable<MassiveResponse>
}
