/*
 * Logs the offers screen view through a FirebaseTracker built lazily from the optional context;
 * with a null context no tracker exists and trackScreen does nothing.
 */
package app.analytics.offers

import android.content.Context
import app.analytics.base.FirebaseTracker

class OffersTracker(private val context: Context?, private val planType: String?) {
    private val trackerLazy = lazy { context?.let { FirebaseTracker(it) } }

    val tracker by trackerLazy

    fun trackScreen() {
        tracker?.logEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Ofertas",
            null,
            planType ?: ""
        )
    }
}
