/*
 * Loads a plan's intervention content. The API is built from the inherited basicAuth, and the
 * inherited token is sent as the Authorization header.
 */
package app.intervention

import android.content.Context
import app.ui.base3.TokenManager
import io.reactivex.Observable
import plan.model.InterventionList

class InterventionRepository(context: Context?) : TokenManager(context) {

    fun loadIntervention(planId: String): Observable<InterventionList> {
        val api = service.createApi(basicAuth, InterventionApi::class.java)
        val accessToken: String = token
        return api.getIntervention(accessToken, planId)
    }
}
