package uikit

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.webview.WebviewFamilyPosActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The plan page's digital plan change button opens the plan change web view on the URL it was given. */
@RunWith(RobolectricTestRunner::class)
class PlanChangeWebViewTest {

    @Test
    fun opensTheUpgradePageAndTracksItsLoad() {
        // as PlanListFragment.openWebview starts it
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, WebviewFamilyPosActivity::class.java).putExtra("digital_pos", "http://127.0.0.1/upgrade")
        assertNotNull(app.packageManager.resolveActivity(intent, 0))

        val activity = Robolectric.buildActivity(WebviewFamilyPosActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_change_plan_family_pos)
        assertEquals("http://127.0.0.1/upgrade", shadowOf(webView).lastLoadedUrl)
        assertEquals(activity.getString(R.string.change_plan_toolbar_title),
            activity.findViewById<TextView>(R.id.tv_header_title).text.toString())

        activity.onPageFinished() // the injected tracker records the load
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_change_plan_family_pos).visibility)
    }
}
