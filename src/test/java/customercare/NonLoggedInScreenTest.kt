package customercare

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import br.com.timbrasil.valrobex.R
import recharge.Backend
import androidx.navigation.fragment.NavHostFragment
import app.backend.BackendServer
import app.nav.nonloggedin.NonLoggedInNavigator
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.nonloggedin.presentation.activity.NonLoggedInActivity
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

/** The signed-out FAQ link opens the signed-out help screen, which starts on the assistance page; a help article opens in its web view. */
@RunWith(RobolectricTestRunner::class)
class NonLoggedInScreenTest {

    private lateinit var server: BackendServer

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
        server.stop()
    }

    @Test
    fun faqLinkOpensAssistance() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()

        NonLoggedInNavigator.openNonLoggedIn(from, "7.2.39")

        val intent = shadowOf(from).nextStartedActivity
        assertEquals(NonLoggedInActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(NonLoggedInActivity::class.java, intent).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(br.com.timbrasil.valrobex.R.id.nav_host_fragment_container) as NavHostFragment
        assertEquals(br.com.timbrasil.valrobex.R.id.assistanceFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun anArticleOfTheCarouselOpensInTheWebViewAndItsCloseGoesBack() {
        val screen = Robolectric.buildActivity(NonLoggedInActivity::class.java).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val carousel = screen.findViewById<RecyclerView>(R.id.carousel_recycler)
        Backend.waitFor { (carousel.adapter?.itemCount ?: 0) == 2 }
        carousel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        carousel.layout(0, 0, 1080, 1920)
        carousel.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.faqLoginWebViewFragment, host.navController.currentDestination?.id)
        assertEquals(server.baseUrl + "ajuda/recarga", shadowOf(screen.findViewById<WebView>(R.id.web_view_non_loggedin)).lastLoadedUrl)
        screen.findViewById<View>(R.id.img_web_view_close).performClick()
        assertEquals(R.id.assistanceFragment, host.navController.currentDestination?.id)
    }
}
