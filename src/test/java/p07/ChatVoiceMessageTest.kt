package p07

import android.Manifest
import android.media.MediaRecorder
import android.view.View
import app.resources5.ViewIds
import app.start.SignedIn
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

/** The chat's voice message (the chat configuration's `isAudioValid`): the microphone records, the arrow sends the recording to the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatVoiceMessageTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    @Test
    fun theMicrophoneRecordsAndTheArrowSendsTheRecording() {
        signedIn = SignedIn("21998761234", "2580")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = Robolectric.buildActivity(ChatHomeActivity::class.java).setup().get()
        SignedIn.settle()
        val chat = Robolectric.buildActivity(ChatMessageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedIn.settle()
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
}
