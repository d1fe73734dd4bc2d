package customercare

import app.faq.detail.repository.FaqDetailRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** FAQ topic screen: the drop-down of topics puts the open topic first. */
@RunWith(RobolectricTestRunner::class)
class FaqDetailRepositoryTest {

    @Test
    fun selectedTopicComesFirstInTheDropDown() {
        val topics = hashMapOf("Fatura" to "FATURA", "Recarga" to "RECARGA", "Plano" to "PLANO")
        val sorted = FaqDetailRepositoryImpl().sortDropDownList(topics, "RECARGA")
        assertEquals("Recarga", sorted[0])
        assertEquals(setOf("Fatura", "Recarga", "Plano"), sorted.toSet())
        assertEquals(topics.keys.toList(), FaqDetailRepositoryImpl().sortDropDownList(topics, "OUTRO"))
    }
}
