/*
 * Fetches a document through DocumentApi2 with credentials held by TokenManager. Each call builds
 * a new API client with basicAuth and sends serviceAccessToken2 as the Authorization header.
 */
package app.document.network

import android.content.Context
import app.ui.base3.TokenManager
import com.valrobex.core.manager.ProfileManager
import app.network.ServiceFactory
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

class DocumentRepository(context: Context?) : TokenManager(context) {

    fun fetchDocument(msisdn: String?, socialSecNo: String?, type: String?): Observable<Response<ResponseBody>> {
        val api: DocumentApi2 =
            ServiceFactory.createApi(basicAuth, DocumentApi2::class.java)

        // Arguments bind by position to accessToken, metadata, msisdn, socialSecNo and type, in
        // that order. A null msisdn stays null.
        return api.getDocument(
            serviceAccessToken2,
            socialSecNo,
            msisdn?.filterMsisdn(),
            this.msisdn,
            type
        )
    }

    /**
     * Returns an empty string whenever the profile has a payment method, and the number unchanged
     * otherwise.
     */
    fun String.filterMsisdn() = if (ProfileManager.hasPaymentMethod()) "" else this

}
