/*
 * Error view whose message and refresh icon both trigger a retry callback. XML attributes set the
 * first text and icon. Code can replace them and must supply the click handler.
 */
package com.valrobex.essential.ui.customview.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.common.ui.R
import app.ui.binding2.ItemErrorRefreshBinding

class TryAgainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var binding =
        ItemErrorRefreshBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) setupArgs(attrs)
    }

    /**
     * A missing title attribute sets null text, while a missing drawable keeps the layout's icon.
     * The TypedArray is recycled once both are read.
     */
    private fun setupArgs(defArgs: AttributeSet) {
        val attrs = context.obtainStyledAttributes(defArgs, R.styleable.TryAgainView)
        binding.bodyText.text = attrs.getString(R.styleable.TryAgainView_title_error)
        val iconError = attrs.getDrawable(R.styleable.TryAgainView_src_error)

        iconError?.let { binding.refreshIcon.setImageDrawable(it) }
        attrs.recycle()
    }

    fun setImage(resource: Int? = null, onClick: (View) -> Unit) {
        resource?.let { binding.refreshIcon.setImageResource(it) }
        binding.refreshIcon.setOnClickListener { onClick.invoke(it) }
    }

    fun setText(text: String? = null, onClick: (View) -> Unit) {
        text?.let { binding.bodyText.text = it }
        binding.bodyText.setOnClickListener { onClick.invoke(it) }
    }

    /**
     * Registers one handler on both icon and text, replacing any listener set by setImage or
     * setText.
     */
    fun setRefreshClick(onClick: (View) -> Unit) {
        binding.refreshIcon.setOnClickListener { onClick.invoke(it) }
        binding.bodyText.setOnClickListener { onClick.invoke(it) }
    }
}
