package com.valrobex.presentation.recharge.view.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.timbrasil.valrobex.R

class CardAlertWidget @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily on first use, after init has inflated the layout that contains this id.
     */
    private val descriptionCardAlert: TextView by lazy {
        findViewById(R.id.tv_description_card_alert)
    }

    init {
        // Must run before any lazy view lookup, since each one searches the inflated children.
        inflate(context, R.layout.card_alert_widget, this)
    }

    fun setDescription(description: String?){
        // The description must be at least 75 characters long, or setSpan throws
        // IndexOutOfBoundsException for the fixed 67..75 range.
        val span = SpannableString(description).also {
            // Bolds a fixed character range of the description text
            it.setSpan(StyleSpan(Typeface.BOLD),67,75,0)
        }
        descriptionCardAlert?.let { view ->
            view.text = span
        }
    }

}
