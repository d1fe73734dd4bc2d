package app.segment.base

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GoogleTrackerTest {

    private fun hits() = ShadowLog.getLogsForTag("GoogleAnalytics").map { it.msg }

    @Test
    fun anEventHitCarriesTheSegmentInItsSlugs() {
        GoogleTracker(RuntimeEnvironment.getApplication()).sendEventHit(
            "AppExample-{SEGMENT}-Home", "{SEGMENT}-menu ofertas", "{SEGMENT}-ver mais", "pós", "controle"
        )

        val hit = hits().single()
        assertTrue(hit, hit.contains("AppExample-Pos-Controle-Home"))
        assertTrue(hit, hit.contains("Pos-Controle-Menu-Ofertas"))
        assertTrue(hit, hit.contains("Pos-Controle-Ver-Mais"))
    }

    @Test
    fun noHitWithoutALabel() {
        GoogleTracker(RuntimeEnvironment.getApplication()).sendEventHit("AppExample-Home", "Abrir", null)
        assertEquals(emptyList<String>(), hits())
    }
}
