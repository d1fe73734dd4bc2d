/*
 * Reports screen views to the googleTracker inherited from GoogleTrackerHolder. Each view is
 * tagged with the plan label and customer type read from the shared CustomerSession when the call
 * is made. All six methods have identical bodies, so which one a caller picks does not change what
 * is sent. Only the screenName argument varies between calls.
 */
package app.analytics.screen

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class ScreenTracker(context: Context) : GoogleTrackerHolder(context) {

    fun trackFirstScreen(screenName: String) {
        // The session is read on every call rather than kept in a field. A change of plan or
        // customer type therefore shows up in the next screen view.
        val customerSession = CustomerSession.instance
        googleTracker.sendScreenView(base = customerSession.planLabel, screenName = screenName, clazz = customerSession.customerType)
    }

    fun trackSecondScreen(screenName: String) {
        val customerSession = CustomerSession.instance
        googleTracker.sendScreenView(base = customerSession.planLabel, screenName = screenName, clazz = customerSession.customerType)
    }

    fun trackThirdScreen(screenName: String) {
        val customerSession = CustomerSession.instance
        googleTracker.sendScreenView(base = customerSession.planLabel, screenName = screenName, clazz = customerSession.customerType)
    }

    fun trackFourthScreen(screenName: String) {
        val customerSession = CustomerSession.instance
        googleTracker.sendScreenView(base = customerSession.planLabel, screenName = screenName, clazz = customerSession.customerType)
    }

    fun trackFifthScreen(screenName: String) {
        val customerSession = CustomerSession.instance
        googleTracker.sendScreenView(base = customerSession.planLabel, screenName = screenName, clazz = customerSession.customerType)
    }

    fun trackSixthScreen(screenName: String) {
        val customerSession = CustomerSession.instance
        googleTracker.sendScreenView(base = customerSession.planLabel, screenName = screenName, clazz = customerSession.customerType)
    }
}
