package customercare

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.backend.BackendServer
import app.di4.KoinInitializer
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.nonloggedin.presentation.fragment.assistance.AssistanceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signed-out help: the assistance screen shows the help sections and the most-read carousel from the server. */
@RunWith(RobolectricTestRunner::class)
class AssistanceScreenTest {

    private lateinit var server: BackendServer
    private var up = true

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        ModuleHawk.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("backend.url")
        if (up) server.stop()
    }

    private fun open(): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val fragment = AssistanceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val until = System.currentTimeMillis() + 10_000
        val root = fragment.requireView()
        while (root.findViewById<View>(br.com.timbrasil.valrobex.R.id.progress_loading)?.visibility == View.VISIBLE
            && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return root
    }

    @Test
    fun showsTheHelpSectionsAndTheCarousel() {
        val root = open()
        val faq = root.findViewById<androidx.recyclerview.widget.RecyclerView>(br.com.timbrasil.valrobex.R.id.faq_recycler)
        val carousel = root.findViewById<androidx.recyclerview.widget.RecyclerView>(br.com.timbrasil.valrobex.R.id.carousel_recycler)
        assertEquals(2 to 2, faq.adapter!!.itemCount to carousel.adapter!!.itemCount)
        assertEquals("Mais acessados", root.findViewById<android.widget.TextView>(br.com.timbrasil.valrobex.R.id.title_need_help).text.toString())
    }

    @Test
    fun withoutTheServerTheErrorScreenShows() {
        server.stop()
        up = false
        val root = open()
        assertEquals(View.GONE, root.findViewById<View>(br.com.timbrasil.valrobex.R.id.main_content).visibility)
    }
}
