package domain

import android.widget.EditText
import app.customer.account.data.CustomerAccountDataFragment
import app.mapper.CustomerDomainMapper
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.valrobex.core.manager.ProfileManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data tab's save (family-pos 51997653333) reports the address update with its protocol to the dashboard's analytics
 * (DashboardService, v1/analytics/event); the event's user carries the line type (the product's license, 1 = mobile).
 */
@RunWith(RobolectricTestRunner::class)
class AddressUpdateEventTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
        ProfileManager.clear()
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily())
    }

    @Test
    fun aSavedAddressIsReportedWithItsProtocol() {
        signedIn = SignedIn("51997653333", "1470")
        signedIn.main.bottomNavigationView.selectedItemId = R.id.nav_perfil
        SignedIn.settle()
        val data = signedIn.main.supportFragmentManager.fragments.filterIsInstance<CustomerAccountDataFragment>().single().requireView()
        data.findViewById<EditText>(R.id.et_account_data_number).setText("900")
        data.findViewById<android.view.View>(R.id.btn_account_data_save).performClick()
        SignedIn.settle()

        val event = signedIn.server.data().analyticsEvents().map { it.asJsonObject }.single { it.get("event-category").asString == "15" }
        assertEquals("Atualização de endereço", event.get("event-label").asString)
        assertEquals(signedIn.server.data().list("protocols").last().asJsonObject.get("number").asString, event.get("event-value").asString)
        assertEquals("1", event.getAsJsonObject("user").get("lineType").asString)
    }
}
