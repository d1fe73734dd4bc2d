package customercare

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.backend.BackendServer
import com.google.gson.JsonParser
import app.contact.edit.ContactDialogFragment
import app.core.util.Resource2
import app.domain.customer.CustomerCoreDomain
import app.feature.di.FeatureModules
import app.nav.selnetro.SelneTroNavigator
import app.session.CustomerSession
import br.com.timbrasil.valrobex.R
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.ui.customview.calendar.CalendarCustom
import com.valrobex.essential.ui.customview.spinner.CustomSpinnerRounded
import com.valrobex.feature.selnetro.view.ui.activity.SelneTroActivity
import com.valrobex.feature.selnetro.view.ui.fragment.ChooseOfShippingRecordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recharge.Backend
import selnetro.ui.dialog.DatePickerBottomSheetFragment
import selnetro.ui.dialog.SingleButtonBottomSheetFragment
import selnetro.ui.dialog.TwoButtonBottomSheetFragment
import java.text.SimpleDateFormat
import java.util.Date
import selnetro.viewmodel.RecordOptionsViewModel
import selnetro.viewmodel.SelneTroViewModel

/** Records request: options (while the server lacks its pages, the error sheet's try again), search by protocol number or by period (its calendar sheets), pick, reason, shipping (the line's e-mail, which the contact dialog changes), sending, success; the line's recordings. */
@RunWith(RobolectricTestRunner::class)
class RecordsShippingTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = Backend.start()
        Backend.signIn(server, "11987654321", "9630")
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        FeatureModules.loadModules()
        // a profile whose pages are those of the plan
        CustomerSession.setCoreDomain(CustomerCoreDomain("11987654321", "39053344705", "CONTROLE_8GB", "CONSUMER", null, "",
            "CONTROLE", userName = "ANA SOUZA", idProfileCore = "CONTROLE_8GB", planCodeCore = "CONTROLE_8GB"))
        // the options step fetches and caches the profile's pages, which the later steps read
        val seen = mutableListOf<Resource2<*>>()
        GlobalContext.get().get<RecordOptionsViewModel>().recordsLiveData.observeForever { seen += it }
        Backend.waitFor { seen.any { it is Resource2.Success } }
    }

    @After
    fun stop() {
        stopKoin()
        Backend.stop(server)
    }

    private fun show(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private fun openRecords(): Pair<SelneTroActivity, NavController> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SelneTroNavigator.openSelneTro(host)
        val records = Robolectric.buildActivity(SelneTroActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        return records to (records.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    @Test
    fun theRecordingsLinkOpensTheOptionsAndTheSearchByNumberListsTheLinesProtocol() {
        val (records, nav) = openRecords()
        val request = records.findViewById<TextView>(R.id.tv_options_name1)
        Backend.waitFor { request.text.isNotEmpty() }
        assertEquals("Solicitar gravacao", request.text.toString())

        records.findViewById<View>(R.id.records_solicitation_container).performClick()
        Backend.waitFor { records.findViewById<View>(R.id.spinner_record_search_protocol) != null }
        val mode = records.findViewById<CustomSpinnerRounded>(R.id.spinner_record_search_protocol).spinnerView
        mode.onItemSelectedListener!!.onItemSelected(mode, null, 2, 2)
        records.findViewById<EditText>(R.id.edt_record_protocol).setText("2026100512345")
        records.findViewById<View>(R.id.btn_request_record).findViewById<View>(R.id.first_button).performClick()

        Backend.waitFor { nav.currentDestination!!.id == R.id.pickProtocolFragment && records.findViewById<RadioGroup>(R.id.radioList) != null }
        val protocols = records.findViewById<RadioGroup>(R.id.radioList)
        assertEquals(listOf("2026100512345"), (0 until protocols.childCount).map { (protocols.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun whileTheServerLacksThePagesTheErrorSheetsTryAgainLoadsThem() {
        val pages = server.data().list("recordings")
        val held = pages.deepCopy()
        while (pages.size() > 0) pages.remove(0)
        val (records, _) = openRecords()
        val steps = records.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // the sheet's button once its view is made
        var tryAgain: View? = null
        Backend.waitFor { tryAgain = steps.fragments.firstOrNull { it is SingleButtonBottomSheetFragment }?.view?.findViewById(R.id.record_button); tryAgain != null }
        pages.addAll(held)
        tryAgain!!.performClick()

        val request = records.findViewById<TextView>(R.id.tv_options_name1)
        Backend.waitFor { request.text.isNotEmpty() && steps.fragments.none { it is SingleButtonBottomSheetFragment } }
        assertEquals("Solicitar gravacao", request.text.toString())
        assertTrue(steps.fragments.none { it is SingleButtonBottomSheetFragment })
    }

    @Test
    fun aSearchByPeriodTakesBothDatesFromTheCalendarSheetsAndOpensThePickStep() {
        val (records, nav) = openRecords()
        nav.navigate(R.id.recordSearchProtocolFragment)
        Backend.waitFor { records.findViewById<View>(R.id.spinner_record_search_protocol) != null }
        val mode = records.findViewById<CustomSpinnerRounded>(R.id.spinner_record_search_protocol).spinnerView
        mode.onItemSelectedListener!!.onItemSelected(mode, null, 1, 1)
        val steps = records.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        val yesterday = System.currentTimeMillis() - 86_400_000L
        for (field in listOf(R.id.record_start_date, R.id.record_end_date)) {
            records.findViewById<View>(field).performClick()
            Backend.waitFor { steps.fragments.any { it is DatePickerBottomSheetFragment } }
            val sheet = steps.fragments.first { it is DatePickerBottomSheetFragment }.requireView()
            sheet.findViewById<CalendarCustom>(R.id.calendar).getCalendarView().date = yesterday
            sheet.findViewById<View>(R.id.btn_confirm).performClick()
            Backend.waitFor { steps.fragments.none { it is DatePickerBottomSheetFragment } }
            assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date(yesterday)), records.findViewById<TextView>(field).text.toString())
        }
        records.findViewById<View>(R.id.btn_request_record).findViewById<View>(R.id.first_button).performClick()
        Backend.waitFor { nav.currentDestination!!.id == R.id.pickProtocolFragment }
        assertEquals(R.id.pickProtocolFragment, nav.currentDestination!!.id)
    }

    @Test
    fun sendingFromTheShippingStepOpensTheSuccessWithTheRequestNumber() {
        SelneTroViewModel.protocolNumber = "2026100512345"
        SelneTroViewModel.requestReason = "Preciso para um processo"
        val (records, nav) = openRecords()
        nav.navigate(R.id.recordChooseOfShippingFragment)
        Backend.waitFor { records.findViewById<View>(R.id.spinner_shipping_record) != null }
        val channel = records.findViewById<CustomSpinnerRounded>(R.id.spinner_shipping_record).spinnerView
        channel.onItemSelectedListener!!.onItemSelected(channel, null, 2, 2)
        val email = records.findViewById<TextView>(R.id.tv_email_or_address_description)
        Backend.waitFor { email.text.isNotEmpty() }
        records.findViewById<View>(R.id.btn_shipping_record).findViewById<View>(R.id.first_button).performClick()

        Backend.waitFor { nav.currentDestination!!.id == R.id.recordSuccessFragment && records.findViewById<View>(R.id.tv_request_protocol) != null }
        assertEquals("GRV000000001", records.findViewById<TextView>(R.id.tv_request_protocol).text.toString())
        assertEquals("2026100512345", records.findViewById<TextView>(R.id.tv_record_protocol).text.toString())
        assertEquals("ana.souza@example.com", records.findViewById<TextView>(R.id.tv_email_or_address).text.toString())
    }

    @Test
    fun anEmailChangedInTheDialogIsTheOneTheSuccessShows() {
        SelneTroViewModel.protocolNumber = "2026100512345"
        SelneTroViewModel.requestReason = "Preciso para um processo"
        val (records, nav) = openRecords()
        nav.navigate(R.id.recordChooseOfShippingFragment)
        Backend.waitFor { records.findViewById<View>(R.id.spinner_shipping_record) != null }
        val channel = records.findViewById<CustomSpinnerRounded>(R.id.spinner_shipping_record).spinnerView
        channel.onItemSelectedListener!!.onItemSelected(channel, null, 2, 2)
        val email = records.findViewById<TextView>(R.id.tv_email_or_address_description)
        Backend.waitFor { email.text.isNotEmpty() }

        records.findViewById<View>(R.id.tv_change_email_or_address).performClick()
        val steps = records.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        Backend.waitFor { steps.fragments.any { it is ContactDialogFragment } }
        val dialog = steps.fragments.first { it is ContactDialogFragment }.requireView()
        dialog.findViewById<View>(R.id.include_email).findViewById<EditText>(R.id.cep_text).setText("ana@novo.example")
        records.window.decorView.rootView.viewTreeObserver.dispatchOnGlobalLayout()
        dialog.findViewById<View>(R.id.saveButtonEmail).performClick()
        Backend.waitFor { steps.fragments.none { it is ContactDialogFragment } && email.text.toString() == "ana@novo.example" }
        records.findViewById<View>(R.id.btn_shipping_record).findViewById<View>(R.id.first_button).performClick()

        Backend.waitFor { nav.currentDestination!!.id == R.id.recordSuccessFragment && records.findViewById<View>(R.id.tv_email_or_address) != null }
        assertEquals("ana@novo.example", records.findViewById<TextView>(R.id.tv_email_or_address).text.toString())
    }

    @Test
    fun theLinesRecordingsOpenInTheWebView() {
        val (records, nav) = openRecords()
        val mine = records.findViewById<View>(R.id.view_exists_records_container)
        Backend.waitFor { mine.visibility == View.VISIBLE }
        mine.performClick()
        Backend.waitFor { records.findViewById<RecyclerView>(R.id.recycler) != null }
        val list = records.findViewById<RecyclerView>(R.id.recycler)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("1 gravacoes disponiveis", records.findViewById<TextView>(R.id.tv_text_request_record).text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button).performClick()
        val steps = records.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        Backend.waitFor { steps.fragments.any { it is TwoButtonBottomSheetFragment } }
        steps.fragments.first { it is TwoButtonBottomSheetFragment }.requireView()
            .findViewById<View>(R.id.yes_button).performClick()

        Backend.waitFor { nav.currentDestination!!.id == R.id.recordWebViewFragment }
        assertEquals(server.baseUrl + "gravacoes/ouvir?arquivo=2026100512345-1.mp3", nav.currentBackStackEntry!!.arguments!!.getString("url"))
        // the web view step loads the recording's page
        Backend.waitFor { records.findViewById<WebView>(R.id.webview_record_rescue) != null }
        assertEquals(server.baseUrl + "gravacoes/ouvir?arquivo=2026100512345-1.mp3", shadowOf(records.findViewById<WebView>(R.id.webview_record_rescue)).lastLoadedUrl)
    }

    @Test
    fun theReasonStepKeepsTheReasonAndOpensTheShippingStep() {
        val (records, nav) = openRecords()
        nav.navigate(R.id.selneTroMotivationFragment)
        Backend.waitFor { records.findViewById<RadioGroup>(R.id.radioList) != null }
        val reasons = records.findViewById<RadioGroup>(R.id.radioList)
        assertEquals(2, reasons.childCount)
        reasons.getChildAt(1).performClick()

        assertEquals(R.id.recordChooseOfShippingFragment, nav.currentDestination!!.id)
        assertEquals("Preciso para um processo", SelneTroViewModel.requestReason)
    }

    @Test
    fun theEmailChannelShowsTheLinesEmailAndItsDialogChangesIt() {
        val shipping = ChooseOfShippingRecordFragment()
        val activity = show(shipping)
        val view = shipping.requireView()
        val spinner = view.findViewById<CustomSpinnerRounded>(R.id.spinner_shipping_record).spinnerView
        assertEquals(listOf("Escolha como receber", "Portal", "E-mail", "Correios"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)

        val email = view.findViewById<TextView>(R.id.tv_email_or_address_description)
        Backend.waitFor { email.text.isNotEmpty() }
        assertEquals("ana.souza@example.com", email.text.toString())
        assertEquals("Enviada em ate 5 dias uteis", view.findViewById<View>(R.id.include_time_to_get_record)
            .findViewById<TextView>(R.id.tv_delivery_time).text.toString())

        view.findViewById<View>(R.id.tv_change_email_or_address).performClick()
        Backend.waitFor { activity.supportFragmentManager.fragments.any { it is ContactDialogFragment } }
        val dialog = activity.supportFragmentManager.fragments.first { it is ContactDialogFragment }.requireView()
        val field = dialog.findViewById<View>(R.id.include_email).findViewById<EditText>(R.id.cep_text)
        assertEquals("ana.souza@example.com", field.text.toString())
        field.setText("ana@novo.example")
        activity.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        dialog.findViewById<View>(R.id.saveButtonEmail).performClick()
        Backend.waitFor { activity.supportFragmentManager.fragments.none { it is ContactDialogFragment } }

        assertEquals("ana@novo.example", email.text.toString())
    }

    @Test
    fun byPostTheShippingStepShowsTheAccountsAddressWhichTheContactDialogChanges() {
        server.data().customer("11987654321").add("billingAddresses", JsonParser.parseString("""[{"zip": "01310100",
            "street": "avenida paulista", "number": "1000", "neighborhood": "Bela Vista", "city-name": "sao paulo", "state-name": "sp"}]"""))
        val (records, nav) = openRecords()
        nav.navigate(R.id.recordChooseOfShippingFragment)
        Backend.waitFor { records.findViewById<View>(R.id.spinner_shipping_record) != null }
        val channel = records.findViewById<CustomSpinnerRounded>(R.id.spinner_shipping_record).spinnerView
        channel.onItemSelectedListener!!.onItemSelected(channel, null, 3, 3)
        val address = records.findViewById<TextView>(R.id.tv_email_or_address_description)
        Backend.waitFor { address.text.contains("1000") }
        assertEquals("Avenida Paulista 1000, Sao paulo, SP", address.text.trim())

        records.findViewById<View>(R.id.tv_change_email_or_address).performClick()
        val steps = records.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        Backend.waitFor { steps.fragments.any { it is ContactDialogFragment } }
        val form = steps.fragments.first { it is ContactDialogFragment }.requireView().findViewById<View>(R.id.include_address)
        form.findViewById<EditText>(R.id.number_text).setText("1200")
        records.window.decorView.rootView.viewTreeObserver.dispatchOnGlobalLayout()
        form.findViewById<View>(R.id.saveButton).performClick()
        Backend.waitFor { steps.fragments.none { it is ContactDialogFragment } }
        assertEquals("Avenida Paulista 1200, Sao paulo, SP", address.text.trim())
    }
}
