/*
 * Shows an alert dialog about a customer's status, with confirm and cancel buttons whose taps are
 * forwarded to caller-supplied callbacks. The defaults cover blocked or suspended customers, and
 * only CANCELLED swaps in its own title, message and button labels. The lowercased status
 * description and the phone number fill the message's two format arguments, in that order.
 */
package app.customer.dialog

import androidx.appcompat.app.AppCompatActivity
import app.dialog.AppDialog2
import br.com.timbrasil.valrobex.R
import com.valrobex.model.profile.enumerator.CustomerStatusEnum
import java.util.Locale

object CustomerStatusDialog {

    fun show(
        activity: AppCompatActivity,
        customerStatusEnum: CustomerStatusEnum,
        customerPhoneNumber: String,
        positiveCallback: DialogCallback,
        negativeCallback: DialogCallback
    ) {

        // These four defaults hold for every status except CANCELLED, which the when below
        // overrides.
        var title = R.string.customer_blocked_suspended_popup_title
        var message = R.string.customer_blocked_suspended_popup_message
        var confirm = R.string.customer_suspended_or_blocked_popup_button_confirm
        var cancel = R.string.mensagem_button_fechar

        when (customerStatusEnum) {
            CustomerStatusEnum.CANCELLED -> {
                title = R.string.customer_cancelled_popup_title
                message = R.string.customer_cancelled_popup_message
                confirm = R.string.customer_cancelled_popup_button_confirm
                cancel = R.string.mensagem_button_sair
            }
            else -> {
            }
        }

        // The device's default locale decides the lowercasing of the description.
        val desc = customerStatusEnum.description.lowercase(Locale.getDefault())
        val popup = AppDialog2.Builder(title, activity.getString(message, desc, customerPhoneNumber))
        popup.setActivity(activity)
            .setIconResid(R.drawable.icn_feedback_alert)
            .enableAndShow()
            .confirmLabel(confirm)
            .setConfirmListener {
                positiveCallback.onComplete()
            }
            .cancelLabel(cancel)
            .setCancelListener {
                negativeCallback.onComplete()
                // Only the cancel path calls dismiss2 here; the confirm listener just runs the
                // callback.
                popup.dismiss2()
            }
            .build()
            .show(activity.supportFragmentManager.beginTransaction(), "customer+${customerStatusEnum.description}+Popup")
    }

    /**
     * Used separately for the confirm and the cancel action. onComplete takes no arguments, so the
     * callback learns nothing about the dialog.
     */
    interface DialogCallback {
        fun onComplete()
    }
}
