/*
 * Requests the invoice list through the TokenManager base's service and username, with requestPMID
 * producing a CalteLinApi. The request body pairs the session user id with either the session
 * phone or a given technical id.
 */
package feature.caltelin.service

import android.content.Context
import app.session.CustomerSession
import app.ui.base3.TokenManager
import com.valrobex.network.feature.caltelin.api.CalteLinApi
import com.valrobex.network.feature.caltelin.model.entity.CalteLinEntity
import com.valrobex.network.feature.caltelin.model.entity.InvoiceBody
import io.reactivex.Observable

class CalteLinService(context: Context) : TokenManager(context) {

    /**
     * Both the user id and the phone are read from the session each time this method is called.
     */
    fun getCalteLin(): Observable<CalteLinEntity> =
        service
            .requestPMID(username, CalteLinApi::class.java)
            .getCalteLinResponse(InvoiceBody(CustomerSession.getUserId(), CustomerSession.getInstance().phone))

    /**
     * Same request as getCalteLin, but the body carries technicalId where that one sends
     * the session phone.
     */
    fun getCalteLinById(technicalId: String): Observable<CalteLinEntity> =
        service
            .requestPMID(username, CalteLinApi::class.java)
            .getCalteLinResponse(InvoiceBody(CustomerSession.getUserId(), technicalId))
}
