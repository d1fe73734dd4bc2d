package customercare

import android.app.Activity
import android.content.Context
import android.os.Looper
import app.backend.BackendServer
import app.core.util.Resource2
import app.faq.detail.repository.FaqDetailRepositoryImpl
import app.faq.detail.viewmodel.FaqDetailViewModel
import com.valrobex.core.navigation.faq.FaqNavigator
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem
import com.valrobex.network.feature.faq.search.model.domain.FaqSearchDomain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FAQ topic screen: its view model loads a topic's questions, searches them and opens an answer. */
@RunWith(RobolectricTestRunner::class)
class FaqDetailViewModelTest {

    private lateinit var server: BackendServer
    private val opened = mutableListOf<FaqDetailEntityItem>()
    private val navigator = object : FaqNavigator {
        override fun openSearch(activity: Activity, searchDomain: FaqSearchDomain, requestCode: Int) = Unit
        override fun openAnswer(context: Context, faqDetailItem: FaqDetailEntityItem) { opened += faqDetailItem }
        override fun openDetail(context: Context, detailName: String, dropList: HashMap<*, *>) = Unit
    }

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

    private fun <T> awaitLast(values: List<Resource2<T>>, done: (Resource2<T>) -> Boolean): Resource2<T> {
        val end = System.currentTimeMillis() + 10_000
        while (values.none(done) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return values.last(done)
    }

    @Test
    fun topicQuestionsSearchAndAnswer() {
        val viewModel = FaqDetailViewModel(FaqDetailRepositoryImpl(), navigator)
        val results = mutableListOf<Resource2<List<FaqDetailEntityItem>>>()
        val search = mutableListOf<Resource2<List<FaqDetailEntityItem>>>()
        viewModel.results.observeForever { results += it }
        viewModel.searchResults.observeForever { search += it }

        viewModel.fetchDetailsId("FATURA")
        val loaded = awaitLast(results) { it is Resource2.Success } as Resource2.Success
        assertEquals(listOf("Como pago minha fatura?"), loaded.data.map { it.field_digitalfaqdetail_question })

        viewModel.fetchDetailsSearch("PAGO")
        assertEquals(1, (awaitLast(search) { it is Resource2.Success } as Resource2.Success).data.size)
        search.clear()
        viewModel.fetchDetailsSearch("roaming")
        assertTrue((awaitLast(search) { it is Resource2.Success } as Resource2.Success).data.isEmpty())

        viewModel.openAnswer(RuntimeEnvironment.getApplication(), loaded.data[0])
        assertEquals(loaded.data, opened)
    }

    @Test
    fun unknownTopicShowsTheError() {
        val viewModel = FaqDetailViewModel(FaqDetailRepositoryImpl(), navigator)
        val results = mutableListOf<Resource2<List<FaqDetailEntityItem>>>()
        viewModel.results.observeForever { results += it }
        viewModel.fetchDetailsId("NADA")
        awaitLast(results) { it is Resource2.Error }
        assertTrue(viewModel.details.isEmpty())
    }
}
