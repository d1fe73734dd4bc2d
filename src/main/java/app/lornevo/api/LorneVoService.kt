/*
 * Builds the visit status API through the inherited tokenRequester against the PMID base URL and
 * posts a LorneVoEntity with it. The call uses the inherited serviceAccessToken2 as authorization
 * and forwards customerData unchanged as the Context header. The Observable is returned to the
 * caller without being subscribed.
 */
package app.lornevo.api

import android.content.Context
import app.network.ServerUrls
import app.lornevo.model.LorneVoEntity
import app.lornevo.model.LorneVoResponse
import app.ui.base3.TokenManager
import io.reactivex.Observable

class LorneVoService(context: Context) : TokenManager(context) {
    fun updateLorneVoStatus(
        socialSecNo: String,
        customerData: String?,
        installationNumber: String,
        status: String
    ): Observable<LorneVoResponse> {
        // A new API instance is created on every call, so a base URL returned by ServerUrls is
        // picked up each time.
        val serviceApi = tokenRequester
            .createApi(ServerUrls.getPmidUrl(), LorneVoApi::class.java)

        // The token is read at call time, so each request uses the token current at that moment.
        val token: String = serviceAccessToken2

        val technicianSchedulingEntity = LorneVoEntity(socialSecNo, installationNumber, status)

        return serviceApi.postLorneVoStatus(
            authorization = token,
            customerData = customerData,
            technicianSchedulingEntity = technicianSchedulingEntity
        )
    }
}
