/*
 * Builds a payment-slip card on an inflated binding. At construction it reads optional styled XML
 * attributes and copies each string resource it finds into the matching header, body or button
 * label. At runtime callers change the same labels through setters that skip null, so a missing
 * value keeps the current text. They also attach click handlers to the copy and send buttons.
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
import app.ui.binding2.CustomBarcodeBinding

class CustomBarcode @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block so Kotlin initializes it first. setupViews reads it during
     * init, so swapping the order would leave the binding uninitialized when it is used.
     */
    private val binding = CustomBarcodeBinding.inflateInto(LayoutInflater.from(context), this, true)

    init {
        attrs?.setAttributes()
    }

    private fun AttributeSet.setAttributes() {
        // The TypedArray is recycled only after setupViews has read every index, because it must
        // not be read after recycle.
        context.obtainStyledAttributes(this, AppStyleables.CustomBarcode).apply {
            setupViews(this)
            recycle()
        }
    }

    private fun setupViews(attrs: TypedArray): Unit = with(binding) {
        // getResourceId returns the default 0 when the attribute is absent or is not a resource
        // reference. Since 0 is never a valid resource id, the check leaves the layout's own text
        // in place. Each attribute below follows the same pattern.
        attrs.getResourceId(AppStyleables.CustomBarcode_value_header_barcode, 0).apply {
            if (this != 0) paymentValueBarcode.text = context.getString(this)
        }
        attrs.getResourceId(AppStyleables.CustomBarcode_status_header_barcode, 0).apply {
            if (this != 0) statusBarcode.text = context.getString(this)
        }
        attrs.getResourceId(AppStyleables.CustomBarcode_due_date_header_barcode, 0).apply {
            if (this != 0) dueDateBarcode.text = context.getString(this)
        }

        attrs.getResourceId(AppStyleables.CustomBarcode_title_body_barcode, 0).apply {
            if (this != 0) titleBarcode.text = context.getString(this)
        }
        attrs.getResourceId(AppStyleables.CustomBarcode_subtitle_body_barcode, 0).apply {
            if (this != 0) subtitleBarcode.text = context.getString(this)
        }
        attrs.getResourceId(AppStyleables.CustomBarcode_barcode_body, 0).apply {
            if (this != 0) barcode.text = context.getString(this)
        }

        attrs.getResourceId(AppStyleables.CustomBarcode_send_body_barcode, 0).apply {
            if (this != 0) sendBarcode.text = context.getString(this)
        }
        attrs.getResourceId(AppStyleables.CustomBarcode_copy_body_barcode, 0).apply {
            if (this != 0) copyBarcode.text = context.getString(this)
        }
    }

    /**
     * A null text keeps the current label, but every call replaces the click listener.
     */
    fun setCopyButton(text: String? = null, click: (View) -> Unit) {
        text?.let { binding.copyBarcode.text = text }
        binding.copyBarcode.setOnClickListener(click)
    }

    fun setSendButton(text: String? = null, click: (View) -> Unit) {
        text?.let { binding.sendBarcode.text = text }
        binding.sendBarcode.setOnClickListener(click)
    }

    /**
     * Returns null and leaves the view alone when barcode is null; otherwise it returns Unit. The
     * other text setters behave the same way.
     */
    fun setBarcodeText(barcode: String?) = barcode?.let {
        binding.barcode.text = it
    }

    fun setDueDateText(dueDate: String?) = dueDate?.let {
        binding.dueDateBarcode.text = it
    }

    fun setStatusText(status: String?) = status?.let {
        binding.statusBarcode.text = status
    }

    fun setSubtitleText(subtitle: String?) = subtitle?.let {
        binding.subtitleBarcode.text = subtitle
    }

    fun setStatusColorBarcode(color: Int) =
        binding.statusBarcode.setTextColor(color)

    /**
     * icon is a drawable resource id drawn in the left slot at its intrinsic size. The top, right
     * and bottom drawables are cleared.
     */
    fun setStatusWithCompoundDrawablesWithIntrinsicBoundsBarcode(icon: Int) =
        binding.statusBarcode.setCompoundDrawablesWithIntrinsicBounds(
            context?.let { ContextCompat.getDrawable(it, icon) }, null, null, null
        )

    fun setTitleText(title: String?) = title?.let {
        binding.titleBarcode.text = it
    }

    fun setValueText(paymentValue: String?) = paymentValue?.let {
        binding.paymentValueBarcode.text = it
    }
}
