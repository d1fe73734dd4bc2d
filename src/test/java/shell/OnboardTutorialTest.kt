package shell

import android.os.Looper
import app.backend.BackendServer
import app.core.util.Resource2
import app.di4.KoinInitializer
import app.onboarding.viewmodel.OnboardViewModel
import app.session.CustomerSession
import app.domain.customer.CustomerCoreDomain
import app.tutorial.di.TutorialModules
import com.valrobex.network.feature.tutorial.data.model.OnBoarding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Onboarding: the tutorial modules' view model loads the welcome pages of the customer's segment and plan. */
@RunWith(RobolectricTestRunner::class)
class OnboardTutorialTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        TutorialModules.loadModules()
    }

    @After
    fun stop() {
        stopKoin()
        CustomerSession.clearDomain()
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun load(segment: String, planCode: String, contactPhone: String = ""): Resource2<List<OnBoarding>> {
        CustomerSession.setCoreDomain(
            CustomerCoreDomain(
                msisdn = "11987654321", document = null, planId = "P1", segmentId = "S1",
                planSubSegmentId = null, planSubType = "", planType = "CON", userName = null,
                idProfileCore = planCode, offerCodeCore = segment, planCodeCore = contactPhone,
            )
        )
        val viewModel = GlobalContext.get().get<OnboardViewModel>()
        viewModel.loadAllTutorials()
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.getTutorials().value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.getTutorials().value!!
    }

    @Test
    fun pagesOfTheSegmentAndPlan() {
        val pages = (load("CONSUMER", "CONTROLE_8GB") as Resource2.Success).data
        assertEquals(listOf("Bem-vindo", "Seu plano Controle"), pages.map { it.welcomeTitle })
        assertEquals("welcome/[resolution]/banner-plan.png", pages[1].welcomeBanner)
    }

    @Test
    fun specialPlanGetsOnlyThePagesForEverySegment() {
        val pages = (load("CONSUMER", "CONTROLE_8GB", contactPhone = "PLN636") as Resource2.Success).data
        assertEquals(listOf("Bem-vindo"), pages.map { it.welcomeTitle })
    }

    @Test
    fun noServerGivesAnErrorState() {
        server.stop()
        assertTrue(load("CONSUMER", "CONTROLE_8GB") is Resource2.Error)
    }
}
