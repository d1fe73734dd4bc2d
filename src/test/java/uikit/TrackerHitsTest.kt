package uikit

import app.analytics.login2.LoginFlowTracker
import app.tracking.events.StoreEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The Google Analytics trackers: each screen's tracker sends one hit with its category, action and label. */
@RunWith(RobolectricTestRunner::class)
class TrackerHitsTest {

    private fun hits() = ShadowLog.getLogsForTag("GoogleAnalytics").map { it.msg }

    @Test
    fun aLoginFailureIsOneHit() {
        LoginFlowTracker(RuntimeEnvironment.getApplication()).trackLoginFailure("Pos")

        val hit = hits().single()
        assertTrue(hit, hit.contains("AppExampleApp-Login"))
        assertTrue(hit, hit.contains("Login-Falha"))
    }

    @Test
    fun theStoreMainOfferCarriesTheCategorySlug() {
        StoreEvents(RuntimeEnvironment.getApplication()).trackOfferMain("internet móvel")

        val hit = hits().single()
        assertTrue(hit, hit.contains("Oferta-Principal"))
        assertTrue(hit, hit.contains("Internet-Movel"))
    }

    @Test
    fun aStoreScreenViewIsNotAnEvent() {
        StoreEvents(RuntimeEnvironment.getApplication()).trackScreen("loja-home")
        assertEquals(0, hits().count { it.contains("Oferta") })
    }
}
