/*
 * A ConstraintLayout that shows one, two or no buttons for a list of Button models and reports
 * taps back with the tapped model. setupButtons picks the layout by list size, and bindButton
 * labels, styles and wires each shown button. If setText has stored a string, bindButton uses the
 * three-argument setLayout. styleButton may remember a button in activeButton;
 * disableActiveButton, resetActiveButton and showLoading act only on that button. submitAction
 * always targets the first button slot.
 */
package com.valrobex.feature.selnetro.view.ui.customview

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
    /**
     * Null until setText is called, and nothing in this class clears it once it is set.
     */
    private var text: String? = null

    lateinit var binding: CustomButtonListBinding

    init {
        binding = CustomButtonListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun disableActiveButton() {
        // Does nothing if the last setupButtons call marked no button.
        activeButton?.setDisabled()
    }

    private fun hideButtons() {
        binding.firstButton.visibility = View.GONE
        binding.secondButton.visibility = View.GONE
    }

    private fun equalsIgnoreCase(s: String, t: String?): Boolean {
        // A null t gives false; Locale.ROOT keeps the comparison the same on every device locale.
        return t != null && s.lowercase(Locale.ROOT) == t.lowercase(Locale.ROOT)
    }

    fun resetActiveButton() {
        activeButton?.setNormal()
    }

    private fun bindButton(button: ProgressButton, item: Button, onClick: (Button) -> Unit) {
        // When text is set, the item name is passed as the first and third argument with the
        // stored text between them; otherwise the one-argument overload gets the name, or an empty
        // string if the name is null.
        this.text?.let { text -> button.setLayout(item.name.orEmpty(), text, item.name.orEmpty()) }
            ?: button.setLayout(item.name.orEmpty())
        styleButton(button, item)
        button.visibility = View.VISIBLE
        button.setProgressButtonClickListener {
            onClick(item)
        }
    }

    private fun styleButton(progressButton: ProgressButton, item: Button) {
        when {
            // openWith wins over template, so "tryAgain" with template "white" still gets
            // setNormal.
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

    fun showLoading() {
        // Does nothing when no button was marked.
        activeButton?.setLoading()
    }

    fun setText(text:String){
        // Read only inside bindButton, so it must be set before setupButtons to affect the labels.
        this.text = text
    }

    /**
     * Taps the first button for the caller, so its click runs only while that button is enabled.
     */
    fun submitAction() {
        // Always uses firstButton, not activeButton, so with two items the first item's button is
        // clicked even when the second is the marked one.
        binding.firstButton.performClick()
    }

    fun setupButtons(buttons: List<Button>, click: (Button) -> Unit) {
        // Cleared so a button from an earlier list is not disabled, reset or set loading after
        // rebinding.
        activeButton = null
        // Lists of size 0 or of three or more hide both buttons.
        when (buttons.size) {
            1 -> setupSingleButton(buttons.first(), click)
            2 -> setupPairButtons(buttons, click)
            else -> hideButtons()
        }
    }
}
