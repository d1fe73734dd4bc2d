package customercare

import app.review.contract.ReviewView
import app.review.presenter.ReviewPresenter
import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity
import com.valrobex.essential.cache.hawk.evaluationcontrol.repository.EvaluationControlRepository
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** App review: each answer is recorded on the customer's evaluation record (1 later, 2 never, 3 rated). */
@RunWith(RobolectricTestRunner::class)
class ReviewPresenterTest {

    private val calls = mutableListOf<String>()
    private val view = object : ReviewView {
        override fun onRate() { calls += "rate" }
        override fun onRemindLater() { calls += "later" }
        override fun onNeverAsk() { calls += "never" }
        override fun showError() { calls += "error" }
        override fun setPresenter() = Unit
    }

    @Test
    fun eachAnswerIsRecordedAndReported() {
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        ModuleHawk.put(EvaluationControlEntity.EVALUATION_CONTROL_KEY,
            arrayListOf(EvaluationControlEntity(11987654321L, 4, "01-01-2026 10:00:00", 0),
                EvaluationControlEntity(21998761234L, 1, "01-01-2026 10:00:00", 0)))
        val presenter = ReviewPresenter(RuntimeEnvironment.getApplication(), view)
        val repository = EvaluationControlRepository()

        presenter.remindLater(11987654321L)
        val later = repository.getByMsisdn(11987654321L)!!
        assertEquals(1 to 4, later.status to later.accessCounter)
        presenter.neverAsk(21998761234L)
        assertEquals(2, repository.getByMsisdn(21998761234L)!!.status)
        presenter.rate(11987654321L)
        assertEquals(3 to 0, repository.getByMsisdn(11987654321L)!!.let { it.status to it.accessCounter })
        assertEquals(listOf("later", "never", "rate"), calls)
    }
}
