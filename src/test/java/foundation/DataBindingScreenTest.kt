package foundation

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.chat.presentation.view.ui.evaluationSuccess.ChatEvaluationSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.feedback.ui.EvaluationSuccessBinding

/** A data-binding screen: DataBindingUtil finds the app's mapper, which binds the chat layout to its binding class. */
@RunWith(RobolectricTestRunner::class)
class DataBindingScreenTest {
    @Test
    fun theEvaluationSuccessScreenIsBoundAndItsConfirmButtonCloses() {
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ChatEvaluationSuccessActivity::class.java).setup().get()
        val field = ChatEvaluationSuccessActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
        val binding = field.get(activity)
        assertTrue(binding is EvaluationSuccessBinding)

        (binding as EvaluationSuccessBinding).confirmButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(101, shadowOf(activity).resultCode)
    }
}
