package bills

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.domain.customer.CustomerCoreDomain
import app.session.CustomerSession
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.evbemex.ui.activity.BarcodePixActivity
import com.valrobex.feature.evbemex.ui.m4ubarcode.MFourUBarcodeWebViewFragment
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The open invoice's other ways to pay: its PIX code from the bills card, the card bucket of the bills card's bar-code page (the partner's card page of the invoice), its Google Pay bucket and the pages' banks. */
@RunWith(RobolectricTestRunner::class)
class InvoicePaymentWaysTest {

    private lateinit var signedIn: SignedIn
    private val barCode = "84670000000549000000202611113987654321"

    @Before
    fun signIn() {
        signedIn = SignedIn("11987654321", "9630")
        // as in InvoiceBarcodeScreenTest: the billing calls read the line and its token from these
        CustomerSession.setCoreDomain(CustomerCoreDomain("11987654321", "39053344705", "CONTROLE_8GB", "CONSUMER", null, "", "CONTROLE", userName = null))
        AccessControlHolder.setAccessControl(AccessControlObject(null, SignedIn.accessToken(signedIn.server, "11987654321", "9630"), "", ""))
    }

    @After
    fun stop() {
        CustomerSession.clearDomain()
        signedIn.stop()
    }

    private fun <T> await(value: () -> T?): T {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(BarcodePixActivity::class.java, intent).setup().get()

    /** The accounts tab's bill, its option row tapped: the page it opened. */
    private fun openTheBills(option: Int): BarcodePixActivity {
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_contas
        val list = { main.findViewById<RecyclerView>(R.id.recycleView_my_account) }
        await {
            list()?.let {
                it.scrollToPosition(1)
                it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY))
                it.layout(it.left, it.top, it.right, it.bottom)
            }
            list()?.findViewById<View>(option)?.takeIf { it.isShown }
        }.performClick()
        return open(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theBillsCardsPixOptionShowsTheInvoicesPixCodeToCopy() {
        val page = openTheBills(R.id.clPix)
        val code = await { page.findViewById<TextView>(R.id.tv_pix_code)?.takeIf { it.isShown && it.text.isNotEmpty() } }.text.toString()
        assertTrue(code.startsWith("00020126"))
        page.findViewById<View>(R.id.tv_copy_code).performClick()
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())
    }

    @Test
    fun theCardBucketOpensThePartnersCardPageAndItsSuccessGivesAProtocol() {
        val page = openTheBills(R.id.clBarCode)
        val buckets = await { page.findViewById<RecyclerView>(R.id.rv_buckets_barcode)?.takeIf { it.childCount > 0 } }
        buckets.getChildAt(0).performClick()
        // the checkout's auth code opens the partner's card page
        val host = page.supportFragmentManager.findFragmentById(R.id.barcode_pix_nav_host_fragment) as NavHostFragment
        val web = await { host.childFragmentManager.primaryNavigationFragment as? MFourUBarcodeWebViewFragment }
        val view = web.requireView().findViewById<WebView>(R.id.wvWebViewBarcode)
        val url = shadowOf(view).lastLoadedUrl
        assertTrue(url, url.startsWith(signedIn.server.baseUrl + "m4u/invoice/") && url.contains("?authCode="))
        val partner = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, partner.responseCode)
        assertTrue(partner.inputStream.reader().readText().contains("FAT-202611"))
        // the page's "success" message: the bridge asks for the payment's protocol
        val bridge = shadowOf(view).getJavascriptInterface("android") as MFourUBarcodeWebViewFragment.JavascriptBridge
        bridge.getTransactionId()
        val dialog = await { web.parentFragmentManager.findFragmentByTag("M4UBarcodeWebViewFragment") as? DialogFragment }
        val protocol = signedIn.server.data().list("protocols").last().asJsonObject.get("number").asString
        assertTrue(texts(await { dialog.dialog }.window!!.decorView).any { it.contains(protocol) })
    }

    @Test
    fun theGooglePayBucketAsksGooglePayForTheInvoiceAndShowsWhyItDidNotPay() {
        val invoice = PaymentItemsItemDomain(dueDate = "2026-12-20", barCode = barCode, chargeAmount = "54.90", id = "FAT-202611", status = "Em aberto")
        val page = open(Intent().putExtra("TYPE_PAYMENT", "barcode").putExtra("PAYMENT_ITEM", invoice))
        val buckets = await { page.findViewById<RecyclerView>(R.id.rv_buckets_barcode)?.takeIf { it.childCount > 2 } }
        buckets.getChildAt(1).performClick()
        // the checkout's auth code, then Google Pay's sheet, which pays nothing here (billing stand-in): its error closes the page
        val dialog = await { page.supportFragmentManager.findFragmentByTag("BarcodePixActivity") as? DialogFragment }
        assertTrue(texts(await { dialog.dialog }.window!!.decorView).any { it.startsWith("Causa do erro") })
        assertTrue(signedIn.server.data().customer("11987654321").getAsJsonArray("invoices")[1].asJsonObject.get("status").asString == "Em aberto")
    }

    /** The invoice's page of that way: its "Seu Banco" bucket expanded, and the bank chosen there. */
    private fun chooseTheBank(type: String, buckets: Int): BarcodePixActivity {
        val invoice = PaymentItemsItemDomain(dueDate = "2026-12-20", barCode = barCode, chargeAmount = "54.90", id = "FAT-202611", status = "Em aberto", urlPix = "00020126pix")
        val page = open(Intent().putExtra("TYPE_PAYMENT", type).putExtra("PAYMENT_ITEM", invoice))
        val bank = await { page.findViewById<RecyclerView>(buckets)?.takeIf { it.childCount > 0 }?.let { it.getChildAt(it.childCount - 1) } }
        bank.performClick()
        await { bank.findViewById<RecyclerView>(R.id.rv_options).getChildAt(0) }.performClick()
        return page
    }

    private fun copied(page: BarcodePixActivity) = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun theBankOfThePixAndBarCodePagesGetsTheCodeCopiedAndItsAppOpened() {
        // the bank's app is on the device and takes its PIX links
        val app = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.itau"; name = "com.itau.Pix" } }
        shadowOf(signedIn.main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("itau://pix/00020126pix")), app)
        val pix = chooseTheBank("pix", R.id.rv_buckets)
        assertEquals("00020126pix", copied(pix))
        assertEquals("itau://pix/00020126pix", shadowOf(pix).nextStartedActivity.dataString)
        val barcodePage = chooseTheBank("barcode", R.id.rv_buckets_barcode)
        assertEquals(barCode, copied(barcodePage))
        assertEquals("itau://boleto", shadowOf(barcodePage).nextStartedActivity.dataString)
    }
}
