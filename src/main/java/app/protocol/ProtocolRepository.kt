/*
 * Generates a protocol for one interaction. The API is created from the inherited refreshGrant,
 * and the inherited token is sent as Authorization along with the id and body. The context
 * property mirrors the constructor argument.
 */
package app.protocol

import android.content.Context
import app.ui.base3.TokenManager
import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse
import com.valrobex.feature.protocol.generate.model.domain.ProtocolPostDomain
import io.reactivex.Observable

class ProtocolRepository(context: Context) : TokenManager(context) {
    var context: Context = context

    fun generateProtocol(id: String, protocol: ProtocolPostDomain): Observable<ProtocolPostResponse> {
        val api = service.createApi(
            refreshGrant,
            ProtocolApi::class.java
        )
        return api.postProtocol(token, id, protocol)
    }
}
