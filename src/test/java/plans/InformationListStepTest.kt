package plans

import android.os.Looper
import app.cancellation.cache.store.template.CacheTemplateWriter
import app.cancellation.di.CancellationModules
import app.core.util.Resource2
import br.com.timbrasil.valrobex.R
import com.google.gson.Gson
import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import feature.cancellation.informationlist.viewmodel.InformationListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The information-list step of the cancellation: its view model comes from the app's own Koin (as
 * the fragment resolves it, after loading the usage modules) and reads the cached template.
 */
@RunWith(RobolectricTestRunner::class)
class InformationListStepTest {

    private fun viewModel(): InformationListViewModel {
        CancellationModules.loadUsageModules()
        return GlobalContext.get().get()
    }

    @Test
    fun showsTheCachedTemplateAndGoesOnToTheProtocol() {
        val koin = GlobalContext.get()
        CancellationModules.loadUsageModules()
        val template = Gson().fromJson("""{"pageTemplate":"List","position":"3","name":"Antes de cancelar"}""", CancellationTemplate::class.java)
        runBlocking { CacheTemplateWriter(koin.get<CacheCancellationRepository>()).writeTemplates(listOf(template)) }
        val viewModel = viewModel()
        viewModel.loadTemplate()
        shadowOf(Looper.getMainLooper()).idle()
        val result = viewModel.getTemplateLiveData().value
        assertTrue(result is Resource2.Success)
        assertEquals("Antes de cancelar", (result as Resource2.Success).data.name)
        assertEquals(3, viewModel.getPosition())
        // No cancel-type template is cached, so the protocol step follows.
        assertEquals(R.id.protocolFragment, viewModel.getNextFragmentId())
    }

    @Test
    fun withoutACachedTemplateTheStepFails() {
        val viewModel = viewModel()
        viewModel.loadTemplate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.getTemplateLiveData().value is Resource2.Error)
    }
}
