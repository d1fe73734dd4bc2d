package customercare

import android.app.Activity
import android.os.Looper
import android.view.View
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.chat.navigation.ChatNavigatorImpl
import app.di5.SessionModules
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.chat.presentation.view.ui.evaluation.ChatEvaluationActivity
import com.valrobex.feature.chat.presentation.view.ui.evaluationSuccess.ChatEvaluationSuccessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat survey that the conversation's close opens: both questions must be answered; the answers go to the chat server and the thanks screen opens. */
@RunWith(RobolectricTestRunner::class)
class ChatEvaluationScreenTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun anAnsweredSurveyIsSentAndOpensTheThanks() {
        AccessControlHolder.setAccessControl(AccessControlObject(null, SignedIn.accessToken(server, "11987654321", "9630"), "", ""))
        // the conversation's session, as the chat's message screen loads it before its close opens the survey
        SessionModules.loadSession(AccessControlHolder.getAuthorizationHeader())
        val conversation = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatNavigatorImpl().openEvaluation(conversation, 100)
        val survey = Robolectric.buildActivity(ChatEvaluationActivity::class.java,
            shadowOf(conversation).nextStartedActivityForResult.intent).setup().get()
        shadowOf(conversation).clearNextStartedActivities()

        survey.findViewById<View>(R.id.button_evaluation).performClick()
        assertEquals(View.VISIBLE, survey.findViewById<View>(R.id.errorMessageNeedEvaluation).visibility)
        assertEquals(0, server.data().chatMessages().size())

        survey.findViewById<View>(R.id.button_yes_need_evaluation).performClick()
        survey.findViewById<View>(R.id.block_nineth).performClick()
        survey.findViewById<View>(R.id.button_evaluation).performClick()
        val started = mutableListOf<String>()
        val until = System.currentTimeMillis() + 10_000
        while (ChatEvaluationSuccessActivity::class.java.name !in started && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(survey).nextStartedActivity?.let { started += it.component!!.className }
            Thread.sleep(20)
        }
        assertTrue(ChatEvaluationSuccessActivity::class.java.name in started)
        val event = server.data().chatMessages().single().asJsonObject
        assertEquals("11987654321", event["msisdn"].asString)
        assertEquals("survey_data", event["event"].asJsonObject["type"].asString)
        val answers = event["event"].asJsonObject["parameters"].asJsonObject
        assertEquals("y", answers["q1"].asString)
        assertEquals("9", answers["q3"].asString)
    }
}
