package app.permission2

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BasePermissionHelperTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val helper = BasePermissionHelper(activity)
    private var completed = 0
    private val callback = object : BasePermissionHelper.PermissionCallback {
        override fun onComplete() { completed++ }
    }

    @Test
    fun asksOnlyForWhatIsMissing() {
        shadowOf(activity.application).grantPermissions(CALL_PHONE)

        helper.requestMissingPermissions(listOf(CALL_PHONE, READ_PHONE_STATE), activity, 7, callback)

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(7, request.requestCode)
        assertArrayEquals(arrayOf(READ_PHONE_STATE), request.requestedPermissions)
        assertEquals(0, completed)
    }

    @Test
    fun completesAtOnceWhenAllAreGranted() {
        shadowOf(activity.application).grantPermissions(CALL_PHONE, READ_PHONE_STATE)

        helper.requestMissingPermissions(listOf(CALL_PHONE, READ_PHONE_STATE), activity, 7, callback)

        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(1, completed)
    }
}
