package app.offer.repository

import android.content.Context
import app.auth.session.AccessControlHolder
import app.migration.model.RenlaTraResponse2
import com.accenture.meutim.model.customer.CustomerInfo
import com.lanlevio.module.data.source.remote.URLs
import com.valrobex.core.manager.ProfileManager
import com.valrobex.network.service.ServiceConnector
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The one-click migration's partner authorization (written from its caller, CustomerInfoPresenter):
 * the confirmed customer and the offer's commercial code, for the code that opens the express
 * activation page. Like the partner's other authorization codes, under the partner base URL with
 * the signed-in session's authorization.
 */
class TokenRepository(private val context: Context) {

    private val connector: ServiceConnector by lazy { ServiceConnector() }

    fun requestToken(customerInfo: CustomerInfo, commercialCode: String): Observable<RenlaTraResponse2> =
        connector.createApi(URLs.renlaTraEndpoint, MigrationAuthApi::class.java)
            .postMigrationAuthCode(
                AccessControlHolder.getAuthorizationHeader(),
                MigrationAuthRequest("${ProfileManager.getLoggedMsisdn()}", customerInfo.socialSecNo,
                    customerInfo.name, customerInfo.birthDate, commercialCode)
            )

    class MigrationAuthRequest(
        val msisdn: String,
        val socialSecNo: String?,
        val name: String?,
        val birthDate: String?,
        val commercialCode: String
    )

    interface MigrationAuthApi {
        @POST("business/partnerIntegration/v1/authCode/migration")
        fun postMigrationAuthCode(
            @Header("Authorization") authorization: String,
            @Body request: MigrationAuthRequest
        ): Observable<RenlaTraResponse2>
    }
}
