/*
 * Stores the given product type description as the Plugin_Elegivel Firebase Analytics user
 * property, and writes nothing when the description is null.
 */
package app.analytics.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class PluginEligibility {

    companion object {

        fun sendEligibleEvent(context: Context, productTypeDescription: String?) {
            if (productTypeDescription != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.setUserProperty("Plugin_Elegivel", productTypeDescription)
            }
        }
    }
}
