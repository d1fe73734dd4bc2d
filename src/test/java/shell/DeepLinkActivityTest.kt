package shell

import android.content.Intent
import android.net.Uri
import app.deeplink.DeeplinkNavigator
import com.lanlevio.module.deeplink.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The deep-link module's screen, injected by the app's component (its LoggedInChecker): the link is
 * kept for the main screen, and without a stored session nothing is opened.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    @Test
    fun aLinkWithoutASessionIsOnlyKept() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink.example/menu/minha-conta"))
            .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()

        assertFalse(activity.deepLinkPresenter.hasToken())
        assertEquals("my_accounts", DeeplinkNavigator.getRouteName())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
