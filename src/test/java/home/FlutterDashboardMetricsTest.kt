package home

import app.flutter.bridge.FlutterBridge
import app.start.SignedIn
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A Flutter page's "dashboardMetrics" call on the app's channel becomes a dashboard event on the analytics server. */
@RunWith(RobolectricTestRunner::class)
class FlutterDashboardMetricsTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    @Test
    fun aFlutterPagesMetricReachesTheAnalyticsServer() {
        signedIn = SignedIn("21998761234", "2580")
        SignedIn.settle()
        // as opening one of the app's Flutter pages does: the cached engine gets the app's channel handler
        FlutterBridge.ensureEngine()
        val call = MethodCall("dashboardMetrics", mapOf("eventCategory" to "credito-especial", "eventLabel" to "exibiu", "eventStatus" to "sucesso"))
        FlutterEngineCache.getInstance().get("flutter_engine")!!.dartExecutor.binaryMessenger.deliver("my-channel", call, object : MethodChannel.Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })
        SignedIn.settle()
        val event = signedIn.server.data().analyticsEvents().map { it.asJsonObject }.single { it.get("event-category").asString == "credito-especial" }
        assertEquals("exibiu", event.get("event-label").asString)
    }
}
