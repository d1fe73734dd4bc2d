/*
 * Chooses which ReactivationApi call to make for the logged-in user. CPF/CNPJ logins use the
 * variants that send the Context header, and all other logins use the variants without it. A new
 * Retrofit service is created on every call through the inherited serviceFactory, and
 * Authorization comes from getAccessTokenLogged(true). GETs go to the WSO2 business base URL,
 * while POSTs go to the plain business base URL.
 */
package app.reactivation.api

import android.content.Context
import app.identity.UserType
import app.selvilor.PartnerAuthRequest
import app.network.ServerUrls
import app.ui.base3.TokenManager
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationPostResponse
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationResponse
import data.prefs.LoginPreferences
import io.reactivex.Observable

class ReactivationService2(private val appContext: Context) : TokenManager(appContext) {

    /**
     * The login type is read from LoginPreferences on every access rather than cached, so a change
     * of login applies to the next request.
     */
    private val isCpfCnpj: Boolean
        get() {
            val login = LoginPreferences.getLoginType(appContext)
            return UserType.CPFCNPJ == login
        }

    fun fetchReactivation(id: String, context: String?): Observable<ReactivationResponse> {
        return if (isCpfCnpj) {
            serviceFactory.create(ServerUrls.getWso2BusinessUrl(), ReactivationApi::class.java)
                .fetchReactivation(getAccessTokenLogged(true), context, id)
        } else {
            // In this branch the context argument is dropped.
            serviceFactory.create(ServerUrls.getWso2BusinessUrl(), ReactivationApi::class.java)
                .fetchReactivationDefault(getAccessTokenLogged(true), id)
        }
    }

    fun postReactivation(id: String, context: String?): Observable<ReactivationPostResponse> {
        // Both branches send the same PartnerAuthRequest body. Only the Context header differs
        // between them.
        return if (isCpfCnpj) {
            serviceFactory.create(ServerUrls.getBusinessUrl(), ReactivationApi::class.java)
                .postReactivationWithContext(
                    getAccessTokenLogged(true),
                    context,
                    id,
                    PartnerAuthRequest("")
                )
        } else {
            serviceFactory.create(ServerUrls.getBusinessUrl(), ReactivationApi::class.java)
                .postReactivation(getAccessTokenLogged(true), id, PartnerAuthRequest(""))
        }
    }
}
