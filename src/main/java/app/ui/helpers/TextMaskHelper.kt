/*
 * Formats EditText input against a mask in which '#' marks a slot for a typed character and every
 * other character is a literal. The watcher strips separators from the current text, rebuilds it
 * against the mask, writes it back and puts the cursor at the end. The `ignoreChange` flag lets
 * the callback fired by that `setText` pass through once, and that pass stores the stripped text
 * as `lastText`, the baseline for the next edit.
 */
package app.ui.helpers

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

object TextMaskHelper {

    fun applyMask(mask: String, editText: AppCompatEditText) {
        editText.addTextChangedListener(MaskTextWatcher(mask, editText))
    }

    fun stripMaskChars(string: String): String {
        // Only . - / ( ) and spaces are removed, so any other literal in a mask would be read back
        // as input on the next change.
        return string.replace("[.]".toRegex(), "").replace("[-]".toRegex(), "").replace("[/]".toRegex(), "").replace("[(]".toRegex(), "").replace("[)]".toRegex(), "").replace("[ ]".toRegex(), "")
    }

    class MaskTextWatcher(private val mask: String, private val editText: AppCompatEditText) : TextWatcher {
        private var lastText = ""
        private var ignoreChange = false

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val string = stripMaskChars(s.toString())
            if (ignoreChange) {
                lastText = string
                ignoreChange = false
                return
            }
            var maskedNumber = ""
            var i = 0
            // Literal mask characters are inserted while the text grows or while input characters
            // remain; otherwise each position takes the next input character
            for (tmp in mask.toCharArray()) {
                // With mask "###.###" and input "1234", the result is "123.4", because the '.' is
                // added while input remains. When the user deletes back to "123", the length does
                // not grow and i is 3, so '.' is treated as a slot, `string[3]` throws, and the
                // result is "123". This lets backspace pass through a separator.
                if (tmp != '#' && (string.length > lastText.length || i < string.length)) {
                    maskedNumber += tmp
                } else {
                    try {
                        val chatAt = string[i]
                        maskedNumber += chatAt
                    } catch (e: Exception) {
                        // An index past the input ends the loop, so the output stops at the first
                        // slot that has no character left.
                        break
                    }
                    i++
                }
            }
            // The flag must be set before `setText`, because `setText` calls back into
            // `onTextChanged` before returning.
            ignoreChange = true
            editText.setText(maskedNumber)
            editText.setSelection(maskedNumber.length)
        }
    }

}
