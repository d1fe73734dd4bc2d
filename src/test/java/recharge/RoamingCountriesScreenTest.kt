package recharge

import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import app.backend.BackendServer
import app.roaming.ldi.holder.RoamingFragment
import app.roaming.presentation.CountryPresentation
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The roaming screen: its country picker is filled from the roaming server's countries, a blank entry first. */
@RunWith(RobolectricTestRunner::class)
class RoamingCountriesScreenTest {

    private lateinit var server: BackendServer

    @Before
    fun start() { server = Backend.start() }

    @After
    fun stop() = Backend.stop(server)

    @Test
    fun theCountryPickerListsTheRoamingCountries() {
        Backend.storeLoginToken("11987654321", Backend.signIn(server, "11987654321", "9630"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RoamingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val picker = fragment.requireView().findViewById<Spinner>(R.id.sp_roaming)
        Backend.waitFor { picker.adapter != null && fragment.requireView().findViewById<View>(R.id.pb_roaming).visibility == View.GONE }

        val shown = (0 until picker.adapter.count).map { (picker.adapter.getItem(it) as CountryPresentation).code }
        assertEquals(listOf("", "PT", "US", "AR"), shown)
        assertEquals(View.VISIBLE, picker.visibility)
    }
}
