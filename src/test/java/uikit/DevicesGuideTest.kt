package uikit

import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.balancehistory.ConfigManager
import app.dialog.DevicesGuideFragment
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.model.appSetup.AppConfig
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The devices guide (the menu's and the link's) shows the page that the configuration's devices-guide module names. */
@RunWith(RobolectricTestRunner::class)
class DevicesGuideTest {

    @After
    fun dropConfig() {
        ConfigManager.instance = null
    }

    @Test
    fun showsTheConfiguredGuide() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val config = ConfigManager.getInstance(RuntimeEnvironment.getApplication())
        config.bundledConfig = Gson().fromJson("""{"config": {"modules": [{"name": "devices-guide",
            "properties": [{"key": "url", "value": "http://127.0.0.1/guia-de-aparelhos"}]}]}}""", AppConfig::class.java)
        config.useLocalConfig = true

        val guide = DevicesGuideFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, guide).commitNow()

        assertEquals("http://127.0.0.1/guia-de-aparelhos", shadowOf(guide.requireView().findViewById<WebView>(R.id.generic_webview)).lastLoadedUrl)
        assertEquals(activity.getString(R.string.title_activity_device_list), guide.toolbarTitleView.text.toString())
    }
}
