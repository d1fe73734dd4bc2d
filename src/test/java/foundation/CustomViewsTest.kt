package foundation

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.valrobex.essential.ui.customview.buttom.RoundedButton
import com.valrobex.essential.ui.customview.errorview.TryAgainView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shared custom views inflate their layouts, show what they are given and hand on clicks. */
@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)

    @Test
    fun tryAgainViewShowsItsMessageAndOneHandlerServesIconAndText() {
        val view = TryAgainView(context)
        var clicks = 0
        view.setText("Try again later") { }
        view.setRefreshClick { clicks++ }

        assertEquals("Try again later", view.binding.bodyText.text.toString())
        view.binding.bodyText.performClick()
        view.binding.refreshIcon.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun roundedButtonShowsItsTitleAndActsOnATapOfTitleOrBackground() {
        val button = RoundedButton(context, null)
        var taps = 0
        button.setText("Continue")
        button.setButtonClickListener { taps++ }

        assertEquals("Continue", button.getText())
        (button.getChildAt(0) as View).performClick()
        button.findViewById<View>(app.resources4.ResourceIds.txtTitle).performClick()
        assertEquals(2, taps)
    }
}
