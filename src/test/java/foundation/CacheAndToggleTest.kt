package foundation

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.cache.hawk.updatepassword.repository.UpdatePasswordRepository
import com.valrobex.network.feature.toggle.OptionToggleItem
import com.valrobex.network.feature.toggle.SharedPreferenceToggle
import com.valrobex.network.feature.toggle.ToggleEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Hawk cache stores and reads an entity; the feature toggles decide from the saved options. */
@RunWith(RobolectricTestRunner::class)
class CacheAndToggleTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun cacheStoresReplacesAndReads() {
        ModuleHawk.init(context)
        val repository = UpdatePasswordRepository()
        assertNull(repository.get())
        repository.add(isForgotPassword = true)
        assertEquals(true, repository.get()?.firstAccess)
        repository.add(isForgotPassword = false)
        assertEquals(false, repository.get()?.firstAccess)
        assertTrue(repository.isUpdatePasswordExist())
    }

    @Test
    fun toggleFollowsTheFirstMatchingOptionAndResetsMissingOnes() {
        SharedPreferenceToggle.saveOptions(context, listOf(
            OptionToggleItem("perfilFlutter", true),
            OptionToggleItem("pagamentoPixFlutter", false),
            OptionToggleItem("pagamentoPixFlutter", true),
        ))
        assertTrue(SharedPreferenceToggle.getOption(context, ToggleEnum.PROFILE_FLUTTER))
        assertFalse(SharedPreferenceToggle.getOption(context, ToggleEnum.PAYMENT_PIX_FLUTTER))
        assertTrue(SharedPreferenceToggle.isFlutterProfileActivated(context))

        SharedPreferenceToggle.saveOptions(context, emptyList())
        assertFalse(SharedPreferenceToggle.getOption(context, ToggleEnum.PROFILE_FLUTTER))
    }
}
