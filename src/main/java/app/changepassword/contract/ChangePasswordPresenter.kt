/*
 * Declares what the change-password screen asks of its presenter: submit a password change and
 * record two kinds of analytics events.
 */
package app.changepassword.contract

import app.ui.base3.Presenter

interface ChangePasswordPresenter : Presenter {
    fun changePassword(newPassword: String, currentPassword: String)
    fun trackDispatch(parameter: String, values: String, screenName: String, event: String)
    fun trackEvent(category: String, action: String, label: String)
}
