/*
 * Declares the presenter contract the fragment uses to log analytics events by parameter, value,
 * screen and event name.
 */
package changepassword.view

import app.injection.Presenter

interface ChangePasswordTracker : Presenter {
    fun trackEvent(parameter: String, values: String, screenName: String, event: String)
}
