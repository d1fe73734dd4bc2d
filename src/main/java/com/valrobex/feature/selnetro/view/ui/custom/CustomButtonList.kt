/*
 * A ConstraintLayout that inflates a two-button binding and shows one, two or no buttons for a
 * list of Button models. setupButtons chooses the layout by list size, and bindButton labels,
 * styles and wires each shown button so a tap hands its model back to the caller. styleButton
 * picks a state from openWith first and template second, and may remember that button in
 * activeButton. disableActiveButton and resetActiveButton act on that remembered button only, so
 * they have an effect only after a setupButtons call has marked one.
 */
package com.valrobex.feature.selnetro.view.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.selnetro.binding.CustomButtonListBinding
import com.valrobex.essential.ui.customview.buttom.ProgressButton
import com.valrobex.network.feature.selnetro.model.Button
import java.util.Locale

class CustomButtonList(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr) {

    // Button whose state is changed later from outside (retry or initially disabled button)
    private var activeButton: ProgressButton? = null

    lateinit var binding: CustomButtonListBinding

    init {
        // Passing true attaches the inflated layout to this view during construction.
        binding = CustomButtonListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun disableActiveButton() {
        // Does nothing when the last setupButtons call marked no button.
        activeButton?.setDisabled()
    }

    private fun hideButtons() {
        binding.firstButton.visibility = View.GONE
        binding.secondButton.visibility = View.GONE
    }

    private fun equalsIgnoreCase(s: String, t: String?): Boolean {
        // A null t gives false, so a missing openWith or template falls through to the next
        // branch; Locale.ROOT makes "TRYAGAIN" match "tryAgain" whatever the device locale.
        return t != null && s.lowercase(Locale.ROOT) == t.lowercase(Locale.ROOT)
    }

    fun resetActiveButton() {
        activeButton?.setNormal()
    }

    private fun bindButton(button: ProgressButton, item: Button, onClick: (Button) -> Unit) {
        // A null name becomes an empty label.
        button.setLayout(item.name.orEmpty())
        styleButton(button, item)
        button.visibility = View.VISIBLE
        button.setProgressButtonClickListener {
            onClick(item)
        }
    }

    private fun styleButton(progressButton: ProgressButton, item: Button) {
        // openWith is checked before template, so an item with openWith "tryAgain" and template
        // "white" gets setNormal, not setWhite.
        when {
            equalsIgnoreCase("tryAgain", item.openWith) -> {
                progressButton.setNormal()
                activeButton = progressButton
            }

            equalsIgnoreCase("blue", item.template) -> progressButton.setNormal()
            equalsIgnoreCase("white", item.template) -> progressButton.setWhite()
            equalsIgnoreCase("disableblue", item.template) -> {
                progressButton.setDisabled()
                activeButton = progressButton
            }

            else -> progressButton.setNormal()
        }
    }

    private fun setupSingleButton(item: Button, onClick: (Button) -> Unit) {
        bindButton(binding.firstButton, item, onClick)
        binding.secondButton.visibility = View.GONE
    }

    private fun setupPairButtons(items: List<Button>, onClick: (Button) -> Unit) {
        // With exactly two items, first() and last() are indices 0 and 1.
        bindButton(binding.firstButton, items.first(), onClick)
        bindButton(binding.secondButton, items.last(), onClick)
    }

    fun setupButtons(buttons: List<Button>, click: (Button) -> Unit) {
        // Cleared first so a button marked by an earlier list is not acted on after the buttons
        // are rebound.
        activeButton = null
        // Only sizes 1 and 2 bind buttons; an empty list or one of three or more hides both
        // buttons.
        when (buttons.size) {
            1 -> setupSingleButton(buttons.first(), click)
            2 -> setupPairButtons(buttons, click)
            else -> hideButtons()
        }
    }
}
