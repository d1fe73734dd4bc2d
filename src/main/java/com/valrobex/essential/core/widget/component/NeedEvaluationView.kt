/*
 * A yes/no widget that inflates its own layout into itself and wires a click handler to each of
 * its two buttons. Each click sets a flag, swaps both buttons' backgrounds so only the chosen one
 * shows its pressed drawable, and then notifies the listener. The value property reads that flag
 * as "y" or "n". Before any click the flag is false, so value reads "n" even though neither button
 * was pressed.
 */
package com.valrobex.essential.core.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.resources3.DrawableIds
import app.essential.core.res.LayoutIds
import app.resources3.ViewIds

class NeedEvaluationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var yesSelected = false
    private var listener: NeedEvaluationListener? = null

    private val container: ConstraintLayout by lazy { findViewById<ConstraintLayout>(ViewIds.cv_need_evaluation) }
    private val yesButton: Button by lazy { findViewById<Button>(ViewIds.button_yes_need_evaluation) }
    private val noButton: Button by lazy { findViewById<Button>(ViewIds.button_no_need_evaluation) }

    init {
        // Inflation has to come before bindButtonListeners, because the lazy button lookups call
        // findViewById on first access and only find the buttons once the layout is attached as
        // children of this view.
        View.inflate(context, LayoutIds.need_evaluation_view, this)
        bindButtonListeners()
    }

    private fun onYesClicked(view: View) {

        // Both backgrounds are set on every click, so pressing the same button again keeps the
        // same look but still calls the listener.
        yesSelected = true
        yesButton.background = ResourcesCompat.getDrawable(getResources(), DrawableIds.button_green_pressed, null)
        noButton.background = ResourcesCompat.getDrawable(getResources(), DrawableIds.button_red, null)
        // The listener gets no argument, so it has to read value to learn the choice.
        listener?.onEvaluated()
    }

    private fun onNoClicked(view: View) {
        yesSelected = false
        yesButton.background = ResourcesCompat.getDrawable(getResources(), DrawableIds.button_green, null)
        noButton.background = ResourcesCompat.getDrawable(getResources(), DrawableIds.button_red_pressed, null)
        listener?.onEvaluated()
    }

    /**
     * Returns this so the call can be chained after construction, and a later call replaces the
     * earlier listener.
     */
    fun setEvaluationListener(listener: NeedEvaluationListener): NeedEvaluationView {
        this.listener = listener
        return this
    }

    fun bindButtonListeners() {
        yesButton.setOnClickListener(::onYesClicked)
        noButton.setOnClickListener(::onNoClicked)
    }

    // "y" when the yes button was chosen last, otherwise "n"
    val value: String
        get() = if (yesSelected) "y" else "n"

    interface NeedEvaluationListener {
        fun onEvaluated()
    }
}
