package shell

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.customer.dialog.CustomerStatusDialog
import br.com.timbrasil.valrobex.R
import com.valrobex.model.profile.enumerator.CustomerStatusEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The line-status popup of the product choice: a blocked line gets the blocked/suspended texts; each button runs its own action, cancel also closes it. */
@RunWith(RobolectricTestRunner::class)
class CustomerStatusDialogTest {

    @Test
    fun blockedLinePopupRunsEachAction() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val done = mutableListOf<String>()
        CustomerStatusDialog.show(activity, CustomerStatusEnum.BLOCKED, "*144",
            object : CustomerStatusDialog.DialogCallback { override fun onComplete() { done += "dial" } },
            object : CustomerStatusDialog.DialogCallback { override fun onComplete() { done += "main" } })
        shadowOf(Looper.getMainLooper()).idle()

        val popup = activity.supportFragmentManager.findFragmentByTag("customer+Bloqueado+Popup") as DialogFragment
        val dialog = popup.dialog!!
        assertEquals(activity.getString(R.string.customer_blocked_suspended_popup_title), dialog.findViewById<TextView>(R.id.title).text.toString())
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(listOf("dial"), done)

        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("dial", "main"), done)
        assertFalse(popup.isAdded && popup.dialog?.isShowing == true)
    }
}
