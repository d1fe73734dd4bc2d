package bills

import android.os.Looper
import android.view.View
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.recharge.presentation.view.ui.activity.RechargeActivity
import com.valrobex.feature.velrara.presentation.view.ui.activity.VelraRaActivity
import com.valrobex.network.feature.toggle.ToggleManager
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The recharge screen opens from the app's Flutter pages: the balance card's special credit, with the Flutter flag on,
 * opens the Flutter page, whose "recharge" route (a routeNative call on the app's channel) starts RechargeActivity.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeFromFlutterPageTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        ToggleManager.velraRaFlutter = false
        signedIn.stop()
    }

    @Test
    fun theFlutterPagesRechargeRouteOpensTheRechargeOptions() {
        signedIn = SignedIn("21998761234", "2580")
        // the remote flag of the Flutter special-credit page (the app sets it when its toggles can't be read)
        ToggleManager.velraRaFlutter = true
        val main = signedIn.main
        SignedIn.settle()
        SignedIn.homeView<View>(main, R.id.bt_card_balance_summary_special_credit).performClick()
        val velraRa = Robolectric.buildActivity(VelraRaActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(FlutterActivity::class.java.name, shadowOf(velraRa).nextStartedActivity.component!!.className)

        // the Flutter page asks for the recharge on the app's channel
        val call = MethodCall("routeNative", mapOf("name" to "/menu/meus-creditos/recarga-credito"))
        val answered = FlutterEngineCache.getInstance().get("flutter_engine")!!.dartExecutor.binaryMessenger
            .deliver("my-channel", call, object : MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        assertTrue(answered)
        val started = shadowOf(velraRa).nextStartedActivity
        assertEquals(RechargeActivity::class.java.name, started.component!!.className)

        val recharge = Robolectric.buildActivity(RechargeActivity::class.java, started).setup().get()
        SignedIn.settle()
        val options = recharge.supportFragmentManager.findFragmentById(R.id.fragments) as RechargePaymentOptionFragment
        // the recharge's payment options, from the server's configuration: Pix, card, bank debit and the bank's app
        assertEquals(4, options.recyclerView.adapter!!.itemCount)
    }
}
