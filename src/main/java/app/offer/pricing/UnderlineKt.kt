/*
 * Returns a copy of the string underlined end to end with one inclusive span.
 */
package app.offer.pricing

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan

fun String.underline(): Spannable {
    return SpannableString(this).apply {
        setSpan(UnderlineSpan(), 0, this@underline.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
}
