package app.selvilor

import android.content.Context
import app.auth.session.AccessControlHolder
import app.renlatra.RenlaTraApi
import com.lanlevio.module.data.source.remote.URLs
import com.valrobex.network.service.ServiceConnector
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Written from its callers (the add-on card payment, the pay-now flow): the partner calls under the
 * partner base URL, made with the signed-in session's authorization.
 */
class RenlaTraRepository(val context: Context) {

    private val connector: ServiceConnector by lazy { ServiceConnector() }

    /** The partner token request; the token comes back in the Authorization-Token header. */
    fun requestAuthTokens(): Observable<Response<Void>> =
        connector.createApi(URLs.renlaTraEndpoint, RenlaTraApi::class.java)
            .getRenlaTra(AccessControlHolder.getAuthorizationHeader())

    /** The authorization code that opens the card payment page for the line. */
    fun createCreditCardAuthCode(request: M4uCreditCardTokenRequest): Observable<M4uCreditCardTokenResponse> =
        connector.createApi(URLs.renlaTraEndpoint, CreditCardAuthApi::class.java)
            .postCreditCardAuthCode(AccessControlHolder.getAuthorizationHeader(), request)

    interface CreditCardAuthApi {
        @POST("business/partnerIntegration/v1/authCode/creditCard")
        fun postCreditCardAuthCode(
            @Header("Authorization") authorization: String,
            @Body request: M4uCreditCardTokenRequest
        ): Observable<M4uCreditCardTokenResponse>
    }
}
