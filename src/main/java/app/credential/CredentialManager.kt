package app.credential

import android.content.Context

/** Keeps the push credentials (the FCM token and its secret) of this device (written from its caller, the FCM service). */
class CredentialManager(private val context: Context) {

    fun saveCredentials(token: String, secret: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_SECRET, secret)
            .apply()
    }

    companion object {
        const val PREFERENCES = "credentials"
        const val KEY_TOKEN = "token"
        const val KEY_SECRET = "secret"
    }
}
