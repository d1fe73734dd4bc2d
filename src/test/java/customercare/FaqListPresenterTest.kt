package customercare

import android.os.Looper
import app.faq.contract.FaqView
import app.faq.presenter2.FaqPresenter
import com.google.gson.Gson
import com.lanlevio.module.data.model.faq.DataBlock
import com.lanlevio.module.data.model.faq.FaqDataClass
import com.lanlevio.module.data.model.faq.Item
import com.lanlevio.module.data.model.faq.Section
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.db.faq.FaqDataBlockRepository
import com.lanlevio.module.data.source.local.db.faq.FaqItemRepository
import com.lanlevio.module.data.source.local.db.faq.FaqRepository
import com.lanlevio.module.data.source.local.db.faq.FaqSectionRepository
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.data.source.remote.api.faq.secondmenu.FaqService
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** FAQ list: the search over the topics' questions, and the saved FAQ shown when the service can't be reached. */
@RunWith(RobolectricTestRunner::class)
class FaqListPresenterTest {

    private class RecordingView : FaqView {
        val shown = mutableListOf<String>()
        override fun setPresenter() {}
        override fun showSections(sections: List<Section>) { shown += "sections:" + sections.map { it.section } }
        override fun showEmptyState() { shown += "empty" }
        override fun showError() { shown += "error" }
        override fun showSearchResults(results: ArrayList<Item>, question: String) { shown += "results:" + results.map { it.question } }
        override fun showNoResults(results: ArrayList<Item>, question: String, isBlank: Boolean) { shown += "none:$question" }
        override fun showQuickFilters(filters: ArrayList<String>, todosFilter: String) {}
    }

    private val context = RuntimeEnvironment.getApplication()
    private val view = RecordingView()

    // no service: the backend setting names a port where nothing answers
    @Before
    fun noService() {
        System.setProperty("backend.url", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/")
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
    }

    private fun presenter(): FaqPresenter {
        val retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(OkHttpClient())
        val service = FaqService(TimApiFactory(retrofit), context, AccessTokenRepository(context))
        return FaqPresenter(service, FaqRepository(context), FaqSectionRepository(context), FaqDataBlockRepository(context),
            FaqItemRepository(context)).also { it.attach(view, context) }
    }

    private fun faq() = FaqDataClass(listOf(Section(section = "Fatura", dataBlockList = listOf(DataBlock(title = "Fatura", itemList = listOf(
        Item(question = "Como pago minha fatura?", answer = "Pelo app."),
        Item(question = "Onde vejo o vencimento da fatura?", answer = "Na tela da fatura."),
        Item(question = "Pergunta sem resposta", answer = "")))))))

    // the request fails on the io thread (nothing answers) and the answer comes on the main thread
    private fun fetch() {
        val before = view.shown.size
        presenter().fetchFaqList()
        val deadline = System.currentTimeMillis() + 5_000
        while (view.shown.size == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun searchMatchesAnyWordOfTheQuestionAmongAnsweredItems() {
        val sections = ArrayList(faq().sectionList!!)
        presenter().searchFaq(sections, "pago vencimento", false)
        presenter().searchFaq(sections, "", false)
        presenter().searchFaq(sections, "recarga", false)
        assertEquals(listOf(
            "results:[Como pago minha fatura?, Onde vejo o vencimento da fatura?]",
            "results:[Como pago minha fatura?, Onde vejo o vencimento da fatura?]",
            "none:recarga"), view.shown)
    }

    @Test
    fun withoutTheServiceTheSavedFaqIsShown() {
        fetch()
        assertEquals(listOf("empty"), view.shown)

        presenter().saveFaqData(faq())
        fetch()
        assertEquals("sections:[Fatura]", view.shown.last())
    }
}
