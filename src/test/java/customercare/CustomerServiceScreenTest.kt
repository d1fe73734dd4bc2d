package customercare

import android.os.Looper
import android.widget.TextView
import app.balancehistory.DeepLinkHandler
import app.session.CustomerSession
import app.start.SignedIn
import com.accenture.valrobex.application.TestValroBexApplication
import com.valrobex.essential.ui.customview.spinner.CustomSpinnerRounded
import com.valrobex.feature.chat.presentation.view.ui.customerservice.CustomerServiceActivity
import com.valrobex.feature.chat.presentation.view.ui.home.ChatHomeActivity
import com.valrobex.feature.chat.presentation.view.ui.message.ChatMessageActivity
import com.valrobex.network.feature.chat.model.domain.ChatDomain
import org.junit.After
import android.content.Intent
import android.net.Uri
import android.view.View
import app.deeplink.DeeplinkNavigator
import br.com.timbrasil.valrobex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.resources5.ViewIds
import app.ui.bottomsheet2.ProgressBottomSheet

/** The customer-service link opens the contact page; a subject and reason that the page sends to the chat open the chat with them, whose conversation posts them; while the server lacks the page, the error sheet's try again asks again. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceScreenTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        CustomerSession.coreDomain?.offerCodeCore = ""
        DeeplinkNavigator.setDeeplinkPending(false)
        signedIn.stop()
    }

    private fun settle() {
        for (round in 0 until 3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            TestValroBexApplication.awaitBackgroundWork()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLinkOpensTheContactPageWhoseTryAgainLoadsItAndAChatReasonOpensTheChat() {
        signedIn = SignedIn("21998761234", "2580")
        // the line's offer code, which the backend replacement's profile doesn't carry (the pages are by plan)
        settle()
        CustomerSession.coreDomain!!.offerCodeCore = "PRE_SEMANAL"
        // the server's page, missing at first
        val pages = signedIn.server.data().list("configInfo")
        val page = pages.single { it.asJsonObject["key"].asString == "app.customerService" }
        pages.remove(page)
        DeepLinkHandler(signedIn.main, "/customerService", "").handlePendingDeepLink()
        val opened = shadowOf(signedIn.main).nextStartedActivity
        assertEquals(CustomerServiceActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(CustomerServiceActivity::class.java, opened).setup().get()
        settle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ProgressBottomSheet>().single().requireView()
        assertEquals("Ops, ocorreu um erro", sheet.findViewById<TextView>(ViewIds.customer_service_title_bottom_sheet).text.toString())
        pages.add(page)
        sheet.findViewById<android.view.View>(ViewIds.customer_service_button).performClick()
        settle()
        // the page's form (the shimmer before it holds views of the same ids)
        val form = screen.findViewById<android.view.View>(ViewIds.include_customer_layout)
        assertEquals("Conte o motivo do contato", form.findViewById<TextView>(ViewIds.tv_customer_description).text.toString())
        form.findViewById<CustomSpinnerRounded>(ViewIds.option_spinner).spinnerView.setSelection(1)
        settle()
        form.findViewById<CustomSpinnerRounded>(ViewIds.category_spinner).spinnerView.setSelection(2)
        settle()
        form.findViewById<TextView>(ViewIds.edit_text_history).text = "Cobraram um valor a mais"
        form.findViewById<android.view.View>(ViewIds.btn_continue).performClick()

        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(ChatHomeActivity::class.java.name, chat.component!!.className)
        val data = chat.getParcelableExtra<ChatDomain>("CHAT_DATA")!!
        assertEquals("Fatura", data.type)
        assertEquals("Contestar valor", data.subject)
        assertEquals("Cobraram um valor a mais", data.message)

        // the chat opens the conversation, which posts the reason to the chat: its event, then its comment
        val home = Robolectric.buildActivity(ChatHomeActivity::class.java, chat).setup().get()
        settle()
        val conversation = shadowOf(home).nextStartedActivity
        assertEquals(ChatMessageActivity::class.java.name, conversation.component!!.className)
        Robolectric.buildActivity(ChatMessageActivity::class.java, conversation).setup()
        settle()
        val posted = signedIn.server.data().chatMessages().map { it.toString() }
        assertEquals(2, posted.size)
        assertTrue(posted[0].contains("Contestar valor") && posted[1].contains("tac_anatel_comentario"))
    }

    /** The page's reasons that name an app screen close it, and the main screen opens that screen: the bills tab, the plan choice. */
    @Test
    fun aReasonThatNamesAnAppScreenOpensItOnTheMainScreen() {
        signedIn = SignedIn("11987654321", "9630")
        settle()
        CustomerSession.coreDomain!!.offerCodeCore = "CONTROLE_8GB"
        val main = signedIn.main

        sendReason(1, 1) // Fatura: Segunda via
        assertEquals(R.id.nav_contas, main.bottomNavigationView.selectedItemId)
        sendReason(2, 1) // Plano: Mudar de plano
        assertEquals("com.lanlevio.module.changeplan.presentation.view.ChangePlanActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** The contact page from the main screen's customer-service link, its subject and reason chosen and sent. */
    private fun sendReason(subject: Int, reason: Int) {
        DeepLinkHandler(signedIn.main, "/customerService", "").handlePendingDeepLink()
        val screen = Robolectric.buildActivity(CustomerServiceActivity::class.java, shadowOf(signedIn.main).nextStartedActivity).setup().get()
        SignedIn.settle()
        val form = screen.findViewById<View>(ViewIds.include_customer_layout)
        form.findViewById<CustomSpinnerRounded>(ViewIds.option_spinner).spinnerView.setSelection(subject)
        SignedIn.settle()
        form.findViewById<CustomSpinnerRounded>(ViewIds.category_spinner).spinnerView.setSelection(reason)
        SignedIn.settle()
        form.findViewById<TextView>(ViewIds.edit_text_history).text = "Preciso de ajuda com isso"
        form.findViewById<View>(ViewIds.btn_continue).performClick()
        SignedIn.settle()
        assertTrue(screen.isFinishing)
    }

    /** A CONV line signed in by its number has no support tab: the chat's routes (here customer-service, a link) open the contact page. */
    @Test
    fun withoutTheSupportTabTheChatRouteOpensTheContactPage() {
        signedIn = SignedIn("11991113333", "1357")
        val main = signedIn.main
        assertNull(main.bottomNavigationView.menu.findItem(R.id.nav_support))

        DeeplinkNavigator.parseIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/customerService")))
        DeeplinkNavigator.navigate(main)
        assertEquals(CustomerServiceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
