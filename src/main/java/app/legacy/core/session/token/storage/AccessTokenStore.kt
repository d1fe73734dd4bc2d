package app.legacy.core.session.token.storage

import android.content.Context
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager

/** Written from its callers: keeps the session's service access token where the screens read it. */
class AccessTokenStore(private val context: Context) {
    fun save(serviceAccessToken: String?) {
        SharedPreferencesManager.setString(context, SharedPreferencesEnum.KEY_SERVICE_ACCESS_TOKEN, serviceAccessToken.orEmpty())
    }
}
