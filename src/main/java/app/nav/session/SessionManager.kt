package app.nav.session

import com.valrobex.core.manager.ProfileManager

/**
 * The signed-in session as the deep links ask for it. Written from its caller (DeeplinkNavigator).
 */
object SessionManager {

    /** The line of the activated, authenticated user, or null when no one is signed in. */
    fun getActivatedAndAuthnUserId(): String? =
            ProfileManager.loggedMsisdn.takeIf { it > 0 }?.toString()
}
