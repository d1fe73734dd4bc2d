/*
 * Shows a message, an image and a return button, filled first from XML attributes and then, if
 * wanted, from code. Callers attach click handlers view by view: the button through
 * setButtonClick, and the image and message through the optional click arguments.
 */
package com.valrobex.essential.ui.customview.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.common.ui.R
import app.ui.binding2.ItemErrorReturnBinding

class ErrorReturnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {


    var binding =
        ItemErrorReturnBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) setupArgs(attrs)
    }

    /**
     * Runs only when the view is inflated with attributes. A missing title or button text becomes
     * null text, while a missing drawable keeps the layout's image. recycle releases the
     * TypedArray after reading.
     */
    private fun setupArgs(defArgs: AttributeSet) {
        val attrs = context.obtainStyledAttributes(defArgs, R.styleable.ErrorReturnView)
        binding.messageText.text = attrs.getString(R.styleable.ErrorReturnView_title_return)
        binding.returnButton.text = attrs.getString(R.styleable.ErrorReturnView_button_text)
        val imageError = attrs.getDrawable(R.styleable.ErrorReturnView_src_return)

        imageError?.let { binding.refreshIcon.setImageDrawable(it) }
        attrs.recycle()
    }

    fun setButtonClick(onClick: (View) -> Unit) {
        binding.returnButton.setOnClickListener { onClick.invoke(it) }
    }

    /**
     * Either argument may be null, which leaves that part untouched.
     */
    fun setImage(resource: Int? = null, onClick: ((View) -> Unit)? = null) {
        resource?.let { binding.refreshIcon.setImageResource(it) }
        onClick?.let { binding.refreshIcon.setOnClickListener { onClick.invoke(it) } }
    }

    fun setText(text: String? = null, onClick: ((View) -> Unit)? = null) {
        text?.let { binding.messageText.text = it }
        onClick?.let { binding.messageText.setOnClickListener { onClick.invoke(it) } }
    }
}
