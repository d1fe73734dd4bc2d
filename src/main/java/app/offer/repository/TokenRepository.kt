package app.offer.repository

import android.content.Context
import app.auth.session.AccessControlHolder
import app.migration.model.RenlaTraResponse2
import com.accenture.meutim.model.customer.CustomerInfo
import com.lanlevio.module.data.source.remote.URLs
import com.valrobex.network.service.ServiceConnector
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The one-click migration's token call (written from its caller, CustomerInfoPresenter): the
 * partner's authorization code that opens the express activation page, asked for the confirmed
 * customer and the offer's commercial code under the partner base URL, with the signed-in
 * session's authorization.
 */
class TokenRepository(val context: Context) {

    private val connector: ServiceConnector by lazy { ServiceConnector() }

    fun requestToken(customerInfo: CustomerInfo, commercialCode: String): Observable<RenlaTraResponse2> =
        connector.createApi(URLs.renlaTraEndpoint, ExpressActivationAuthApi::class.java)
            .postExpressActivationAuthCode(
                AccessControlHolder.getAuthorizationHeader(),
                ExpressActivationTokenRequest(customerInfo.socialSecNo, customerInfo.name, customerInfo.birthDate, commercialCode)
            )

    /** vars: the connector's Gson leaves final fields out. */
    class ExpressActivationTokenRequest(
        var socialSecNo: String?,
        var name: String?,
        var birthDate: String?,
        var commercialCode: String
    )

    interface ExpressActivationAuthApi {
        @POST("business/partnerIntegration/v1/authCode/expressActivation")
        fun postExpressActivationAuthCode(
            @Header("Authorization") authorization: String,
            @Body request: ExpressActivationTokenRequest
        ): Observable<RenlaTraResponse2>
    }
}
