package customercare

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.resources5.ViewIds
import app.start.SignedIn
import app.start.StartApp
import com.valrobex.feature.chat.presentation.view.ui.evaluation.ChatEvaluationActivity
import com.valrobex.feature.chat.presentation.view.ui.home.ChatHomeActivity
import com.valrobex.feature.chat.presentation.view.ui.message.ChatMessageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

/**
 * The chat's conversation: the voice message (the chat configuration's `isAudioValid`: the microphone records, the arrow
 * sends the recording), and a long press on a balloon, which copies its text.
 */
@RunWith(RobolectricTestRunner::class)
class ChatConversationTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    /** The conversation that the chat home opens. */
    private fun conversation(): ChatMessageActivity {
        signedIn = SignedIn("21998761234", "2580")
        val home = Robolectric.buildActivity(ChatHomeActivity::class.java).setup().get()
        SignedIn.settle()
        val chat = Robolectric.buildActivity(ChatMessageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedIn.settle()
        return chat
    }

    @Test
    fun theMicrophoneRecordsAndTheArrowSendsTheRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = conversation()
        val microphone = chat.findViewById<View>(ViewIds.chat_microphone)
        assertEquals(View.VISIBLE, microphone.visibility)

        microphone.performClick()
        val recorder = ChatMessageActivity::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(chat) as MediaRecorder
        val output = File(shadowOf(recorder).outputPath)
        assertEquals(View.VISIBLE, chat.findViewById<View>(ViewIds.chat_voice).visibility)
        // what the microphone would have written
        output.writeBytes("fLaC-voz".toByteArray())
        chat.findViewById<View>(ViewIds.chat_arrow_right).performClick()
        SignedIn.settle()

        val posted = signedIn.server.data().chatMessages().single().asJsonObject
        assertEquals("media", posted["type"].asString)
        val voice = posted["media"].asJsonObject
        assertEquals("audio/flac", voice["mime_type"].asString)
        assertTrue(Base64.getMimeDecoder().decode(voice["content"].asString).contentEquals("fLaC-voz".toByteArray()))
    }

    @Test
    fun aLongPressOnABalloonCopiesItsText() {
        val chat = conversation()
        val input = chat.findViewById<EditText>(ViewIds.etChat)
        input.setText("Minha fatura veio alta")
        val now = SystemClock.uptimeMillis()
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, input.width.toFloat(), 1f, 0))
        SignedIn.settle()
        assertEquals("Minha fatura veio alta", signedIn.server.data().chatMessages().single().asJsonObject["text"].asString)

        val list = chat.findViewById<ViewGroup>(ViewIds.chatList)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val balloon = ArrayList<View>().also { list.findViewsWithText(it, "Minha fatura veio alta", View.FIND_VIEWS_WITH_TEXT) }.single()
        balloon.performLongClick()
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Minha fatura veio alta", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** The chat's side answers on the conversation's socket; when the agent ends the conversation, its survey command opens the survey. */
    @Test
    fun theChatAnswersOnItsSocketAndItsCloseOpensTheSurvey() {
        val chat = conversation()
        val input = chat.findViewById<EditText>(ViewIds.etChat)
        input.setText("Minha fatura veio alta")
        val now = SystemClock.uptimeMillis()
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, input.width.toFloat(), 1f, 0))

        val list = chat.findViewById<ViewGroup>(ViewIds.chatList)
        val answer = StartApp.await {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            ArrayList<View>().also { list.findViewsWithText(it, "Bruno, recebemos sua mensagem.", View.FIND_VIEWS_WITH_TEXT) }.singleOrNull()
        }
        assertTrue(answer != null)

        signedIn.server.chat().close("21998761234")
        // the screens the conversation starts (its microphone's permission first), up to the survey
        val survey = StartApp.await { generateSequence { shadowOf(chat).nextStartedActivity }.firstOrNull { it.component?.className == ChatEvaluationActivity::class.java.name } }
        assertTrue(survey != null)
    }
}
