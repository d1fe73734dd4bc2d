package uikit

import app.start.SignedIn
import android.os.Looper
import app.backend.BackendServer
import app.business.GroupBusiness
import com.accenture.valrobex.UnitedArch.model.ro.modulegroup.ROGroupList
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Module groups: after sign-in the app asks the server for the groups with the customer's token and
 * keeps them in its database; a customer (segment, plan, subtype) resolves to the group whose rule
 * names them, else to the group with an open rule.
 */
@RunWith(RobolectricTestRunner::class)
class ModuleGroupsTest {

    private lateinit var server: BackendServer
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(): String = SignedIn.accessToken(server, "11987654321", "9630")

    @Test
    fun theSignedInCustomersGroupsAreFetchedKeptAndReadBack() {
        val business = GroupBusiness(context)
        business.registerToken("Bearer " + signIn())
        val until = System.currentTimeMillis() + 10_000
        while (business.cachedGroups == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val served = server.data().list("groups").map { it.asJsonObject.get("name").asString }
        assertEquals(served, business.getGroups().groups.map { it.name })
        // kept: a later start reads them from its database
        assertEquals(served, GroupBusiness(context).getGroups().groups.map { it.name })
    }

    @Test
    fun aCustomerResolvesToTheGroupWhoseRuleNamesThemElseToTheOpenGroup() {
        val sent = """{"groups": [
            {"name": "controle", "rules": [{"segments": ["CONSUMER"], "plan-list": ["CONTROLE_8GB"], "sub-types": []}]},
            {"name": "default", "rules": [{"segments": [], "plan-list": [], "sub-types": []}]}]}"""
        val groups = GroupBusiness(context).toGroupModel(Gson().fromJson(sent, ROGroupList::class.java))

        assertEquals("controle", groups.create("CONSUMER", "CONTROLE_8GB", "0").name)
        assertEquals("default", groups.create("CONSUMER", "POS_30GB", "").name)
        assertNull(GroupBusiness(context).toGroupModel(ROGroupList(listOf())).create("CONSUMER", "POS_30GB", ""))
    }
}
