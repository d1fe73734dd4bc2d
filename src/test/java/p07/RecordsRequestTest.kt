package p07

import android.view.View
import android.widget.TextView
import app.balancehistory.DeepLinkHandler
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.selnetro.view.ui.activity.SelneTroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import p06.Backend

/** Records request: the options step loads the pages of the line's plan (its profile) and caches them; the search step reads its page from that cache. */
@RunWith(RobolectricTestRunner::class)
class RecordsRequestTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    @Test
    fun theRecordingsLinkLeadsToTheSearchStepOfThePlan() {
        signedIn = SignedIn("11987654321", "9630")
        SignedIn.settle()
        DeepLinkHandler(signedIn.main, "/recordings", "").handlePendingDeepLink()
        val started = shadowOf(signedIn.main).nextStartedActivity
        assertEquals(SelneTroActivity::class.java.name, started.component!!.className)
        val records = Robolectric.buildActivity(SelneTroActivity::class.java, started).setup().get()
        val request = records.findViewById<TextView>(R.id.tv_options_name1)
        Backend.waitFor { request.text.isNotEmpty() }

        records.findViewById<View>(R.id.records_solicitation_container).performClick()
        Backend.waitFor { records.findViewById<View>(R.id.tv_text_request_record) != null }
        assertEquals("Busque o atendimento", records.findViewById<TextView>(R.id.tv_text_request_record).text.toString())
    }
}
