/*
 * Builds a non-cancelable, untitled dialog from the alert_error_benefits layout and fills it on
 * each call to show(). The Dialog is created lazily on first access, which happens in init, so the
 * views are bound once at construction. show() then sets the icon, texts, the confirm button's
 * color, label and visibility, and the click listeners before displaying the dialog. With a null
 * context, all of this is skipped.
 */
package app.feedback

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
import app.resources3.Colors
import app.resources3.DrawableIds
import app.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class AlertErrorDialog(val context: Context?) {

    /**
     * First read in init, so the Dialog exists from construction whenever context is non-null.
     */
    val dialog: Dialog? by lazy { context?.let { Dialog(it) } }

    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var closeButton: TextView
    private lateinit var confirmButton: TextView

    init {
        dialog?.run {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Must run before setContentView, because Android rejects window feature requests once
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside touches cannot close it, so the close button is the way
            // out.
            setCancelable(false)
            setContentView(LayoutIds.alert_error_benefits)
        }
        // With a null context, dialog is null and the views are left unset.
        if (dialog != null) {
            // Each cast throws if the layout lacks the id or the view has another type.
            iconView = dialog?.findViewById<View>(ViewIds.header_icon_status) as ImageView
            titleView = dialog?.findViewById<View>(ViewIds.dialog_title) as TextView
            messageView = dialog?.findViewById<View>(ViewIds.dialog_message) as TextView
            closeButton = dialog?.findViewById<View>(ViewIds.dialog_btn_close) as TextView
            confirmButton = dialog?.findViewById<View>(ViewIds.dialog_btn_confirmation) as TextView
        }
    }

    /**
     * ERROR and TRY_AGAIN get different icons here. Returns null when context is null.
     */
    fun getIconFor(type: FeedbackType): Drawable? {
        return context?.let {
            when (type) {
                FeedbackType.SUCCESS -> ContextCompat.getDrawable(it, DrawableIds.ic_success)
                FeedbackType.ERROR -> ContextCompat.getDrawable(it, DrawableIds.icn_feedback_erro)
                FeedbackType.WARNING -> ContextCompat.getDrawable(it, DrawableIds.ic_warning_triangle)
                FeedbackType.TRY_AGAIN -> ContextCompat.getDrawable(it, DrawableIds.ic_error)
            }
        }
    }

    fun show(type: FeedbackType, titleText: String, msgText: String, onClose: (() -> Unit)?, onConfirm: (() -> Unit)? = null) {
        context?.let {
            iconView.setImageDrawable(getIconFor(type))
            titleView.text = titleText
            messageView.text = msgText
            // TRY_AGAIN gets a green try-again label, and every other type gets a cherry-red
            // cancel label.
            if (type == FeedbackType.TRY_AGAIN) {
                confirmButton.setTextColor(ContextCompat.getColor(it, Colors.green_selected))
                confirmButton.text = it.getString(StringIds.dialog_try_again_btn)
            } else {
                confirmButton.setTextColor(ContextCompat.getColor(it, Colors.colorCherryRed))
                confirmButton.text = it.getString(StringIds.dialog_cancel_btn)
            }

            // Listeners are set again on every show, replacing those from the previous call.
            closeButton.setOnClickListener { view -> onCloseClicked(onClose, view) }
            // Without onConfirm, the confirm button is hidden and only the close button remains.
            if (onConfirm == null){
                confirmButton.visibility = View.GONE
            } else {
                confirmButton.visibility = View.VISIBLE
                confirmButton.setOnClickListener { view -> onConfirmClicked(onConfirm, view) }
            }

            dialog?.show()
        }
    }

    private fun onCloseClicked(onClose: (() -> Unit)?, view: View ) {
        closeButton.visibility = View.VISIBLE
        // onClose runs before dismiss, so it still sees the dialog showing.
        onClose?.invoke()
        dialog?.dismiss()
    }

    /**
     * Does not dismiss: the dialog stays open after confirm unless the callback closes it.
     */
    private fun onConfirmClicked(onConfirm: () -> Unit, view: View ) {
        onConfirm()
    }
}
