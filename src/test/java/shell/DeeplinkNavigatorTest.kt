package shell

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.deeplink.DeeplinkNavigator
import com.accenture.valrobex.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deep links: a link opened outside the main screen is parsed and hands on to MainActivity, which routes it. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkNavigatorTest {

    private fun open(link: String): Activity {
        DeeplinkNavigator.parseIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun aKnownLinkRelaunchesTheMainScreenWithTheLine() {
        val activity = open("https://app.example/menu/meus-dados/dados-cadastrais?msisdn=11987654321")
        assertTrue(DeeplinkNavigator.isDeeplinkPending())
        assertEquals("alter_data", DeeplinkNavigator.getRouteName())

        DeeplinkNavigator.navigate(activity)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("deeplink", false))
        assertEquals("11987654321", started.getStringExtra("deeplink_msisdn"))
        assertTrue(activity.isFinishing)
    }

    /** Routes match the whole path; a longer path is still a known link, but opens nothing outside the main screen. */
    @Test
    fun aLongerPathHasNoRouteAndOpensNothing() {
        val activity = open("https://app.example/menu/meus-dados/dados-cadastrais/outro")
        assertNull(DeeplinkNavigator.getRouteName())
        assertTrue(DeeplinkNavigator.hasRoute(DeeplinkNavigator.getPath()))
        assertFalse(DeeplinkNavigator.hasRoute("/sem/rota"))

        DeeplinkNavigator.navigate(activity)

        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        assertEquals("1", DeeplinkNavigator.getQueryParam("/menu/hub/vas?assetId=1", "assetId"))
    }
}
