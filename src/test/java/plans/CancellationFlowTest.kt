package plans

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.nav.cancelline.CancelLineNavigator
import app.start.SignedIn
import com.google.gson.JsonObject
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.cancellation.presentation.view.CancellationManagerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The plan cancellation as the line-cancellation link opens it (CancellationManagerActivity on its navigation graph), each
 * step on the pages and answers of the backend replacement: warning, document, information list, cancel type, protocol, result.
 */
@RunWith(RobolectricTestRunner::class)
class CancellationFlowTest {

    private lateinit var signedIn: SignedIn
    private var controller: ActivityController<CancellationManagerActivity>? = null
    private val activity get() = controller!!.get()

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        signedIn.stop()
    }

    /** Signs in, sets the line's data on the servers, opens the flow as the app's link does and waits for its first page. */
    private fun open(msisdn: String = "21998761234", password: String = "2580", data: (app.backend.Data) -> Unit = {}): CancellationManagerActivity {
        signedIn = SignedIn(msisdn, password)
        data(signedIn.server.data())
        CancelLineNavigator.openCancelLine(signedIn.main)
        controller = Robolectric.buildActivity(CancellationManagerActivity::class.java, shadowOf(signedIn.main).nextStartedActivity).setup()
        waitFor("warning page") { text(R.id.txt_cancellation_title)?.isNotEmpty() == true }
        return activity
    }

    /** Idles the main looper (its clock too) until the screen's calls are answered and [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        assertTrue("$what not shown; at ${nav.currentDestination?.displayName}", done())
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun tap(id: Int = R.id.first_button) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun enterCpf(digits: String) {
        listOf(R.id.edt_cpf_number_one, R.id.edt_cpf_number_twoo, R.id.edt_cpf_number_three).forEachIndexed { i, id ->
            activity.findViewById<EditText>(id).setText(digits.substring(i, i + 1))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Warning page, then the document step with the first digits of the holder's CPF, then the information list. */
    private fun toCancelTypes(msisdn: String = "21998761234", password: String = "2580", cpf: String = "111") {
        open(msisdn, password)
        tap()
        waitFor("document step") { text(R.id.txt_verification_title) == "Confirme seu documento" }
        enterCpf(cpf)
        tap()
        waitFor("information list") { text(R.id.cancel_title) == "Antes de cancelar" }
        tap()
        waitFor("cancel types") { text(R.id.cancel_title) == "Como deseja cancelar?" }
    }

    @Test
    fun theLinksRouteOpensTheWarningPageOfTheLinesFlow() {
        open()
        assertEquals("Cancelar sua linha", text(R.id.txt_cancellation_title))
        assertEquals("Cancelamento de linha", text(R.id.toolbar_title_cancellation))
        val toolbar = activity.findViewById<Toolbar>(R.id.base_toolbar)
        assertEquals(ContextCompat.getColor(activity, R.color.colorDarkishBlue), (toolbar.background as ColorDrawable).color)
    }

    @Test
    fun aLineInCancellationDesistsWhichClosesItsCancellationProtocol() {
        // An open cancellation protocol of the line (as an order leaves it)
        open(data = { it.list("protocols").add(JsonObject().apply {
            addProperty("number", "2026121600001"); addProperty("msisdn", "21998761234")
            addProperty("type", "Cancelamento"); addProperty("status", "Aberto")
        }) })
        assertEquals("Sua linha está em cancelamento", text(R.id.txt_cancellation_title))
        tap()
        waitFor("request step") { text(R.id.txt_confirm_cancellation_title) == "Confirmar a desistência" }
        tap()
        waitFor("result") { text(R.id.txt_default_title) == "Desistência registrada" }
        val protocols = signedIn.server.data().list("protocols")
        assertEquals("Fechado", protocols.first { it.asJsonObject.get("number").asString == "2026121600001" }.asJsonObject.get("status").asString)
        assertEquals(protocols.last().asJsonObject.get("number").asString, text(R.id.protocol_text))
        // the result's button leaves the flow
        tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSuspendedLineIsToldItMayNotCancel() {
        open(data = { it.customer("21998761234").addProperty("status", "SUSPENDED") })
        assertEquals("Não é possível cancelar sua linha agora", text(R.id.txt_cancellation_title))
        tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyTheHoldersCpfLeadsOnToTheCancelTypesTheLineMayUse() {
        open()
        tap()
        waitFor("document step") { text(R.id.txt_verification_title) == "Confirme seu documento" }
        enterCpf("999")
        tap()
        waitFor("CPF error") { activity.findViewById<View>(R.id.txt_document_error).visibility == View.VISIBLE }
        assertEquals("Os números não conferem com o CPF do titular.", text(R.id.txt_document_error))
        assertFalse(activity.findViewById<View>(R.id.first_button).isEnabled)

        enterCpf("111")
        tap()
        waitFor("information list") { text(R.id.cancel_title) == "Antes de cancelar" }
        tap()
        waitFor("cancel types") { text(R.id.cancel_title) == "Como deseja cancelar?" }
        // The eligibility allows CANCEL only, not SCHED CANCEL
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_cancel_type).adapter!!.itemCount)
    }

    /** Cancel types, then the protocol step by e-mail with a valid address: the order may be sent. */
    private fun toTheOrder() {
        toCancelTypes()
        val types = activity.findViewById<RecyclerView>(R.id.rv_cancel_type)
        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("protocol step") { text(R.id.cancel_title) == "Como quer receber o protocolo?" }
        activity.findViewById<Spinner>(R.id.cancel_type_spinner).setSelection(1)
        waitFor("e-mail field") { text(R.id.email_title) == "E-mail" }
        activity.findViewById<EditText>(R.id.email_text).setText("bruno.lima@example.com")
        // The step checks its field when the soft keyboard opens or closes: here it opens (the window's visible frame
        // becomes much shorter than its root)
        val root = activity.window.decorView.rootView
        val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        root.layout(0, 0, root.width, frame.height() * 2)
        root.viewTreeObserver.dispatchOnGlobalLayout()
        waitFor("valid e-mail") { activity.findViewById<View>(R.id.first_button).isEnabled }
    }

    @Test
    fun anOrderByEmailEndsOnTheResultWithTheProtocolTheServerOpened() {
        toTheOrder()
        tap()
        waitFor("result") { text(R.id.txt_default_title) == "Pedido registrado" }

        val protocol = signedIn.server.data().list("protocols").last().asJsonObject
        assertEquals("Cancelamento", protocol.get("type").asString)
        assertEquals("EMAIL", protocol.get("reason2").asString)
        // the address as typed, dots and all
        assertEquals("bruno.lima@example.com", protocol.get("email").asString)
        assertEquals(protocol.get("number").asString, text(R.id.protocol_text))
        assertNull(activity.findViewById<Toolbar>(R.id.base_toolbar).navigationIcon)
    }

    @Test
    fun aRefusedOrderOpensTheErrorPageWhoseRetrySendsItAgain() {
        toTheOrder()
        val line = signedIn.server.data().customer("21998761234")
        line.addProperty("status", "SUSPENDED")
        tap()
        waitFor("error page") { text(R.id.error_title) == "Não foi possível cancelar" }
        line.addProperty("status", "ACTIVE")
        tap()
        waitFor("result") { text(R.id.txt_default_title) == "Pedido registrado" }
    }

    @Test
    fun aProtocolByLetterGoesToTheAccountsAddress() {
        // a line whose bill has an address (Porto Alegre)
        toCancelTypes("51997653333", "1470", "987")
        activity.findViewById<RecyclerView>(R.id.rv_cancel_type).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("protocol step") { text(R.id.cancel_title) == "Como quer receber o protocolo?" }
        activity.findViewById<Spinner>(R.id.cancel_type_spinner).setSelection(3)
        waitFor("the account's address") { text(R.id.address_text) == "Rua dos Andradas" && activity.findViewById<View>(R.id.address_include).isShown }
        assertEquals("Porto Alegre", text(R.id.city_text))
        tap()
        waitFor("result") { text(R.id.txt_default_title) == "Pedido registrado" }
        assertEquals("CARTA", signedIn.server.data().list("protocols").last().asJsonObject.get("reason2").asString)
    }
}
