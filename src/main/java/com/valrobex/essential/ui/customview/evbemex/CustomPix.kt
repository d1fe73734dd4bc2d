/*
 * Builds a Pix payment card with the same flow as the barcode card. Optional styled attributes
 * fill the header, body and button labels and the body icon when the view is inflated from XML.
 * Null-skipping setters update the labels later. Copy and share buttons take caller-supplied click
 * handlers, and getPixCode reads back whatever code is currently displayed.
 */
package com.valrobex.essential.ui.customview.evbemex

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources4.AppStyleables
import app.ui.binding2.CustomPixBinding

class CustomPix @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must stay above init, because setupViews uses it while the init block runs.
     */
    private val binding = CustomPixBinding.inflateInto(LayoutInflater.from(context), this, true)

    init {
        attrs?.setAttributes()
    }

    private fun AttributeSet.setAttributes() {
        // Every index is read inside setupViews before recycle is called, since the array may not
        // be used after recycling.
        context.obtainStyledAttributes(this, AppStyleables.CustomPix).apply {
            setupViews(this)
            recycle()
        }
    }

    private fun setupViews(attrs: TypedArray): Unit = with(binding) {
        // An absent or non-reference attribute yields the default 0, which no resource uses, so
        // the layout default is kept. The remaining attributes repeat this check.
        attrs.getResourceId(AppStyleables.CustomPix_value_header_pix, 0).apply {
            if (this != 0) paymentValue.text = context.getString(this)
        }
        attrs.getResourceId(AppStyleables.CustomPix_status_header_pix, 0).apply {
            if (this != 0) status.text = context.getString(this)
        }
        attrs.getResourceId(AppStyleables.CustomPix_due_date_header_pix, 0).apply {
            if (this != 0) dueDate.text = context.getString(this)
        }

        // Unlike the other attributes, this one refers to a drawable, which is loaded through
        // ContextCompat and set as the icon image.
        attrs.getResourceId(AppStyleables.CustomPix_image_body_pix, 0).apply {
            if (this != 0) unionIcon.setImageDrawable(ContextCompat.getDrawable(context, this))
        }
        attrs.getResourceId(AppStyleables.CustomPix_title_body_pix, 0).apply {
            if (this != 0) title.text = context.getString(this)
        }
        attrs.getResourceId(AppStyleables.CustomPix_subtitle_body_pix, 0).apply {
            if (this != 0) subtitle.text = context.getString(this)
        }
        attrs.getResourceId(AppStyleables.CustomPix_pix_code_body, 0).apply {
            if (this != 0) pixCode.text = context.getString(this)
        }

        attrs.getResourceId(AppStyleables.CustomPix_share_body_pix, 0).apply {
            if (this != 0) shareCode.text = context.getString(this)
        }
        attrs.getResourceId(AppStyleables.CustomPix_copy_body_pix, 0).apply {
            if (this != 0) copyCode.text = context.getString(this)
        }
    }

    /**
     * Passing null for text keeps the existing label; the listener is always replaced.
     */
    fun setCopyButton(text: String? = null, click: (View) -> Unit) {
        text?.let { binding.copyCode.text = it }
        binding.copyCode.setOnClickListener(click)
    }

    fun setShareButton(text: String? = null, click: (View) -> Unit) {
        text?.let { binding.shareCode.text = it }
        binding.shareCode.setOnClickListener(click)
    }

    /**
     * Returns the current text of the pix code view. That text comes from setPixCodeText, from the
     * pix_code_body attribute, or from the layout, and is converted from CharSequence to String.
     */
    fun getPixCode(): String {
        return binding.pixCode.text.toString()
    }

    fun setDueDateText(dueDate: String?) = dueDate?.let {
        binding.dueDate.text = it
    }

    /**
     * A null code leaves the displayed code unchanged, so getPixCode keeps returning the previous
     * value.
     */
    fun setPixCodeText(pixCode: String?) = pixCode?.let {
        binding.pixCode.text = it
    }

    fun setStatusText(status: String?) = status?.let {
        binding.status.text = status
    }

    fun setSubtitleText(subtitle: String?) = subtitle?.let {
        binding.subtitle.text = subtitle
    }

    fun setStatusColor(color: Int) =
        binding.status.setTextColor(color)

    /**
     * The drawable for the icon id is placed on the left at its intrinsic bounds, and the other
     * three slots are cleared.
     */
    fun setStatusWithCompoundDrawablesWithIntrinsicBounds(icon: Int) =
        binding.status.setCompoundDrawablesWithIntrinsicBounds(
            context?.let { ContextCompat.getDrawable(it, icon) }, null, null, null
        )

    fun setTitleText(title: String?) = title?.let {
        binding.title.text = it
    }

    fun setValueText(paymentValue: String?) = paymentValue?.let {
        binding.paymentValue.text = it
    }
}
