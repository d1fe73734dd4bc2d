package app.analytics.firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A null description leaves the Plugin_Elegivel user property unchanged instead of clearing it.
 */
object PluginEligibility {

        fun sendEligibleEvent(context: Context, productTypeDescription: String?) {
            if (productTypeDescription != null) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.setUserProperty("Plugin_Elegivel", productTypeDescription)
            }
        }

        /** The name the home presenter (Java, through INSTANCE) sets the same property under. */
        fun trackOffer(context: Context, productTypeDescription: String?) = sendEligibleEvent(context, productTypeDescription)
}
