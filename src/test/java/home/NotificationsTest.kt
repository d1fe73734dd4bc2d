package home

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.brq.BrqManager
import app.notification.di.NotificationFragment
import app.notification.presenter.NotificationPresenter
import com.google.android.material.R as MaterialR
import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.model.notification.Notification
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Notifications: pushes kept for the logged line are listed by NotificationFragment; incomplete ones are not kept. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun push(title: String, url: String?) = Notification(title = title, body = "Oferta para voce", subject = "ofertas", url = url, checked = false)

    @Test
    fun theLoggedLinesNotificationsAreListed() {
        val msisdn = 11987654321L
        BrqManager(context).saveToken(AccessToken().apply { accessToken = "access-1"; refreshToken = "refresh-1" }, msisdn)
        SharedPreferencesManager.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, msisdn)
        val presenter = NotificationPresenter(NotificationRepository(context), AccessTokenRepository(context), context)
        presenter.loadMsisdn()
        presenter.saveNotification(push("Bonus de 1GB", "https://www.carrier.example/bonus"))
        presenter.saveNotification(push("Fatura disponivel", "https://www.carrier.example/fatura"))
        presenter.saveNotification(push("Sem destino", null))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(MaterialR.style.Theme_MaterialComponents_Light_NoActionBar)
        // the fragment gets its own presenter through the app's injector
        val fragment = NotificationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(app.resources2.ViewIds.notification_recyclerview)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(app.resources2.ViewIds.container_notification_empty).visibility)

        // another line signed in: none of these are its notifications
        SharedPreferencesManager.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, 21998761234L)
        fragment.notificationPresenter.loadMsisdn()
        assertEquals(0, fragment.notificationPresenter.getNotifications().size)
    }

    @Test
    fun withNoNotificationsTheEmptyStateShows() {
        // a line with no kept pushes
        val msisdn = 21998761234L
        BrqManager(context).saveToken(AccessToken().apply { accessToken = "access-1"; refreshToken = "refresh-1" }, msisdn)
        SharedPreferencesManager.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, msisdn)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(MaterialR.style.Theme_MaterialComponents_Light_NoActionBar)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NotificationFragment()).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(app.resources2.ViewIds.container_notification_empty).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(app.resources2.ViewIds.text_notification_clean).visibility)
    }
}
