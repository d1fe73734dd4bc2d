package home

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.zalvilio.view.ZalviLioFragment
import com.google.android.material.R as MaterialR
import com.valrobex.core.manager.ProfileManager
import com.valrobex.model.profile.domain.CustomerDomain
import com.valrobex.model.profile.enumerator.CustomerSegmentEnum
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The combo home (ZalviLioFragment with its presenter) greets the held customer. */
@RunWith(RobolectricTestRunner::class)
class ComboHomeTest {

    // an earlier test of the same JVM may have left its customer
    @Before
    @After
    fun clear() = ProfileManager.clear()

    // MainComboActivity puts the fragment in its container; its own start waits for the module groups (start path)
    private fun open(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(MaterialR.style.Theme_MaterialComponents_Light_NoActionBar)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ZalviLioFragment.newInstance()).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theComboHomeGreetsTheCustomerByFirstName() {
        ProfileManager.setCustomer(CustomerDomain(name = "Ana Souza", technicalId = "MOBILE", msisdn = 11987654321L,
            customerSegment = CustomerSegmentEnum.CONTROLE))
        val activity = open()
        val name = activity.findViewById<TextView>(app.resources.ViewIds.tv_profile_name).text.toString()
        assertTrue(name, name.endsWith("Ana"))
        assertTrue(activity.findViewById<TextView>(app.resources.ViewIds.tv_profile_home_header_convergency_product_number)
            .text.toString().endsWith("MOBILE"))
        assertEquals(View.GONE, activity.findViewById<Group>(app.resources.ViewIds.gr_profile_home_header_convergency_loading).visibility)
    }

    @Test
    fun withoutACustomerTheHeaderStaysLoading() {
        val activity = open()
        assertEquals(View.GONE, activity.findViewById<Group>(app.resources.ViewIds.gr_profile_home_header_convergency_success).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<Group>(app.resources.ViewIds.gr_profile_home_header_convergency_loading).visibility)
    }
}
