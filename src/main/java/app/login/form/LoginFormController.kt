/*
 * Keeps a login form's continue button in step with two conditions: the field holds at least
 * MIN_INPUT_LENGTH characters, and the owner has allowed continuing. bindInputs must run before
 * typing or either toggle, since it stores the lateinit button they all write to; earlier access
 * throws. Focus changes separately clear or restore the layout's hint and box stroke color.
 */
package app.login.form

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.resources5.ColorResources
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valrobex.essential.ui.customview.buttom.ProgressButton

/**
 * Maps user's form input for easier management
 *
 * @param context used to access the resources
 */
class LoginFormController(private val context: Context) : LoginFormView {

    // Flags to enable/disable the continue buttons
    private var minLengthMet = false
    /**
     * Set only by enableContinue and disableContinue and false at start, so typing alone never
     * enables the button.
     */
    private var continueAllowed = false

    private lateinit var buttonContinue: ProgressButton

    fun attachTextWatcher(editText: TextInputEditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Elvis binds tighter than >=, so null text counts as length 0; with a minimum of
                // 3, "ab" gives false and "abc" gives true.
                minLengthMet = s?.length ?: 0 >= MIN_INPUT_LENGTH
                buttonContinue.isEnabled = minLengthMet && continueAllowed

                if (buttonContinue.isEnabled) buttonContinue.setNormal() else buttonContinue.setDisabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                // no-op
            }
        })
    }

    override fun bindInputs(editText: TextInputEditText, btnContinue: ProgressButton) {
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onFocusChanged(view, hasFocus)
        }
        buttonContinue = btnContinue
        attachTextWatcher(editText)
    }

    override fun enableContinue() {
        continueAllowed = true
        // Uses the length last seen by the watcher, which stays false until the field is edited
        // after binding.
        buttonContinue.isEnabled = minLengthMet
        if (buttonContinue.isEnabled) buttonContinue.setNormal() else buttonContinue.setDisabled()
    }

    override fun disableContinue() {
        continueAllowed = false
        buttonContinue.isEnabled = false
        buttonContinue.setDisabled()
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        val input = view as TextInputEditText
        // Requires the edit text's grandparent to be a TextInputLayout; any other view hierarchy
        // throws ClassCastException here.
        val layout = (input.parent.parent as TextInputLayout)

        // Update the hint and box stroke for the focus state
        updateHint(input, layout, hasFocus)
    }

    fun updateHint(editText: TextInputEditText, inputLayout: TextInputLayout, hasFocus: Boolean) {
        if (hasFocus) {
            inputLayout.hint = ""
            inputLayout.boxStrokeColor = ContextCompat.getColor(context, ColorResources.black)
        } else {
            // Blurring a field that holds text changes nothing, so its hint stays cleared and its
            // stroke stays black.
            if (editText.text.isNullOrEmpty()) {
                inputLayout.hint = editText.hint
                inputLayout.boxStrokeColor = ContextCompat.getColor(context, ColorResources.line_gray)
            }
        }
    }

    companion object {
        // Minimum number of characters before the continue button can be enabled
        private const val MIN_INPUT_LENGTH = 3
    }

}
