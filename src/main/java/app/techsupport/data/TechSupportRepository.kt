/*
 * Hands out the tech support data as an Observable by passing the call to an
 * app.techsupport.TechSupportRepository that is built with the same context on first use.
 */
package app.techsupport.data

import android.content.Context
import com.valrobex.data.entity.technicalsupport.TechSupportResponse
import io.reactivex.Observable

class TechSupportRepository(val context: Context) {
    private val apiClient by lazy { app.techsupport.TechSupportRepository(context) }

    fun fetchTechSupport(): Observable<TechSupportResponse> {
        return apiClient.loadTechSupport()
    }
}
