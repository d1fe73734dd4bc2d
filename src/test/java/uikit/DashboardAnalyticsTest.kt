package uikit

import app.analytics.planchange.PlanChangeTracker
import app.backend.BackendServer
import app.dashboard.analytics.DashboardAnalytics
import app.dashboard.analytics.DashboardConfig
import app.dashboard.analytics.UserConfig
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dashboard analytics: a tracker's event reaches the analytics server with the line's user data. */
@RunWith(RobolectricTestRunner::class)
class DashboardAnalyticsTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun received(): List<JsonObject> {
        val deadline = System.currentTimeMillis() + 10_000
        while (server.data().analyticsEvents().size() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        return server.data().analyticsEvents().map { it.asJsonObject }
    }

    @Test
    fun aPlanChangeIsPostedWithTheLine() {
        DashboardAnalytics.setDashboardConfig(
            DashboardConfig(UserConfig("1", "2", "CONTROLE", "CONTROLE_8GB", "Controle 8GB", "11987654321"), "1.0")
        )
        PlanChangeTracker().trackSuccess("Controle", "Pré", "11987654321")

        val event = received().single()
        assertEquals("28", event.get("event-category").asString)
        assertEquals("De Pré Para Controle", event.get("event-label").asString)
        val user = event.getAsJsonObject("user")
        assertEquals("11987654321", user.get("login").asString)
        assertEquals("Controle 8GB", user.get("planName").asString)
    }
}
