package customercare

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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

    @Test
    fun theTimelineDraggedPastItsFirstRowDrawsTheLaterDaysWithTheirLine() {
        signedIn = SignedIn("11987654321", "9630")
        val main = signedIn.main
        // a protocol with a note on each of 20 days: more days than the timeline shows at once
        val notes = JsonArray()
        for (day in 10..29) notes.add(JsonObject().apply { addProperty("dateTime", "2026-10-${day}T10:05:00"); addProperty("notes", "Nota $day") })
        signedIn.server.data().list("protocols")[0].asJsonObject.add("notifications", notes)
        Backend.signIn(signedIn.server, "11987654321", "9630")
        main.findViewById<View>(R.id.menu_card_protocol_include).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val view = (main.supportFragmentManager.findFragmentById(R.id.fragments) as SearchProtocolFragment).requireView()
        view.findViewById<Spinner>(R.id.spinner_search_protocol).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<EditText>(R.id.text_type_number_protocol).setText("2026100512345")
        view.findViewById<View>(R.id.search_protocol_button).performClick()
        val list = view.findViewById<RecyclerView>(R.id.search_protocol_recycler_view)
        Backend.waitFor { list.adapter?.itemCount == 1 }
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btMoreDetails).performClick()
        var started: Intent? = null
        Backend.waitFor { started = shadowOf(main).nextStartedActivity; started?.component?.className == WelbeLiaActivity::class.java.name }
        val details = Robolectric.buildActivity(WelbeLiaActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val timeline = details.findViewById<RecyclerView>(R.id.rvDetails)
        // the timeline (in the screen's scroll view) lays out only a screen's worth of days and scrolls itself
        assertTrue(timeline.canScrollVertically(1))
        // a finger drags it up by a few rows, so the first row's holder comes back for a later day
        val x = IntArray(2).also { timeline.getLocationInWindow(it) }[0] + 100f
        val from = details.window.decorView.height - 10f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, time: Long) = MotionEvent.obtain(start, time, action, x, y, 0).also { details.window.decorView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, from, start)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, from - step * 45f, start + step * 100L)
        touch(MotionEvent.ACTION_UP, from - 450f, start + 2000L)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(timeline.findViewHolderForAdapterPosition(0) == null)
        // every day row on show has its horizontal line (only the first row goes without)
        for (i in 0 until timeline.childCount) {
            val row = timeline.getChildAt(i)
            assertEquals("row ${timeline.getChildAdapterPosition(row)}", View.VISIBLE, row.findViewById<View>(R.id.vDecoratorHorizontal).visibility)
        }
    }
}
