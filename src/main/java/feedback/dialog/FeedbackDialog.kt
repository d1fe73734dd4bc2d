/*
 * Shows a feedback dialog built from a nullable Context, and does nothing when that context is
 * null. The Dialog and its views are created lazily once and then reused, so each call to show()
 * overwrites the icon, texts, button visibility and click listeners left by the previous call. The
 * close button runs its callback and then dismisses the dialog. The confirm button only runs its
 * callback and leaves the dialog open.
 */
package feedback.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.mobile.feature.synorix.R
import app.mobile.core.ui.R as CoreR

class FeedbackDialog(private val context: Context?) {
    /**
     * Null when context is null, so every dialog call below becomes a no-op. The view lookups are
     * reached only inside show()'s context check, which keeps their `as` casts from seeing a null
     * dialog.
     */
    private val dialog by lazy {
        context?.let { Dialog(it) }
    }
    /**
     * Views are looked up lazily on first use in show(), which touches this one first, so this
     * block sets the content view before the view lookups below run.
     */
    private val iconView by lazy {
        // setBackgroundDrawable returns Unit, so run executes its block whether or not a window
        // exists. Android requires requestWindowFeature to be called before setContentView.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)).run {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setCancelable(false)
            dialog?.setContentView(CoreR.layout.alert_error_benefits)

            dialog?.findViewById<ImageView>(CoreR.id.header_icon_status) as ImageView
        }
    }

    private val titleView by lazy { dialog?.findViewById<TextView>(CoreR.id.dialog_title) as TextView }
    private val messageView by lazy { dialog?.findViewById<TextView>(CoreR.id.dialog_message) as TextView }
    private val closeButton by lazy { dialog?.findViewById<TextView>(CoreR.id.dialog_btn_close) as TextView }
    private val confirmButton by lazy { dialog?.findViewById<TextView>(CoreR.id.dialog_btn_confirmation) as TextView }

    fun show(
        type: FeedbackType,
        titleText: String,
        msgText: String,
        closeText: String? = null,
        confirmText: String? = null,
        onCloseDismiss: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        context?.let {
            iconView.setImageDrawable(iconDrawable(type))
            titleView.text = titleText
            messageView.text = msgText

            // For ALERT_DIALOG these are only default labels. closeText and confirmText replace
            // them further down, and the onConfirm check decides the confirm button's visibility.
            // Other types leave the close text as the layout's default, or as whatever an earlier
            // show() call set.
            if (type == FeedbackType.ALERT_DIALOG) {
                confirmButton.visibility = View.VISIBLE
                confirmButton.text = it.getString(R.string.dialog_confirm_button)

                closeButton.text = it.getString(R.string.dialog_no_button)
            }

            // Setting the listener again on each call replaces the previous one, so only the
            // latest onCloseDismiss runs.
            closeButton.setOnClickListener { onCloseClicked(onCloseDismiss, it) }

            if (closeText != null) {
                closeButton.text = closeText
            }

            if (confirmText != null) {
                confirmButton.text = confirmText
            }

            // The confirm button appears only when a callback is given, even for ALERT_DIALOG.
            if (onConfirm != null) {
                confirmButton.visibility = View.VISIBLE
                confirmButton.setOnClickListener { onConfirmClicked(onConfirm, it) }
            } else {
                confirmButton.visibility = View.GONE
            }
            dialog?.show()
        }
    }

    private fun onCloseClicked(onCloseDismiss: (() -> Unit)?, view: View) {
        onCloseDismiss?.invoke()
        dialog?.dismiss()
    }

    /**
     * The dialog is not dismissed here; only onConfirm runs.
     */
    private fun onConfirmClicked(onConfirm: (() -> Unit), view: View) {
        onConfirm?.invoke()
    }

    /**
     * Returns null when context is null. ALERT and ALERT_DIALOG share the same icon, and adding an
     * enum value requires a new branch in this exhaustive when.
     */
    private fun iconDrawable(type: FeedbackType): Drawable? {
        return context?.let {
            when (type) {
                FeedbackType.SUCCESS -> ContextCompat.getDrawable(it, CoreR.drawable.icn_feedback_sucesso)
                FeedbackType.ERROR -> ContextCompat.getDrawable(it, CoreR.drawable.icn_feedback_erro)
                FeedbackType.ALERT -> ContextCompat.getDrawable(it, CoreR.drawable.icn_feedback_alert)
                FeedbackType.ALERT_DIALOG -> ContextCompat.getDrawable(it, CoreR.drawable.icn_feedback_alert)
            }
        }
    }
}
