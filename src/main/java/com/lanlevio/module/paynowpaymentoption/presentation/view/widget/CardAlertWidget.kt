package com.lanlevio.module.paynowpaymentoption.presentation.view.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.resources2.LayoutRes
import app.resources2.ViewIds

class CardAlertWidget @JvmOverloads constructor( context: Context,
												 attrs: AttributeSet? = null,
												 defStyleAttr: Int = 0 ) :
		ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * The view is looked up on first use, which must come after init has inflated the layout.
	 */
	private val descriptionView: TextView by lazy {
		findViewById<TextView>(ViewIds.tv_description_card_alert)
	}

	init {
		inflate(context, LayoutRes.card_alert_widget, this)
	}

	fun setDescription(description: String?) {
		val spannableString = SpannableString(description.orEmpty())
		// This bolds characters 67 to 74 (the end index is exclusive). A null description
		// shows as empty text, and one shorter than 75 characters is shown without bold.
		if (spannableString.length >= 75) {
			spannableString.setSpan(StyleSpan(Typeface.BOLD), 67, 75, 0)
		}
		descriptionView?.text = spannableString
	}
}
