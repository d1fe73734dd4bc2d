/*
 * Reads, saves and deletes locally stored notifications, scoped to the logged-in msisdn.
 * loadMsisdn must run first: it looks up the access token by the id stored under KEY_LOGGED_MSISDN
 * and caches that token's msisdn. Until then, or when no token is found, reads return an empty
 * list, saves are skipped and deletes do nothing. SQLExceptions are recorded with CrashReporter
 * and swallowed rather than thrown.
 */
package app.notification.presenter

import android.content.Context
import android.text.TextUtils
import app.injection.BasePresenter
import app.injection.Presenter
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.model.notification.Notification
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import java.sql.SQLException

class NotificationPresenter(
    private val notificationRepository: NotificationRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val context: Context
) : BasePresenter(), Presenter {

    /**
     * Null until loadMsisdn finds a token.
     */
    private var msisdn: Long? = null

    fun loadMsisdn() {
        val token = accessToken

        msisdn = token?.msisdn
    }

    fun getNotifications(): List<Notification> {
        return try {
            // Filters on the "msisdn" column, so only the current number's rows come back.
            msisdn?.let {
                notificationRepository.queryForEq("msisdn", it) as ArrayList<Notification>
            } ?: ArrayList()
        } catch (e: SQLException) {
            CrashReporter.recordException(e)
            ArrayList()
        }
    }


    fun saveNotification(notification: Notification) {
        try {
            if (isValidNotification(notification)) {
                // The msisdn is overwritten with the cached one, tying the saved row to the
                // current login; invalid notifications are skipped without notice.
                notification.msisdn = msisdn
                notificationRepository.save(notification)
            }
        } catch (e: SQLException) {
            CrashReporter.recordException(e)
        }

    }

    private fun isValidNotification(notification: Notification?): Boolean {
        return notification != null &&
                msisdn != null &&
                !TextUtils.isEmpty(notification.title) &&
                (!TextUtils.isEmpty(notification.url) || !TextUtils.isEmpty(notification.uri)) &&
                !TextUtils.isEmpty(notification.body) &&
                !TextUtils.isEmpty(notification.subject)
    }

    fun deleteNotifications() {
        try {
            val notifications = ArrayList<Notification>()
            msisdn?.let {
                // Removes every stored row for the current number.
                notificationRepository.deleteByMsisdn(it)
            }
        } catch (e: SQLException) {
            CrashReporter.recordException(e)
        }

    }

    /**
     * Queried again on each access, with no caching; the token id is the long stored in shared
     * preferences.
     */
    private val accessToken: AccessToken?
        get() {
            return accessTokenRepository.queryForId(
                SharedPreferencesManager.getLong(
                    context,
                    SharedPreferencesEnum.KEY_LOGGED_MSISDN
                )
            )
        }
}
