/*
 * Compound control that puts a progress bar over a standard button and takes the button's label
 * from a custom XML attribute. Construction inflates the layout, finds the three child views and
 * applies the attribute text. After that, showLoading and showText switch between a blank button
 * with a visible spinner and the stored label, and they also toggle whether the parent is enabled.
 */
package com.lanlevio.module.shared.util.uicomponent.custombutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import app.resources2.LayoutRes
import app.resources2.StyleableRes
import app.resources2.ViewIds

class CustomButton(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private lateinit var button: Button
    private lateinit var progressBar: ProgressBar
    private lateinit var buttonParent: ConstraintLayout
    private lateinit var buttonText: String

    init {
        View.inflate(context, LayoutRes.custom_btn, this)
        button = findViewById(ViewIds.custom_btn)
        progressBar = findViewById(ViewIds.progress_bar)
        buttonParent = findViewById(ViewIds.custom_button_parent)

        // If the attribute is absent, the label is empty, because getTextFromAttributeSet falls
        // back to an empty string.
        buttonText = getTextFromAttributeSet(attributeSet)
        setTextButton(buttonText)
    }

    private fun getTextFromAttributeSet(attributeSet: AttributeSet):String{
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.CustomButton)
        val text = typedArray.getString(StyleableRes.CustomButton_text)
        typedArray.recycle()
        return text ?: ""
    }

    fun enableButton(isEnabled: Boolean) {
        button.isEnabled = isEnabled
    }

    fun setTextButton(text:String){
        button.text = text
    }

    fun showLoading() {
        button.text = ""
        progressBar.visibility = View.VISIBLE
        buttonParent.isEnabled = false
    }

    fun showText() {
        // This restores the label read from XML, not text later passed to setTextButton, because
        // that method never updates buttonText.
        button.text = buttonText
        progressBar.visibility = View.GONE
        buttonParent.isEnabled = true
    }
}
