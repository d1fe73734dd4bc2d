/*
 * Sends the Google screen hit android/minhas-contas through the inherited tracker; the method
 * itself opens no screen.
 */
package app.navigation.accounts

import android.content.Context
import app.segment.base.GoogleTrackerHolder

class AccountsNavigator(context: Context) : GoogleTrackerHolder(context) {
    fun navigateToAccounts() {
        googleTracker.sendScreen("android/minhas-contas")
    }
}
