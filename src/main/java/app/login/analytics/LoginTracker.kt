/*
 * Sends one successful-login analytics event whose mode label depends on the stored keep-connected
 * flag and whose push label is derived from the push arguments, tagged with the current user id.
 */
package app.login.analytics

import android.content.Context
import app.balancehistory.AnalyticsTracker
import app.util.AppUtils2
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager

class LoginTracker(var context: Context) {

    fun describeLoginMode(): String {
        return if (SharedPreferencesManager.getBoolean(context,
                        SharedPreferencesEnum.KEY_KEEP_CONNECTED)) {"Login no APP Manter Me Conectado"} else {"Login Transparente"}
    }

    /**
     * Returns null when isPush is null; true yields "Push-" plus source; false removes toRemove
     * from source, e.g. "promoX" minus "X" gives "promo", or null if either is null.
     */
    fun buildPushLabel(source: String?, toRemove: String?, isPush: Boolean?): String? {
        return if (isPush!=null)
            if (isPush) "Push-$source" else if (toRemove!=null&&source!=null) source.replace(toRemove, "") else null else null
    }

    /**
     * The argument order is swapped: other becomes the label source and text the substring to
     * remove.
     */
    fun trackLogin(isPush: Boolean?, text: String?, other: String?) {
        AnalyticsTracker.getInstance(context).trackEventWithStatus(
            "1", "1",
            describeLoginMode(),
            "Sucesso",
            buildPushLabel(other, text, isPush),
            AppUtils2.getUserId()
        )
    }
}
