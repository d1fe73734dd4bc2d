package p07

import app.backend.BackendServer
import app.faq.detail.repository.FaqDetailRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** FAQ answers: the detail repository fetches a topic's questions from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FaqDetailRepositoryTest {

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

    @Test
    fun answersOfATopic() = runBlocking {
        val items = FaqDetailRepositoryImpl().getDetails2("FATURA")
        assertEquals(listOf("Como pago minha fatura?"), items.map { it.field_digitalfaqdetail_question })
        assertEquals(false, items[0].field_digitalfaqdetail_answer.isEmpty())
    }

    @Test
    fun unknownTopicFails() = runBlocking {
        try {
            FaqDetailRepositoryImpl().getDetails2("NADA")
            fail("an unknown topic must fail")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }

    @Test
    fun selectedTopicComesFirstInTheDropDown() {
        val topics = hashMapOf("Fatura" to "FATURA", "Recarga" to "RECARGA", "Plano" to "PLANO")
        val sorted = FaqDetailRepositoryImpl().sortDropDownList(topics, "RECARGA")
        assertEquals("Recarga", sorted[0])
        assertEquals(setOf("Fatura", "Recarga", "Plano"), sorted.toSet())
        assertEquals(topics.keys.toList(), FaqDetailRepositoryImpl().sortDropDownList(topics, "OUTRO"))
    }
}
