package p07

import android.os.Looper
import app.backend.BackendServer
import app.core.util.Resource2
import app.di4.KoinInitializer
import app.domain.customer.CustomerCoreDomain
import app.feature.di.FeatureModules
import app.session.CustomerSession
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import selnetro.viewmodel.RecordOptionsViewModel
import selnetro.viewmodel.SelneTroViewModel

/** Records request: the options step loads the plan's request pages and caches them; the later steps read their page from that cache. */
@RunWith(RobolectricTestRunner::class)
class RecordsRequestTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        FeatureModules.loadModules()
        CustomerSession.setCoreDomain(CustomerCoreDomain("11987654321", "39053344705", "CONTROLE_8GB", "CONSUMER", null, "",
            "CONTROLE", userName = "ANA SOUZA", idProfileCore = "CONSUMER", planCodeCore = "CONTROLE_8GB"))
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun pagesFor(plan: String): Int {
        val options = GlobalContext.get().get<RecordOptionsViewModel>()
        val seen = mutableListOf<Resource2<*>>()
        options.recordsLiveData.observeForever { seen += it }
        awaitSuccess(seen) // the fetch that the view model starts on creation, for the customer's profile
        seen.clear()
        options.getRecords(plan, CustomerSession.platform)
        awaitSuccess(seen)
        return ((seen.last { it is Resource2.Success } as Resource2.Success).data as List<*>).size
    }

    private fun awaitSuccess(seen: List<Resource2<*>>) {
        val until = System.currentTimeMillis() + 10_000
        while (seen.none { it is Resource2.Success } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun thePickProtocolStepReadsThePageOfThePlan() {
        assertEquals(7, pagesFor("CONTROLE_8GB"))
        val steps = GlobalContext.get().get<SelneTroViewModel>()
        assertEquals("Solicitar gravacao", steps.getSelneTroTemplate(PageTemplateEnum.PICK_PROTOCOL)!!.headerTitle)

        // A prepaid plan has no pick-protocol page: the step finds none in the cache.
        assertEquals(1, pagesFor("PRE_PAGO"))
        assertNull(steps.getSelneTroTemplate(PageTemplateEnum.PICK_PROTOCOL))
    }
}
