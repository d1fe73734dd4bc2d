/*
 * Contract for binding a login input and continue button, then allowing or blocking the continue
 * action.
 */
package app.login.form

import com.google.android.material.textfield.TextInputEditText
import com.valrobex.essential.ui.customview.buttom.ProgressButton

/**
 * Customize the login form inputs behaviours.
 **/
interface LoginFormView {

    fun bindInputs(input: TextInputEditText, button: ProgressButton)

    fun enableContinue()
    fun disableContinue()

}
