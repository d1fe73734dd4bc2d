package customercare

import android.app.Activity
import android.view.View
import app.chat.navigation.ChatNavigatorImpl
import com.valrobex.feature.chat.presentation.view.ui.closing.ChatClosingActivity
import com.valrobex.feature.chat.presentation.view.ui.home.ChatHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat's closing screen (the conversation's close without a survey): its access-again button reopens the chat home. */
@RunWith(RobolectricTestRunner::class)
class ChatClosingScreenTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun accessAgainReopensTheChatHome() {
        val conversation = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatNavigatorImpl().openClosing(conversation, 1)
        val opened = shadowOf(conversation).nextStartedActivityForResult.intent
        val closing = Robolectric.buildActivity(ChatClosingActivity::class.java, opened).setup().get()
        closing.findViewById<View>(app.resources5.ViewIds.btAccessAgain).performClick()
        assertEquals(ChatHomeActivity::class.java.name, shadowOf(closing).nextStartedActivity.component!!.className)
        assertEquals(101, shadowOf(closing).resultCode)
        assertTrue(closing.isFinishing)
    }
}
