package app.text

import android.text.Editable
import android.text.style.UnderlineSpan

/**
 * Editable.removeUnderlines() - Remove todos os UnderlineSpan do texto
 **/
fun Editable.removeUnderlines() {
    // Spans over the whole text are collected into an array first, then removed one by one.
    val spans = getSpans(0, length, UnderlineSpan::class.java)
    for (span in spans) {
        removeSpan(span)
    }
}
