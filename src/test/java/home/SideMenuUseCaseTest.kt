package home

import android.os.Looper
import app.backend.BackendServer
import app.sidemenu.usecase.SideMenuUseCaseImpl
import com.valrobex.network.feature.sidemenu.model.entity.SideMenuItem
import com.valrobex.network.feature.sidemenu.repository.SideMenuRepositoryImpl
import com.valrobex.network.service.ServiceConnector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Side menu: the use case fetches the menu of the customer's plan from the configuration server. */
@RunWith(RobolectricTestRunner::class)
class SideMenuUseCaseTest {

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

    private class Answer(val ok: Boolean, val items: List<SideMenuItem>)

    private fun fetch(planId: String): Answer {
        var answer: Answer? = null
        SideMenuUseCaseImpl(SideMenuRepositoryImpl(ServiceConnector()))
            .fetchSideMenu(planId, "CONSUMER", "11") { ok, _, items -> answer = Answer(ok, items) }
        val until = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer!!
    }

    @Test
    fun menuOfThePlan() {
        val answer = fetch("CONTROLE_8GB")
        assertTrue(answer.ok)
        assertEquals(listOf("Minhas faturas", "Meu plano", "Ajuda"), answer.items.map { it.name })
        assertEquals(listOf("Segunda via"), answer.items[0].subItems?.map { it.name })
        assertEquals("browser", answer.items[2].openWith)
    }

    @Test
    fun anotherPlanDoesNotGetThePlanOnlyOption() {
        assertEquals(listOf("Minhas faturas", "Ajuda"), fetch("PRE_SEMANAL").items.map { it.name })
    }

    @Test
    fun noServerGivesAFailureWithAnEmptyMenu() {
        server.stop()
        val answer = fetch("CONTROLE_8GB")
        assertFalse(answer.ok)
        assertTrue(answer.items.isEmpty())
    }
}
