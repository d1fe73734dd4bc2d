package app.analytics.helper

import android.content.Context
import app.analytics.base.FirebaseTracker

class AnalyticsHelper(private val context: Context?) {

    /**
     * Built on first use; with a null context it stays null and every tracking call below does
     * nothing.
     */
    private val helper: FirebaseTracker? by lazy {
        if(context != null){
            FirebaseTracker(context)
        }else{
            null
        }
    }

    fun trackAppEvent() {
        helper?.logPlanEvent(eventName = "events_app", siteArea = "Disparos",
                campaignName = "Home:Menu-Ajuda", campaignSource = "Home")

        // An app event is always followed by a screen view.
        trackScreenView()
    }

    fun trackScreenView() {
        helper?.logPlanEvent(eventName = "screen_view", siteArea = "Nome_Da_Tela",
                campaignName = "Menu-Secundario", campaignSource = "")
    }
}
