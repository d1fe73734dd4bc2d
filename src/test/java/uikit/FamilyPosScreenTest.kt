package uikit

import android.content.Intent
import android.webkit.WebView
import com.lanlevio.module.SeeMoreAppsWebViewActivity
import com.lanlevio.module.webview.WebviewFamilyPosActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The plan tab's links (the upgrade's digital point of sale, an app's "see more") open registered screens; the sale page loads. */
@RunWith(RobolectricTestRunner::class)
class FamilyPosScreenTest {
    @Test
    fun planTabLinksOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val pos = Intent(app, WebviewFamilyPosActivity::class.java).putExtra("digital_pos", "https://pos.example/upgrade")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(pos)
        app.startActivity(Intent(app, SeeMoreAppsWebViewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        val screen = Robolectric.buildActivity(WebviewFamilyPosActivity::class.java, pos).setup().get()
        val web = screen.findViewById<WebView>(br.com.timbrasil.valrobex.R.id.wv_change_plan_family_pos)
        assertEquals("https://pos.example/upgrade", shadowOf(web).lastLoadedUrl)
    }
}
