package app.analytics.base

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The served firebase-analytics (17.4.0) has no setDefaultEventParameters. The values that
 * FirebaseTracker wants on every later event are set as user properties, which the SDK attaches
 * to each event logged after them. A null bundle clears nothing and sets nothing.
 */
fun FirebaseAnalytics.setDefaultEventParameters(parameters: Bundle?) {
    parameters ?: return
    for (key in parameters.keySet()) {
        setUserProperty(key, parameters.get(key)?.toString())
    }
}
