package integrations

import android.view.View
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.feature.velrara.presentation.view.ui.activity.VelraRaActivity
import com.valrobex.network.feature.toggle.ToggleManager
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The special-credit Flutter page's "/home" route (routeNative on the app's channel, app.flutter.bridge) returns to the main screen. */
@RunWith(RobolectricTestRunner::class)
class FlutterHomeRouteTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        ToggleManager.velraRaFlutter = false
        signedIn.stop()
    }

    @Test
    fun theFlutterPagesHomeRouteOpensTheMainScreen() {
        signedIn = SignedIn("21998761234", "2580")
        ToggleManager.velraRaFlutter = true
        SignedIn.settle()
        SignedIn.homeView<View>(signedIn.main, R.id.bt_card_balance_summary_special_credit).performClick()
        val page = Robolectric.buildActivity(VelraRaActivity::class.java, shadowOf(signedIn.main).nextStartedActivity).setup().get()
        shadowOf(page).nextStartedActivity

        FlutterEngineCache.getInstance().get("flutter_engine")!!.dartExecutor.binaryMessenger
            .deliver("my-channel", MethodCall("routeNative", mapOf("name" to "/home")), object : MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        val home = shadowOf(page).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, home).setup()
    }
}
