package app.analytics.family.requests

import android.content.Context
import app.analytics.base.FirebaseTracker

/**
 * Tracker for profile view events
 */
class ProfileViewTracker(private val context: Context?) {
    
    /**
     * Analytics instance, or null when there is no context
     */
    val analytics: FirebaseTracker? by lazy {
        // A null context leaves analytics null, so trackProfileView then sends nothing.
        context?.let { FirebaseTracker(it) }
    }
    
    /**
     * Track screen view for profile
     */
    fun trackProfileView() {
        analytics?.let {
            // This is logged under "screen_view" with "Nome_Da_Tela" and a null last argument.
            it.logPlanEvent(
                "screen_view",
                "Nome_Da_Tela",
                "Meu-Perfil",
                null
            )
        }
    }
}
