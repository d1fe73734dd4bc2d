package com.valrobex.essential.ui.customview.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatSpinner
import app.ui.binding2.CustomSpinnerRoundedBinding

/**
 * Rounded drop-down over the custom_spinner_rounded layout. With a hint, the hint is row 0 and the
 * items follow it (written from its callers: the customer-service and record screens).
 */
class CustomSpinnerRounded @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = CustomSpinnerRoundedBinding.inflateInto(LayoutInflater.from(context), this, true)

    val spinnerView: AppCompatSpinner
        get() = binding.spinner

    fun setList(items: List<String>) {
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerView.adapter = adapter
    }

    fun setList(items: List<String>, @StringRes hint: Int) {
        setList(listOf(context.getString(hint)) + items)
    }
}
