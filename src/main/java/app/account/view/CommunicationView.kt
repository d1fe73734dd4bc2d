/*
 * Receives the email verification verdict; request failures also count as unverified.
 */
package app.account.view

import app.injection.PresenterView

interface CommunicationView: PresenterView {
    fun onEmailUnverified()
    fun onEmailVerified()
}
