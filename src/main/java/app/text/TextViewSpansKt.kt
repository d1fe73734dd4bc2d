/*
 * Styles text inside TextViews: setClickableSpan underlines, colours and makes clickable the first
 * match of a substring, wrapping the lambda with createClickableSpan, while setUnderlinedText
 * underlines the whole view through its paint flags.
 */
package app.text

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import app.resources3.Colors
import androidx.core.content.ContextCompat

fun TextView.setClickableSpan(
    textPiece: String,
    color: Int = Colors.pinkish_red,
    onClickListener: (View) -> Unit
) {
    val spannableString = SpannableStringBuilder(this.text)
    // textPiece must occur in the text; otherwise indexOf gives -1 and setSpan rejects the
    // negative start.
    val start = this.text.indexOf(textPiece)
    val end = textPiece.length + start
    val privacyPolicyColor = ContextCompat.getColor(context, color)

    spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(
        createClickableSpan(onClickListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.setSpan(
        ForegroundColorSpan(privacyPolicyColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.setText(spannableString)
    // LinkMovementMethod is needed for taps to reach the ClickableSpan's onClick.
    movementMethod = LinkMovementMethod.getInstance()
}

fun createClickableSpan(action: (View) -> Unit): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            action(widget)
        }
    }
}

fun TextView.setUnderlinedText(text: String?) {
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    // A null text keeps the current text, which is still underlined.
    text?.let {
        this.text = it
    }
}
