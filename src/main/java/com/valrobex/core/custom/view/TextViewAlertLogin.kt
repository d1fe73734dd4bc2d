/*
 * Builds a vertical LinearLayout that holds one small, red, right-aligned TextView used as an
 * error label. The init block must call setupLayout before setupTextView, because the second reads
 * the layout params the first creates. setError then shows the label with a message, or hides it
 * when given null.
 */
package com.valrobex.core.custom.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import br.com.timbrasil.valrobex.R

class TextViewAlertLogin @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val textView: TextView = TextView(context)
    private lateinit var layoutParams: LinearLayout.LayoutParams

    init {
        setupLayout()
        setupTextView()
    }

    fun setupLayout() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
    }

    fun setupTextView() {
        // These padding values are raw pixels rather than dp, so the 8 px top gap changes size
        // with screen density.
        textView.setPadding(0, 8, 0, 0)
        textView.layoutParams = layoutParams
        textView.setTextSize(12f)
        textView.gravity = Gravity.END
        textView.setTextColor(Color.parseColor("#ed313d"))
        textView.typeface = ResourcesCompat.getFont(this.context, R.font.opensans_regular)
        addView(textView)
    }

    fun setError(message: String?) {
        if (message != null) {
            textView.text = message
            textView.visibility = View.VISIBLE
        } else
            textView.visibility = View.GONE
    }
}
