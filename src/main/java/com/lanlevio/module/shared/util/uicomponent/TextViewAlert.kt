/*
 * Vertical container that holds a single red, end-aligned text line for showing an error message.
 * Construction builds the layout params first, then styles the text view and adds it, and setError
 * toggles it afterwards.
 */
package com.lanlevio.module.shared.util.uicomponent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.resources2.FontIds

class TextViewAlert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val textView: TextView = TextView(context)
    private lateinit var layoutParams: LinearLayout.LayoutParams

    init {
        setupLinearLayout()
        setupTextView()
    }

    private fun setupLinearLayout() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * This must run after setupLinearLayout, because reading the lateinit layoutParams before that
     * call assigns it would throw.
     */
    private fun setupTextView() {
        textView.setPadding(0, 8, 0, 0)
        textView.layoutParams = layoutParams
        textView.textSize = 12f
        textView.gravity = Gravity.END
        textView.setTextColor(Color.parseColor("#ed313d"))
        textView.typeface = ResourcesCompat.getFont(context, FontIds.opensans_regular)
        addView(textView)
    }

    /**
     * A null message hides the line with GONE, so it takes no space. The earlier text stays set
     * but is not visible.
     */
    fun setError(message: String?) {
        if (message != null) {
            textView.text = message
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }
}
