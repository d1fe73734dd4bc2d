package uikit

import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.webview3.WebViewFragment2
import br.com.timbrasil.valrobex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web-view screen: the page and title handed to newInstance are what it shows. */
@RunWith(RobolectricTestRunner::class)
class WebViewScreenTest {

    private fun show(fragment: WebViewFragment2): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun showsThePageAndTitle() {
        val fragment = WebViewFragment2.newInstance("http://127.0.0.1/regulamento", "Regulamento")
        show(fragment)

        val webView = fragment.requireView().findViewById<WebView>(R.id.webview)
        assertEquals("http://127.0.0.1/regulamento", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals("Regulamento", fragment.requireView().findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun withoutArgumentsNothingIsLoadedButTheScreenStands() {
        val fragment = WebViewFragment2()
        show(fragment)

        assertEquals("", shadowOf(fragment.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals("", fragment.requireView().findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
