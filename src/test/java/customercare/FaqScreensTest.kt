package customercare

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.backend.BackendServer
import app.di4.KoinInitializer
import app.domain.customer.CustomerCoreDomain
import app.session.CustomerSession
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.faq.feature.answer.presentation.view.ui.activity.FaqAnswerActivity
import com.valrobex.feature.faq.feature.detail.presentation.view.ui.activity.FaqDetailActivity
import com.valrobex.feature.faq.feature.home.presentation.view.ui.activity.FaqHomeActivity
import com.valrobex.feature.faq.feature.search.presentation.view.ui.activity.FaqSearchActivity
import com.valrobex.network.feature.faq.search.model.domain.FaqSearchDomain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The FAQ screens as the navigator joins them: topics, a topic's questions, the search over them, one answer. */
@RunWith(RobolectricTestRunner::class)
class FaqScreensTest {

    private lateinit var server: BackendServer
    private val topics = hashMapOf("Fatura" to "FATURA", "Recarga" to "RECARGA")

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        CustomerSession.setCoreDomain(CustomerCoreDomain("11987654321", "39053344705", "CONTROLE_8GB", "CONSUMER", null, "",
            "CONTROLE", userName = "ANA SOUZA", idProfileCore = "CONSUMER", planCodeCore = "CONTROLE_8GB"))
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Waits for the list to hold [count] rows, lays it out and taps the first row's card. */
    private fun tapFirstRow(list: RecyclerView, count: Int, card: (View) -> View = { it }) {
        waitFor { list.adapter?.itemCount == count }
        assertEquals(count, list.adapter?.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        card(list.findViewHolderForAdapterPosition(0)!!.itemView).performClick()
    }

    private fun detail(topic: String): FaqDetailActivity = Robolectric.buildActivity(FaqDetailActivity::class.java,
        Intent().putExtra("DETAIL_ID", topic).putExtra("DROPDOWN_LIST", topics)).setup().get()

    private fun started(activity: AppCompatActivity): Intent {
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun topicListOpensTheTopicsQuestions() {
        val home = Robolectric.buildActivity(FaqHomeActivity::class.java).setup().get()
        tapFirstRow(home.binding.faqHomeRecycleview, 2)
        val opened = started(home)
        assertEquals(FaqDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("Fatura", opened.getStringExtra("DETAIL_ID"))
        assertEquals(topics, opened.getSerializableExtra("DROPDOWN_LIST"))
    }

    @Test
    fun clearingTheTopicSearchListsEveryTopicAgain() {
        val home = Robolectric.buildActivity(FaqHomeActivity::class.java).setup().get()
        val list = home.binding.faqHomeRecycleview
        waitFor { list.adapter?.itemCount == 2 }
        val search = home.binding.faqHomeSearchView!!.faqSearchView
        search.setText("fat")
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter?.itemCount)
        search.setText("")
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter?.itemCount)
    }

    @Test
    fun searchInATopicListsTheMatchesAndItsAnswerOpens() {
        val detail = detail("Fatura")
        waitFor { detail.binding.faqDetailRecycler.adapter?.itemCount == 1 }
        detail.binding.textInputSearchView!!.faqSearchView.setText("pago")
        detail.binding.textInputSearchView!!.faqSearchIconView.performClick()
        val searchIntent = started(detail)
        assertEquals(FaqSearchActivity::class.java.name, searchIntent.component!!.className)
        val found = searchIntent.getParcelableExtra<FaqSearchDomain>("FAQ_SEARCH_DATA_KEY")!!
        assertEquals("Fatura" to "pago", found.topicName to found.searchedText)

        val search = Robolectric.buildActivity(FaqSearchActivity::class.java, searchIntent).setup().get()
        assertEquals("pago", search.binding.infoValue.text.toString())
        tapFirstRow(search.binding.searchList, 1)
        val answerIntent = started(search)
        assertEquals(FaqAnswerActivity::class.java.name, answerIntent.component!!.className)

        val answer = Robolectric.buildActivity(FaqAnswerActivity::class.java, answerIntent).setup().get()
        waitFor { answer.binding.answerTitle.text.isNotEmpty() }
        assertEquals("Como pago minha fatura?", answer.binding.answerTitle.text.toString())
        assertEquals("Pelo app, com cartao, Pix ou codigo de barras.", answer.binding.answerDescription.text.toString())
    }

    @Test
    fun aTopicTheServerDoesNotKnowShowsTheErrorState() {
        topics["Roaming"] = "ROAMING"
        val detail = detail("Roaming")
        waitFor { detail.binding.faqDetailErrorState!!.root.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, detail.binding.faqDetailErrorState!!.root.visibility)
    }
}
