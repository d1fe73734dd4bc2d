/*
 * Loads tech support content from the ServerUrls.getBusinessUrl() base and sends the result of the
 * inherited getToken(true) as Authorization. The context property mirrors the constructor
 * argument.
 */
package app.techsupport

import android.content.Context
import app.network.ServerUrls
import app.ui.base3.TokenManager
import com.valrobex.data.entity.technicalsupport.TechSupportResponse
import io.reactivex.Observable

class TechSupportRepository(context: Context) : TokenManager(context) {
    var context: Context = context

    fun loadTechSupport(): Observable<TechSupportResponse> {
        val api = service.createApi(
            ServerUrls.getBusinessUrl(),
            TechSupportApi::class.java
        )
        return api.getTechSupport(getToken(true))
    }
}
