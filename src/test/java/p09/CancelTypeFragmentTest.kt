package p09

import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cancellation.cache.eligibility.EligibilityCacheReader
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.cancellation.di.CancellationModules
import app.cancellation.inputs.OptionButtonInputFilter
import br.com.timbrasil.valrobex.R
import cancel.type.viewmodel.CancelTypeViewModel
import com.google.gson.Gson
import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.feature.cancellation.presentation.view.CancellationManagerActivity
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cancel-type step inside the cancellation host: shows the cached template and lists the option inputs the eligibility allows. */
@RunWith(RobolectricTestRunner::class)
class CancelTypeFragmentTest {

    private val template = Gson().fromJson("""{"position":"2","headerTitle":"Cancelamento","name":"Como deseja cancelar?",
        "inputs":[{"label":"Cancelar linha","type":"optionButton","name":"CANCEL"},{"label":"Portar","type":"optionButton","name":"PORT"},
        {"label":"CPF","type":"text","name":"CANCEL"}]}""", CancellationTemplate::class.java)
    private val eligibility = Gson().fromJson("""{"contract":{"action":[{"type":"CANCEL"}]}}""", CancellationEligibilityResponse::class.java)

    @Before
    fun koin() {
        val cache = object : TemplateCacheReader { override suspend fun read(tke: TemplateKeysEnum) = template }
        val exists = object : TemplateExistenceChecker { override fun isTemplateExist(key: String) = true }
        val elig = object : EligibilityCacheReader { override suspend fun read(key: String) = eligibility }
        stopKoin() // the app's own Koin (started by the Application) gives way to this screen's test modules
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(CancellationModules.CacheCancellationStoreModule,
                module { factory { CancelTypeViewModel(cache, exists, OptionButtonInputFilter(), elig) } })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun showsTemplateAndTheAllowedOptions() {
        val activity = Robolectric.buildActivity(CancellationManagerActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        val step = FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply {
            id = 1
            className = "com.valrobex.feature.cancellation.presentation.view.fragment.canceltype.fragment.CancelTypeFragment"
        }
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(step); startDestination = 1
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Como deseja cancelar?", activity.findViewById<TextView>(R.id.cancel_title).text.toString())
        assertEquals("Cancelamento", activity.findViewById<TextView>(R.id.toolbar_title_cancellation).text.toString())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_cancel_type).adapter!!.itemCount)
    }
}
