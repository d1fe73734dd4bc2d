/*
 * Posts a ProtocolPostDomain as the request body to interactions/{id}/protocol/. The interaction
 * id fills the path segment, the auth string goes as Authorization, and the call returns a
 * ProtocolPostResponse.
 */
package app.protocol

import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse
import com.valrobex.feature.protocol.generate.model.domain.ProtocolPostDomain
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ProtocolApi {
    @POST("interactions/{id}/protocol/")
    fun postProtocol(
        @Header("Authorization") auth: String,
        @Path("id") interactionId: String,
        @Body protocolPostDomain: ProtocolPostDomain
    ): Observable<ProtocolPostResponse>
}
