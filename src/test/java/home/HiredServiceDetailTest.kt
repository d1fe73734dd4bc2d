package home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.feedback.AppDialogFragment
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import app.resources7.ViewIds
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valrobex.essential.ui.customview.widget.CustomLoadingDialog
import com.valrobex.feature.hub.hiredservicedetail.presentation.view.ui.activity.HubJalbeRioDetailActivity
import com.valrobex.feature.hub.hiredservicedetail.presentation.view.ui.activity.HubJalbeRioDetailWhiteActivity
import hub.binding.HubPaymentBinding
import hub.binding.HubSignatureItemBinding
import hub.binding.PaymentMethodItemBinding
import hub.binding.BenefitFamilyItemBinding2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The profile's plan page lists the line's hired services ("vas-myprofile"); a service's detail cancels it. A service that the
 * offers' "amazon" parameter names starts its subscription on the partner's page (serviceSubscriptionVas), from either detail
 * and from the hub's purchase success; a premium service that its "disney" parameter names, from the premium card's detail.
 */
@RunWith(RobolectricTestRunner::class)
class HiredServiceDetailTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    /** The line's order of an offer, charged to its card. */
    private fun buy(msisdn: String, password: String, offerId: String) = order(msisdn, password,
        """{"msisdn":"$msisdn","product":[{"id":"$offerId","paymentMethod":{"id":"53968757-127f-4529-8c26-44ff82578470"}}]}""")

    private fun order(msisdn: String, password: String, json: String) {
        val token = SignedIn.accessToken(signedIn.server, msisdn, password)
        val body = json.toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(signedIn.server.baseUrl + "oauth/access/v2/offers")
            .header("Authorization", "Bearer $token").patch(body).build()).execute()
        assertEquals(200, answer.code)
    }

    private fun bindings(view: View): List<androidx.databinding.ViewDataBinding> =
        listOfNotNull(DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view)) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { bindings(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T> rows(view: View): List<T> = bindings(view).filterIsInstance<T>()

    private fun hiredRows(view: View) = rows<BenefitFamilyItemBinding2>(view)

    private fun dialog(detail: HubJalbeRioDetailWhiteActivity) =
        detail.supportFragmentManager.findFragmentByTag("HubJalbeRioDetailWhiteActivity") as AppDialogFragment

    @Test
    @Config(qualifiers = "+h3000dp")
    fun theProfilesHiredServicesOpenTheirDetailWhichCancelsTheService() {
        signedIn = SignedIn("21998761234", "2580")
        buy("21998761234", "2580", "PKG_SOCIAL")
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_perfil
        SignedIn.settle()
        val row = hiredRows(main.window.decorView).single()
        assertEquals("Redes sociais", row.serviceTextView.text.toString())
        row.signUpTextView.performClick()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(HubJalbeRioDetailWhiteActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(HubJalbeRioDetailWhiteActivity::class.java, started).setup().get()
        detail.binding.btnFiredServiceCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        dialog(detail).confirmButton.performClick()
        SignedIn.settle()
        assertTrue(signedIn.server.data().customer("21998761234").getAsJsonArray("purchases").isEmpty)
        // the success names the cancellation's protocol
        val protocol = signedIn.server.data().list("protocols").last().asJsonObject.get("number").asString
        assertTrue(dialog(detail).messageText.contains(protocol))
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun aServiceCancelledInItsFreeTrialIsSignedAgainInTheHub() {
        signedIn = SignedIn("11993335555", "2580")
        buy("11993335555", "2580", "PKG_JOGOS")
        order("11993335555", "2580", """{"msisdn":"11993335555","action":"del","product":[{"id":"PKG_JOGOS"}]}""")
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_perfil
        SignedIn.settle()
        // kept until the trial's end, it offers a Controle line to sign it again: the hub's offer
        val row = hiredRows(main.window.decorView).single()
        assertEquals(main.getString(R.string.sign_again), row.signUpTextView.text.toString())
        row.signUpTextView.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(com.valrobex.HubMainActivity::class.java.name, started.component!!.className)
        assertEquals("PKG_JOGOS", started.getParcelableExtra<com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct>("HUB_OFFER_ARG")!!.id)
    }

    /** The partner's page that the sign-up opened (after the backend's answer). */
    private fun partnerPage(detail: android.app.Activity, app: String = "amazon-music") {
        SignedIn.settle()
        val page = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(signedIn.server.baseUrl + "partners/" + app, page.dataString)
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun anAmazonServicesSignUpOpensThePartnersSubscriptionPage() {
        signedIn = SignedIn("21998761234", "2580")
        buy("21998761234", "2580", "PKG_MUSICA")
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_perfil
        SignedIn.settle()
        hiredRows(main.window.decorView).single().signUpTextView.performClick()
        val detail = Robolectric.buildActivity(HubJalbeRioDetailWhiteActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, detail.binding.groupClickHere.visibility)
        detail.binding.detailsScreenJalbeRioSignUp.performClick()
        partnerPage(detail)
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun theStoreSubscriptionsAmazonServiceOpensThePartnersSubscriptionPage() {
        signedIn = SignedIn("21998761234", "2580")
        buy("21998761234", "2580", "PKG_MUSICA")
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_hub
        SignedIn.settle()
        main.findViewById<TabLayout>(ViewIds.hub_home_tab_layout).getTabAt(2)!!.select()
        SignedIn.settle()
        val list = main.findViewById<RecyclerView>(ViewIds.hub_signature_recycler_view)
        (DataBindingUtil.getBinding<HubSignatureItemBinding>(list.getChildAt(0))!!).offerManagerText.performClick()
        val detail = Robolectric.buildActivity(HubJalbeRioDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, detail.binding.signUpTextView.visibility)
        detail.binding.signUpTextView.performClick()
        partnerPage(detail)
    }

    /** The hub's offer detail of an offer (which keeps the offers' configuration), hired on the invoice: the success page. */
    private fun hireInHub(offerId: String): com.valrobex.HubMainActivity {
        val intent = Intent(signedIn.main, com.valrobex.HubMainActivity::class.java)
            .putExtra("HUB_OFFER_ARG", com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct(id = offerId))
        val hub = Robolectric.buildActivity(com.valrobex.HubMainActivity::class.java, intent).setup().get()
        SignedIn.settle()
        hub.findViewById<View>(ViewIds.offer_detail_sign_button).performClick()
        SignedIn.settle()
        val host = hub.supportFragmentManager.findFragmentById(ViewIds.navigationHostFragment)!!
        val payment = DataBindingUtil.getBinding<HubPaymentBinding>(host.childFragmentManager.fragments.last().view!!)!!
        (0 until payment.methodRecyclerView.childCount).map { DataBindingUtil.getBinding<PaymentMethodItemBinding>(payment.methodRecyclerView.getChildAt(it))!! }
            .first { it.paymentOptionTextView.text.toString() == "Fatura" }.paymentItem.performClick()
        payment.policyCheckBox.performClick()
        payment.paymentButton.performClick()
        SignedIn.settle()
        return hub
    }

    @Test
    fun anAmazonOffersPurchaseSuccessOpensThePartnersSubscriptionPage() {
        signedIn = SignedIn("21998761234", "2580")
        val hub = hireInHub("PKG_MUSICA")
        hub.findViewById<View>(ViewIds.offer_success_purchase_download_button).performClick()
        partnerPage(hub)
    }

    /** An offer that the "amazon" parameter names, whose order answers no app id: the success's continue leaves no spinner up. */
    @Test
    fun anAmazonOffersPurchaseSuccessWithoutAnAppIdLeavesNoLoadingOnContinue() {
        signedIn = SignedIn("21998761234", "2580")
        signedIn.server.data().list("offers").map { it.asJsonObject }.single { it["id"].asString == "PKG_MUSICA" }.remove("appId")
        val hub = hireInHub("PKG_MUSICA")
        val button = hub.findViewById<View>(ViewIds.offer_success_purchase_download_button)
        assertTrue(button.isShown)
        button.performClick()
        SignedIn.settle()
        assertTrue(ShadowDialog.getShownDialogs().none { it is CustomLoadingDialog && it.isShowing })
    }

    /** The premium card of the plan page: the named service's detail (the exchange flow). */
    private fun premiumDetail(name: String): android.app.Activity {
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_perfil
        SignedIn.settle()
        rows<hub.binding.ServiceItemBinding>(main.window.decorView).single { it.serviceText.text.toString() == name }.signUpText.performClick()
        val flow = Robolectric.buildActivity(com.valrobex.feature.hub.hubvasheroexchangeflow.HubVasHeroExchangeFlowNavActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        SignedIn.settle()
        return flow
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun aPremiumServicesSignUpOpensThePartnersSubscriptionPage() {
        signedIn = SignedIn("51997651111", "4321")
        buy("51997651111", "4321", "PKG_FILMES")
        val flow = premiumDetail("Filmes e series")
        flow.findViewById<View>(ViewIds.hub_fired_service_sign_up_text_view).performClick()
        partnerPage(flow, "disney-plus")
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun aPremiumServicesSignUpStillOpensThePartnersPageAfterAnOfferWasViewed() {
        signedIn = SignedIn("51997651111", "4321")
        buy("51997651111", "4321", "PKG_FILMES")
        val flow = premiumDetail("Filmes e series")
        // one of the offers to change to, and back to the service
        rows<hub.binding.HubVasHeroItemBaseBinding>(flow.window.decorView).first().constraintLayout.performClick()
        SignedIn.settle()
        flow.findViewById<View>(ViewIds.offer_detail_back_arrow_image_view).performClick()
        SignedIn.settle()
        flow.findViewById<View>(ViewIds.hub_fired_service_sign_up_text_view).performClick()
        partnerPage(flow, "disney-plus")
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun anotherPremiumServicesSignUpOpensItsPartnersPage() {
        signedIn = SignedIn("51997651111", "4321")
        buy("51997651111", "4321", "PKG_SOCIAL")
        val flow = premiumDetail("Redes sociais")
        flow.findViewById<View>(ViewIds.hub_fired_service_sign_up_text_view).performClick()
        partnerPage(flow, "redes-sociais")
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun aPremiumServicesDetailShowsThePartnersRefusalOfTheLinesOffers() {
        signedIn = SignedIn("51997651111", "4321")
        buy("51997651111", "4321", "PKG_FILMES")
        signedIn.server.data().customer("51997651111").addProperty("offersRefusal", "Troca disponivel a partir do proximo ciclo")
        val alert = premiumDetail("Filmes e series").findViewById<View>(ViewIds.hub_signature_alert_component)
        assertEquals(View.VISIBLE, alert.visibility)
        assertEquals("Troca disponivel a partir do proximo ciclo", alert.findViewById<android.widget.TextView>(ViewIds.tv_description).text.toString())
    }

    @Test
    @Config(qualifiers = "+h3000dp")
    fun aPremiumServiceActivatedWithATokenOpensThePartnersPageWithTheLinesToken() {
        signedIn = SignedIn("51997651111", "4321")
        hireInHub("PKG_SERIES")
        val flow = premiumDetail("Series premium")
        flow.findViewById<View>(ViewIds.hub_fired_service_sign_up_text_view).performClick()
        SignedIn.settle()
        // the "productToken" service's page (oauth/customer/v1/netflixSubscription), with the token that the servers gave the line
        assertTrue(shadowOf(flow).nextStartedActivity.dataString!!.startsWith(signedIn.server.baseUrl + "partners/netflix?token="))
    }
}

