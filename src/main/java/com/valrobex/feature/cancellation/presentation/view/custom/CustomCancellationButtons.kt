/*
 * Shows up to two buttons described by Button models. setupButtons binds each button's label,
 * style and click callback. A list of any size other than one or two hides both buttons. While
 * styling, a button whose openWith is tryAgain or whose template is disableblue is stored as
 * activeButton. The disable, normal, loading and hide methods then act only on that stored button.
 * With two qualifying buttons the second one bound is kept.
 */
package com.valrobex.feature.cancellation.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrobex.essential.ui.customview.buttom.ProgressButton
import cancellation.databinding.CustomCancellationButtonsBinding
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Button
import java.util.Locale

class CustomCancellationButtons(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr) {

    private val binding: CustomCancellationButtonsBinding
    /**
     * Stays null until a qualifying button is bound; the control methods do nothing while it is
     * null.
     */
    var activeButton: ProgressButton? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = CustomCancellationButtonsBinding.inflate(layoutInflater, this, true)
    }

    fun disableActiveButton() {
        activeButton?.setDisabled()
    }

    fun setActiveButtonNormal(){
        activeButton?.setNormal()
    }

    fun setActiveButtonLoading(){
        activeButton?.setLoading()
    }

    fun hideActiveButton() {
        activeButton?.visibility = View.GONE
    }

    fun hideButtons() {
        binding.firstButton.visibility = View.GONE
        binding.secondButton.visibility = View.GONE
    }

    /**
     * For example, an empty list or a list of three buttons hides both views.
     */
    fun setupButtons(buttons: List<Button>, click: (Button) -> Unit) {
        when {
            buttons.size == 1 -> {
                setupSingleButton(buttons.first(), click)
            }
            buttons.size == 2 -> {
                setupTwoButtons(buttons, click)
            }
            else -> hideButtons()
        }
    }

    private fun setupSingleButton(button: Button, click: (Button) -> Unit) {
        bindButton(binding.firstButton, button, click)
        binding.secondButton.visibility = View.GONE
    }

    private fun setupTwoButtons(buttons: List<Button>, click: (Button) -> Unit) {
        bindButton(binding.firstButton, buttons.first(), click)
        // The second view takes the last item of the two-item list.
        bindButton(binding.secondButton, buttons.last(), click)
    }

    private fun bindButton(mButton: ProgressButton, button: Button, click: (button: Button) -> Unit) {
        // A null name shows an empty label.
        mButton.setLayout(button.name ?: "")
        this.applyButtonStyle(mButton, button)
        mButton.visibility = View.VISIBLE
        // The callback receives the Button model bound here, not the view.
        mButton.setProgressButtonClickListener {
            click(button)
        }
    }

    private fun applyButtonStyle(
        mButton: ProgressButton,
        button: Button
    ) {
        // openWith is checked before template, so a tryAgain button with template "white" still
        // gets the normal style and becomes active.
        if (button.openWith.isSameIgnoreCase(OpenWith.TRY_AGAIN)) {
            mButton.setNormal()
            activeButton = mButton
        } else if (button.template.isSameIgnoreCase(BUTTON_BLUE)) {
            mButton.setNormal()
        } else if (button.template.isSameIgnoreCase(BUTTON_WHITE)) {
            mButton.setWhite()
        } else if (button.template.isSameIgnoreCase(BUTTON_DISABLE_BLUE)) {
            mButton.setDisabled()
            activeButton = mButton
        } else {
            mButton.setNormal()
        }
    }

    /**
     * The receiver is the constant; a null value from the model never matches, so a null template
     * falls through to the normal style. Locale.ROOT keeps case mapping independent of the device
     * locale.
     */
    private fun String.isSameIgnoreCase(other: String?): Boolean {
        if (other == null) return false
        return this.toLowerCase(Locale.ROOT) == other.toLowerCase(Locale.ROOT)
    }

    private object OpenWith {
        const val TRY_AGAIN = "tryAgain"
    }

    companion object {
        const val BUTTON_BLUE = "blue"
        const val BUTTON_WHITE = "white"
        const val BUTTON_DISABLE_BLUE = "disableblue"
    }
}
