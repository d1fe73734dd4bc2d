package foundation

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import app.resources4.ResourceIds
import com.valrobex.essential.ui.webview.DefaultWebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shared web view screen shows the given title and loads the given address. */
@RunWith(RobolectricTestRunner::class)
class WebviewActivityTest {
    @Test
    fun showsTitleAndLoadsUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DefaultWebviewActivity::class.java)
            .putExtra("WEB_VIEW_URL", "about:blank")
            .putExtra("TITLE_WEBVIEW", "Terms")
        val activity = Robolectric.buildActivity(DefaultWebviewActivity::class.java, intent).setup().get()

        assertEquals("Terms", activity.findViewById<TextView>(ResourceIds.toolbar_title).text.toString())
        val webView = activity.findViewById<WebView>(ResourceIds.activity_web_view_wv)
        assertEquals("about:blank", shadowOf(webView).lastLoadedUrl)
    }
}
