package customercare

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.search.di.SearchProtocolFragment
import app.profile2.ProfileSyncRepository
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.welbelia.presentation.view.activity.WelbeLiaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import recharge.Backend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Calendar

/** The side menu's protocol history: a search by number lists the line's protocol (its channel and closing date), whose details open its timeline; a search by period lists the period's. */
@RunWith(RobolectricTestRunner::class)
class ProtocolHistoryTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
    }

    @Test
    fun aSearchByNumberListsTheProtocolAndItsDetailsShowTheTimeline() {
        signedIn = SignedIn("11987654321", "9630")
        val main = signedIn.main
        // the token and line where the services read them, as the login page keeps them (the start path leaves them unset)
        Backend.signIn(signedIn.server, "11987654321", "9630")
        main.findViewById<View>(R.id.menu_card_protocol_include).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = main.supportFragmentManager.findFragmentById(R.id.fragments) as SearchProtocolFragment
        val view = search.requireView()
        view.findViewById<Spinner>(R.id.spinner_search_protocol).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.text_type_number_protocol).visibility)

        view.findViewById<EditText>(R.id.text_type_number_protocol).setText("2026100512345")
        view.findViewById<View>(R.id.search_protocol_button).performClick()
        val list = view.findViewById<RecyclerView>(R.id.search_protocol_recycler_view)
        Backend.waitFor { list.adapter?.itemCount == 1 }
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2026100512345", row.findViewById<TextView>(R.id.tvSearchProtocolResultItemDate).text.toString())
        // the row's channel and closing date, as the list names them (origin, endDate)
        assertEquals("Central de Atendimento", row.findViewById<TextView>(R.id.tvSearchProtocolResultItemChannelValue).text.toString())
        assertEquals("06/10/2026 15:30", row.findViewById<TextView>(R.id.tvSearchProtocolResultItemCloseDateValue).text.toString())

        row.findViewById<View>(R.id.btMoreDetails).performClick()
        var started: Intent? = null
        // (the main screen's earlier starts are passed over)
        Backend.waitFor { started = shadowOf(main).nextStartedActivity; started?.component?.className == WelbeLiaActivity::class.java.name }
        assertEquals(WelbeLiaActivity::class.java.name, started!!.component!!.className)
        val details = Robolectric.buildActivity(WelbeLiaActivity::class.java, started).setup().get()
        assertEquals("Reclamacao - Fatura", details.findViewById<TextView>(R.id.subject_protocol).text.toString())
        // the opening entry and the two days of notes, each a header that opens its notes
        val timeline = details.findViewById<RecyclerView>(R.id.rvDetails)
        assertEquals(3, timeline.adapter!!.itemCount)
        layOut(timeline)
        timeline.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(4, timeline.adapter!!.itemCount)
        // the opened day (the latest) lists its note
        layOut(timeline)
        val notes = timeline.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.rvBodyList)
        layOut(notes)
        assertEquals("Valor corrigido na proxima fatura", notes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvNotes).text.toString())
    }

    @Test
    fun aSearchByPeriodListsTheLinesProtocolsOfThatPeriod() {
        signedIn = SignedIn("11987654321", "9630")
        val token = Backend.signIn(signedIn.server, "11987654321", "9630")
        // a protocol opened today (the date picker goes back a year at most)
        val opened = OkHttpClient().newCall(Request.Builder().url(signedIn.server.baseUrl + "interactions/11987654321/protocol")
            .header("Authorization", "Bearer $token")
            .post("""{"type": "Solicitacao", "reason1": "Conta", "reason2": "Segunda via", "reason3": "", "status": "Aberto"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().use { JSONObject(it.body!!.string()).getString("protocolNumber") }
        signedIn.main.findViewById<View>(R.id.menu_card_protocol_include).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = (signedIn.main.supportFragmentManager.findFragmentById(R.id.fragments) as SearchProtocolFragment).requireView()
        view.findViewById<Spinner>(R.id.spinner_search_protocol).setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        // each date from its picker (the end's opens once the start is picked)
        val today = Calendar.getInstance()
        fun pick(field: Int) {
            view.findViewById<View>(field).performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pick(R.id.type_start_date)
        pick(R.id.type_end_date)
        val search = view.findViewById<View>(R.id.search_period_button)
        assertTrue(search.isEnabled)
        search.performClick()
        val list = view.findViewById<RecyclerView>(R.id.search_protocol_recycler_view)
        Backend.waitFor { list.adapter?.itemCount == 1 }
        layOut(list)
        assertEquals(opened, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvSearchProtocolResultItemDate).text.toString())
    }
}
