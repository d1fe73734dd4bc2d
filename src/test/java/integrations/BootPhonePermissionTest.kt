package integrations

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import org.fenberex.norririx.activities.AskPermissionActivity
import org.fenberex.norririx.app.InjectingRef
import org.fenberex.norririx.app.NorriRixComponent
import org.fenberex.norririx.receivers.BootBroadcastReceiver
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** After the device's boot, NorriRix's permission screen asks for the phone state; the user's answer reloads NorriRix's user data and closes it. */
@RunWith(RobolectricTestRunner::class)
class BootPhonePermissionTest {

    @Test
    fun theBootsPermissionScreenAsksAndItsAnswerReloadsTheUserData() {
        val app = RuntimeEnvironment.getApplication()
        ReflectionHelpers.setStaticField(InjectingRef::class.java, "manager", null)
        val norririx = InjectingRef.defineApplication(app, NorriRixComponent::class.java)
        BootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val started = shadowOf(app).nextStartedActivity

        val screen = Robolectric.buildActivity(AskPermissionActivity::class.java, started).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_PHONE_STATE), asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertTrue(norririx.getSharedPreferences("UserDataManager", Context.MODE_PRIVATE).getBoolean("lastUpdateForced", false))
        assertTrue(screen.isFinishing)
        assertEquals(AskPermissionActivity::class.java.name, started.component!!.className)
    }
}
