/*
 * Sends the massive-history request: each call asks ServiceFactory for a HistoryMassiveApi service
 * at the URL from ServerUrls.getPmidEndpointUrl, wraps the installation number in a MassiveBody
 * and posts it with the JWT.
 */
package history.massive.api

import android.content.Context

import app.network.ServerUrls
import app.network.ServiceFactory
import app.ui.base3.TokenManager

import history.massive.model.MassiveBody
import history.massive.model.MassiveResponse

import io.reactivex.Observable

class MassiveHistoryClient(context: Context) : TokenManager(context){
    fun fetchMassiveHistory(jwt: String, installationNumber: String): Observable<MassiveResponse> {
       return ServiceFactory.createService(ServerUrls.getPmidEndpointUrl(), HistoryMassiveApi::class.java)
            .postHistoryMassive(jwt, MassiveBody(installationNumber))
    }
}
