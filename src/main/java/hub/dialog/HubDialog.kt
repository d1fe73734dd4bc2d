/*
 * Wraps a platform Dialog built on the dialog_hub layout into a reusable alert with an icon, a
 * title, a message, a close button and an optional confirm button. Construction creates the dialog
 * at once, because the init block reads the lazy dialog to make it transparent, untitled and
 * non-cancelable and to look up its views. Each show call then rewrites the views from its
 * arguments, rebinds both click handlers and displays the dialog. Views keep what earlier calls
 * set, so arguments left null can carry text or color over from a previous show on the same
 * instance.
 */
package hub.dialog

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
import app.resources7.R
import timber.log.Timber

class HubDialog(val context: Context?) {
    private val dialogLazy = lazy {
        if (context != null) {
            Dialog(context)
        } else {
            null
        }
    }

    val dialog: Dialog? by dialogLazy

    var iconView: ImageView
    var titleView: TextView
    var messageView: TextView
    var closeButton: TextView
    var confirmButton: TextView
    var progressBar: ProgressBar

    init {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close it, so it stays until the close button or a
        // call to dismiss() closes it.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_hub)

        // The views are required: a missing dialog or view fails here
        iconView = dialog?.findViewById<View>(R.id.dialog_icon_image_view) as ImageView
        titleView = dialog?.findViewById<View>(R.id.dialog_title_text_view) as TextView
        messageView = dialog?.findViewById<View>(R.id.dialog_msg_text_view) as TextView
        closeButton = dialog?.findViewById<View>(R.id.dialog_btn_close) as TextView
        confirmButton = dialog?.findViewById<View>(R.id.dialog_btn_confirmation) as TextView
        progressBar = dialog?.findViewById<View>(R.id.hub_dialog_progress) as ProgressBar
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun getIconDrawable(type: DialogType): Drawable? {
        if (context == null) {
            return null
        }

        return when (type) {
            DialogType.WARNING -> ContextCompat.getDrawable(context, R.drawable.ic_warning)
            DialogType.SUCCESS -> ContextCompat.getDrawable(context, R.drawable.ic_success)
            DialogType.ERROR -> ContextCompat.getDrawable(context, R.drawable.ic_error)
            // TRY_AGAIN reuses the error icon; it differs from ERROR only in the confirm button.
            DialogType.TRY_AGAIN -> ContextCompat.getDrawable(context, R.drawable.ic_error)
        }
    }

    fun show(type: DialogType, titleText: String, msgText: String, closeText: String? = null, confirmText: String? = null, closeTextColor: Int? = null, confirmTextColor: Int? = null, onClose: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null) {
        if (context != null) {
            this.iconView.setImageDrawable(getIconDrawable(type))
            this.titleView.text = titleText
            this.messageView.text = msgText

            if (closeText != null) {
                this.closeButton.text = closeText
            }

            // A bad color resource id is logged, and the button keeps its current color instead of
            // the show failing.
            if (closeTextColor != null) {
                try {
                    this.closeButton.setTextColor(ContextCompat.getColor(context, closeTextColor))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // TRY_AGAIN overrides confirmText and confirmTextColor with a green try-again label;
            // other types default to red and the cancel string.
            if (type === DialogType.TRY_AGAIN) {
                confirmButton.setTextColor(ContextCompat.getColor(context, R.color.green_selected))
                confirmButton.text = context.getString(R.string.dialog_try_again_btn)
            } else {
                this.confirmButton.setTextColor(ContextCompat.getColor(context, confirmTextColor
                    ?: R.color.red))
                this.confirmButton.text = confirmText ?: context.getString(R.string.dialog_cancel_btn)
            }

            this.closeButton.setOnClickListener(
                {
                onCloseClick(onClose, it)
            })

            // Without onConfirm the confirm button is hidden, even for TRY_AGAIN, which leaves
            // close as the only button.
            if (onConfirm != null) {
                this.confirmButton.visibility = View.VISIBLE
                this.confirmButton.setOnClickListener(
                    {
                    onConfirmClick(onConfirm, it)
                })
            } else {
                this.confirmButton.visibility = View.GONE
            }

            this.dialog?.show()
        }
    }

    private fun onCloseClick(onClose: (() -> Unit)?, view: View) {
        onClose?.invoke()
        this.dialog?.dismiss()
    }

    /**
     * Unlike close, confirming does not dismiss the dialog; the callback must call dismiss() if
     * the dialog should go away.
     */
    private fun onConfirmClick(onConfirm: () -> Unit, view: View) {
        onConfirm.invoke()
    }
}
