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
        // A null description shows as empty text, and one shorter than 75 characters is shown
        // without bold.
        val span = SpannableString(description.orEmpty()).also {
            // Bolds a fixed character range of the description text
            if (it.length >= 75) it.setSpan(StyleSpan(Typeface.BOLD),67,75,0)
        }
        descriptionCardAlert?.let { view ->
            view.text = span
        }
    }

}
