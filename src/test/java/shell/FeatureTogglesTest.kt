package shell

import app.backend.BackendServer
import app.profile2.RemoteProfileRepository
import com.valrobex.network.feature.toggle.ToggleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The profile's feature toggles: read from the configuration server; when the server can't be
 * reached, the six native-flow toggles fall back to on and no toggle list is given.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureTogglesTest {

    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        ToggleManager.profileFlutter = false
        ToggleManager.changePasswordFlutter = false
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun togglesComeFromTheServerOrFallBackToOn() {
        val toggles = RemoteProfileRepository(app).fetchFeatureToggles().blockingFirst()
        val modules = server.data().list("modules").map { it.asJsonObject.get("name").asString }
        assertEquals(modules, toggles.options.map { it.key })
        assertFalse(ToggleManager.profileFlutter)

        server.stop()
        val none = RemoteProfileRepository(app).fetchFeatureToggles().toList().blockingGet()
        assertTrue(none.isEmpty())
        assertTrue(ToggleManager.profileFlutter && ToggleManager.changePasswordFlutter && ToggleManager.paymentPixFlutter)
        server = BackendServer.start(0)
    }
}
