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
		val spannableString = SpannableString(description)
		// This bolds characters 67 to 74 (the end index is exclusive). description must be
		// non-null and at least 75 characters long, or SpannableString or setSpan throws.
		spannableString.setSpan(StyleSpan(Typeface.BOLD), 67, 75, 0)
		descriptionView?.text = spannableString
	}
}
