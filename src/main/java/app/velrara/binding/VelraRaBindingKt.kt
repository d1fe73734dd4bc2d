/*
 * Binding helpers for one credit option row: one sets the arrow's background drawable and shows or
 * hides the alert view, and the other fills the message text with the offering's balance and bolds
 * its tail.
 */
package app.velrara.binding

import android.graphics.Typeface.BOLD
import android.text.Spannable.SPAN_INCLUSIVE_INCLUSIVE
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.annotation.DrawableRes
import app.barcode.binding.VelraRaBindingBase
import app.constants.DrawableIds
import app.feedback.setVisibleOrGone
import com.valrobex.network.feature.velrara.model.entity.Offering

fun VelraRaBindingBase.applyArrowState(@DrawableRes icon : Int = DrawableIds.ic_blue_arrow_right, visible : Boolean) {
    taxa.setBackgroundResource(icon)
    alertClick.setVisibleOrGone(visible)
}

fun VelraRaBindingBase.formatBalanceSpan(
    it : Offering
) : SpannableString {
    // The view's current text is the format pattern, so it must hold a placeholder for the
    // balance.
    val msgText = String.format(msgTextView.text.toString(), it.formattedBalanceAmount)
    val spannable = SpannableString(msgText)
    // Everything from offset 43 to the end of the message is bold
    spannable.setSpan(StyleSpan(BOLD), 43, msgText.length, SPAN_INCLUSIVE_INCLUSIVE)
    return spannable
}
