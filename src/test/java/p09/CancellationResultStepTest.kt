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
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The last step of the cancellation: the result template with the order's protocol, in the cancellation host. */
@RunWith(RobolectricTestRunner::class)
class CancellationResultStepTest {

    @Test
    fun showsTheResultWithTheProtocolOfTheOrder() {
        CancellationModules.loadDeviceModules()
        // Left by the eligibility step: the line may cancel.
        ModuleHawk.put("CANCELLATION_FLOW", CancelFlowType.CANCEL_ELIGIBLE)
        val template = Gson().fromJson("""{"pageTemplate":"Success","position":"5","name":"Pedido registrado",
            "text":"Seu protocolo: {{interactionProtocol}}","buttons":[{"name":"Voltar","openWith":"close","template":"blue"}]}""",
            CancellationTemplate::class.java)
        runBlocking { CacheTemplateWriter(GlobalContext.get().get<CacheCancellationRepository>()).writeTemplates(listOf(template)) }

        val activity = Robolectric.buildActivity(CancellationManagerActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        val step = FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply {
            id = 1
            className = "com.valrobex.feature.cancellation.presentation.view.fragment.result.ResultFragment"
        }
        nav.setGraph(NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(step); startDestination = 1
        }, Bundle().apply { putString("PROTOCOL", "2026121600042") })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Pedido registrado", activity.findViewById<TextView>(R.id.txt_default_title).text.toString())
        assertEquals("Seu protocolo: 2026121600042", activity.findViewById<TextView>(R.id.txt_default_message).text.toString())
        assertEquals("2026121600042", activity.findViewById<TextView>(R.id.protocol_text).text.toString())
    }
}
