/*
 * Sends two fixed analytics events through a FirebaseTracker built lazily from the context. If the
 * context is null, the tracker stays null and every call does nothing.
 */
package app.analytics.helper

import android.content.Context
import app.analytics.base.FirebaseTracker

class AnalyticsHelper(private val context: Context?) {

    private val helper: FirebaseTracker? by lazy {
        if(context != null){
            FirebaseTracker(context)
        }else{
            null
        }
    }

    fun trackAppEvent() {
        helper?.logPlanEvent(eventType = "events_app", actionType = "Disparos",
                planName = "Home:Menu-Ajuda", screen = "Home")

        // A single app event therefore logs two events, the second being a screen view.
        trackScreenView()
    }

    fun trackScreenView() {
        helper?.logPlanEvent(eventType = "screen_view", actionType = "Nome_Da_Tela",
                planName = "Menu-Secundario", screen = "")
    }
}
