/*
 * Wraps a platform Dialog built from the dialog_hub layout and fills it on each show call with an
 * icon, title, message and up to two buttons. The dialog is created and its views looked up once,
 * in init, so one HubDialog can be shown again with new content. With a null context nothing is
 * built and show has no effect.
 */
package app.dialog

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
import br.com.timbrasil.valrobex.R

class HubDialog(
    val context: Context?
) {
    /**
     * Although lazy, init reads dialog at once, so the Dialog is created during construction; it
     * is null when context is null.
     */
    private val dialogLazy = lazy {
        context?.let { Dialog(it) }
    }

    private val dialog by dialogLazy

    private lateinit var iconImageView : ImageView
    private lateinit var titleTextView : TextView
    private lateinit var messageTextView : TextView
    private lateinit var closeButton : TextView
    private lateinit var confirmButton : TextView
    private lateinit var progressBar : ProgressBar

    /**
     * requestWindowFeature must precede setContentView, and the content view must be set before
     * the lookups below can find anything.
     */
    init {
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.dialog_hub)

        // Atribui as views
        if (dialog != null) {
        // The lateinit views are assigned only when dialog exists; each cast throws if the layout
        // lacks the id or holds another widget type.
        iconImageView = dialog?.findViewById<View>(R.id.dialog_icon_image_view) as ImageView
        titleTextView = dialog?.findViewById<View>(R.id.dialog_title_text_view) as TextView
        messageTextView = dialog?.findViewById<View>(R.id.dialog_msg_text_view) as TextView
        closeButton = dialog?.findViewById<View>(R.id.dialog_btn_close) as TextView
        confirmButton = dialog?.findViewById<View>(R.id.dialog_btn_confirmation) as TextView
        progressBar = dialog?.findViewById<View>(R.id.hub_dialog_progress) as ProgressBar
        }
    }

    private fun getIcon(type: DialogType): Drawable? {
        val ctx = this.context ?: return null
        return when (type) {
            DialogType.WARNING -> ContextCompat.getDrawable(ctx, R.drawable.ic_warning)
            DialogType.SUCCESS -> ContextCompat.getDrawable(ctx, R.drawable.ic_success)
            DialogType.ERROR -> ContextCompat.getDrawable(ctx, R.drawable.ic_error)
            // TRY_AGAIN reuses the error icon; it differs from ERROR only in the confirm button
            // styling set in show.
            DialogType.TRY_AGAIN -> ContextCompat.getDrawable(ctx, R.drawable.ic_error)
        }
    }

    fun show(
        type: DialogType,
        titleText: String,
        msgText: String,
        onClickCancel: () -> Unit,
        onClickConfirm: (() -> Unit)? = null
    ) {
        // All work sits inside this null check, so with no context the never-assigned lateinit
        // views are not touched.
        context?.let { ctx: Context ->
            iconImageView.setImageDrawable(getIcon(type))
            titleTextView.text = titleText
            messageTextView.text = msgText

            // TRY_AGAIN gives a green retry label; every other type gives a red cancel label on
            // the same confirm button.
            if(type == DialogType.TRY_AGAIN) {
                confirmButton.setTextColor(ContextCompat.getColor(ctx, R.color.green_selected))
                confirmButton.text = ctx.getString(R.string.dialog_try_again_btn)
            }
            else {
                confirmButton.setTextColor(ContextCompat.getColor(ctx, R.color.red))
                confirmButton.text = ctx.getString(R.string.dialog_cancel_btn)
            }

            closeButton.setOnClickListener { view ->
                handleCancelClick(onClickCancel, view)
            }

            // With no confirm callback the button is hidden, leaving only close; a listener from
            // an earlier show stays attached but cannot be tapped.
            if(onClickConfirm != null) {
                confirmButton.visibility = View.VISIBLE
                confirmButton.setOnClickListener { view ->
                    handleConfirmClick(onClickConfirm, view)
                }
            }
            else {
                confirmButton.visibility = View.GONE
            }

            dialog?.show()
        }
    }

    private fun handleCancelClick(onClickCancel : () -> Unit, v: View) {
        onClickCancel()
        dialog?.dismiss()
    }

    /**
     * Confirm does not dismiss; the only dismiss call is in handleCancelClick, so the dialog stays
     * open until close is tapped.
     */
    private fun handleConfirmClick(onClickConfirm: () -> Unit, v: View) {
        onClickConfirm()
    }
}
