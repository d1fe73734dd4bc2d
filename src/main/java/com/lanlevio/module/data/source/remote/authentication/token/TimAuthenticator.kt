package com.lanlevio.module.data.source.remote.authentication.token

import android.content.Context
import com.lanlevio.module.data.model.authentication.login.Token
import timber.log.Timber

/**
 * The OAuth client of the sign-in server: it checks, refreshes and revokes the user's token and
 * asks for the app's own (client credentials) token. Each answer goes to the callback.
 */
abstract class TimAuthenticator(val oauthCallback: AuthenticatorCallback, val context: Context) {

    /**
     * Gets the token of an answer; null when the call failed or has no token to give.
     */
    fun interface AuthenticatorCallback {
        fun onTaskDone(token: Token?)
    }

    abstract fun validate(token: Token)

    abstract fun refresh(token: Token)

    abstract fun revokeToken(token: String)

    abstract fun generateClientCredentials()

    companion object {
        @JvmStatic
        fun log(tag: String, message: String) {
            Timber.tag(tag).d(message)
        }
    }
}
