/*
 * Declares the Retrofit endpoints for protocol lookups and submissions, each returning an RxJava
 * Observable that emits the parsed response. The list query sends a JSON body and the details call
 * a path number, both with AuthorizationOAM, clientId and messageId headers. The two protocol
 * posts use an Authorization header instead, and of those only postBusinessProtocol also sends a
 * messageId.
 */
package protocol.remote

import com.google.gson.JsonElement
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsCallResponse
import com.lanlevio.module.protocol.model.domain.ProtocolPostDomain
import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse
import com.lanlevio.module.protocol.model.domain.ProtocolQueryListResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ProtocolApi {

    /**
     * The content type is set explicitly here; the body is a prebuilt JsonElement rather than a
     * typed model.
     */
    @Headers("Content-Type: application/json")
    @POST("oauth/interactions/v2/queryProtocolList")
    fun queryProtocolList(@Header("AuthorizationOAM") authOam: String?,
                          @Header("clientId") clientId: String?,
                          @Header("messageId") messageId: String?,
                          @Body body: JsonElement): Observable<ProtocolQueryListResponse>

    @GET("interaction/v1/{protocolNumber}/detailsCall")
    fun fetchDetailsCall(@Header("AuthorizationOAM") authOam: String?,
                         @Header("clientId") clientId: String?,
                         @Header("messageId") messageId: String?,
                         @Path("protocolNumber") protocolNumber: String): Observable<ProtocolDetailsCallResponse>

    /**
     * The path id fills the interactions segment, and the ProtocolPostDomain is serialized as the
     * request body.
     */
    @POST("business/interactions/{id}/protocol")
    fun postBusinessProtocol(@Header("Authorization") authHeader: String,
                             @Header("messageId") messageId: String,
                             @Path("id") id: String, @Body protocol : ProtocolPostDomain): Observable<ProtocolPostResponse>

    /*WSO2PROXY*/

    @POST("interactions/{id}/protocol/")
    fun updateProtocol( @Header("Authorization") authHeader: String,
                       @Path("id") id: String, @Body protocol : ProtocolPostDomain): Observable<ProtocolPostResponse>

}
