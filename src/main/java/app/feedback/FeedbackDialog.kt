/*
 * Shows a non-cancelable, untitled dialog from the custom_dialog layout with a status icon, title,
 * message, close button and optional confirm button. The Dialog is created lazily, first in init,
 * where its views are also bound once. Each show() call then refills the icon, texts, confirm
 * styling and listeners, and displays the dialog. Close runs the cancel callback and dismisses;
 * confirm only runs its callback.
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
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources3.Colors
import app.resources3.DrawableIds
import app.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

class FeedbackDialog(val context: Context?) {

    /**
     * Read first in init, so it is built at construction when a context exists.
     */
    val dialog: Dialog? by lazy { context?.let { Dialog(it) } }

    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var closeButton: TextView
    private lateinit var confirmButton: TextView
    private lateinit var progressBar: ProgressBar

    init {
        dialog?.run {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Has to precede setContentView, since window features cannot be requested after
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses cannot close it, so dismissal goes through the close button.
            setCancelable(false)
            setContentView(LayoutIds.custom_dialog)
            // With a null context, dialog is null and nothing is looked up; show() then does nothing.
            iconView = findViewById<View>(ViewIds.dialog_icon_image_view) as ImageView
            titleView = findViewById<View>(ViewIds.dialog_title_text_view) as TextView
            messageView = findViewById<View>(ViewIds.dialog_msg_text_view) as TextView
            closeButton = findViewById<View>(ViewIds.dialog_btn_close) as TextView
            confirmButton = findViewById<View>(ViewIds.dialog_btn_confirmation) as TextView
            progressBar = findViewById<View>(ViewIds.hub_dialog_progress) as ProgressBar
        }
    }

    /**
     * Both ERROR and TRY_AGAIN map to ic_error. Returns null with no context.
     */
    fun getIconFor(type: FeedbackType): Drawable? {
        return context?.let {
            when (type) {
                FeedbackType.SUCCESS -> ContextCompat.getDrawable(it, DrawableIds.ic_success)
                FeedbackType.ERROR -> ContextCompat.getDrawable(it, DrawableIds.ic_error)
                FeedbackType.WARNING -> ContextCompat.getDrawable(it, DrawableIds.ic_warning_triangle)
                FeedbackType.TRY_AGAIN -> ContextCompat.getDrawable(it, DrawableIds.ic_error)
            }
        }
    }

    /**
     * onClickCancel is required here, while onConfirm defaults to null and then hides the confirm
     * button.
     */
    fun show(type: FeedbackType, titleText: String, msgText: String, onClickCancel: () -> Unit, onConfirm: (() -> Unit)? = null) {
        context?.let {
            iconView.setImageDrawable(getIconFor(type))
            titleView.text = titleText
            messageView.text = msgText
            // TRY_AGAIN makes the confirm button a green try-again action, and the other types
            // make it a cherry-red cancel.
            if (type == FeedbackType.TRY_AGAIN) {
                confirmButton.setTextColor(ContextCompat.getColor(it, Colors.green_selected))
                confirmButton.text = it.getString(StringIds.dialog_try_again_btn)
            } else {
                confirmButton.setTextColor(ContextCompat.getColor(it, Colors.colorCherryRed))
                confirmButton.text = it.getString(StringIds.dialog_cancel_btn)
            }

            // Listeners are replaced on every call, so only the latest callbacks fire.
            closeButton.setOnClickListener { view -> onCancelClicked(onClickCancel, view) }
            if (onConfirm == null){
                confirmButton.visibility = View.GONE
            } else {
                confirmButton.visibility = View.VISIBLE
                confirmButton.setOnClickListener { view -> onConfirmClicked(onConfirm, view) }
            }

            dialog?.show()
        }
    }

    private fun onCancelClicked(onClickCancel: () -> Unit, view: View ) {
        // The callback runs first, then the dialog is dismissed.
        onClickCancel()
        dialog?.dismiss()
    }

    /**
     * Leaves the dialog showing; only the callback runs.
     */
    private fun onConfirmClicked(onConfirm: () -> Unit, view: View ) {
        onConfirm()
    }
}
