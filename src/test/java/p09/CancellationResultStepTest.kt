package p09

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.cancellation.cache.store.template.CacheTemplateWriter
import app.cancel.flow.CancelFlowType
import app.cancellation.di.CancellationModules
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import br.com.timbrasil.valrobex.R
import com.google.gson.Gson
import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import com.valrobex.feature.cancellation.presentation.view.CancellationManagerActivity
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import g.t.h.di.connectorModule
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Steps of the cancellation in their host, each showing its cached template: the request to confirm, and the result with the order's protocol. */
@RunWith(RobolectricTestRunner::class)
class CancellationResultStepTest {

    private fun open(step: String, arguments: Bundle?): CancellationManagerActivity {
        val activity = Robolectric.buildActivity(CancellationManagerActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        val destination = FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply {
            id = 1
            className = step
        }
        nav.setGraph(NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(destination); startDestination = 1
        }, arguments)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun cache(json: String) {
        runBlocking {
            CacheTemplateWriter(GlobalContext.get().get<CacheCancellationRepository>())
                .writeTemplates(listOf(Gson().fromJson(json, CancellationTemplate::class.java)))
        }
    }

    @Test
    fun theRequestStepShowsWhatTheCancellationAsksToConfirm() {
        CancellationModules.loadCancellationModules()
        // The cancellation's APIs take the service connector, which its own modules don't declare
        // (the app's payment screens load one of their own); given here as the hub's connector module.
        loadKoinModules(connectorModule)
        ModuleHawk.put("CANCELLATION_FLOW", CancelFlowType.CANCEL_ELIGIBLE)
        cache("""{"pageTemplate":"Default","position":"4","name":"Confirmar cancelamento","text":"A linha sera cancelada.",
            "buttons":[{"name":"Confirmar","openWith":"next","template":"blue"}]}""")
        val activity = open("com.valrobex.feature.cancellation.presentation.view.fragment.cancelrequest.CancelRequestFragment", null)
        assertEquals("Confirmar cancelamento", activity.findViewById<TextView>(R.id.txt_confirm_cancellation_title).text.toString())
        assertEquals("A linha sera cancelada.", activity.findViewById<TextView>(R.id.txt_cancellation_description).text.toString())
        unloadKoinModules(connectorModule)
    }

    @Test
    fun showsTheResultWithTheProtocolOfTheOrder() {
        CancellationModules.loadDeviceModules()
        // Left by the eligibility step: the line may cancel.
        ModuleHawk.put("CANCELLATION_FLOW", CancelFlowType.CANCEL_ELIGIBLE)
        cache("""{"pageTemplate":"Success","position":"5","name":"Pedido registrado",
            "text":"Seu protocolo: {{interactionProtocol}}","buttons":[{"name":"Voltar","openWith":"close","template":"blue"}]}""")

        val activity = open("com.valrobex.feature.cancellation.presentation.view.fragment.result.ResultFragment",
            Bundle().apply { putString("PROTOCOL", "2026121600042") })

        assertEquals("Pedido registrado", activity.findViewById<TextView>(R.id.txt_default_title).text.toString())
        assertEquals("Seu protocolo: 2026121600042", activity.findViewById<TextView>(R.id.txt_default_message).text.toString())
        assertEquals("2026121600042", activity.findViewById<TextView>(R.id.protocol_text).text.toString())
    }
}
