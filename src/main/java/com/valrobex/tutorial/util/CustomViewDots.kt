/*
 * Draws a row of text-character dots, one per page, and colors the dot at the given position as
 * selected. Colors and text size start from fixed defaults, and XML attributes can override them
 * during construction. Each call to the public setLayout(size, position) rebuilds all children.
 */
package com.valrobex.tutorial.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources8.StringResources
import app.modules.tutorial.StyleableIds
import app.binding.ItemCustomviewDotsBinding

class CustomViewDots (context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    private var selectedColor: Int = ContextCompat.getColor(context, android.R.color.white)
    private var unselectedColor: Int = ContextCompat.getColor(context, android.R.color.darker_gray)
    private var dotSize: Float = 22.0F

    init {
        setLayout(attributeSet)
    }

    private fun setLayout(attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.CustomViewDots)
            val selectedColorId = typedArray.getResourceId(StyleableIds.CustomViewDots_mDotColorSelected, 0)
            // A resource id of 0 means the attribute is unset, so the default color is kept.
            if (selectedColorId != 0) selectedColor = ContextCompat.getColor(context, selectedColorId)
            val unSelectedColor = typedArray.getResourceId(StyleableIds.CustomViewDots_mDotColorNotSelected, 0)
            if (unSelectedColor != 0) unselectedColor = ContextCompat.getColor(context, unSelectedColor)
            // Example: a 44px dimension at a scaledDensity of 2 gives 22, which is used as 22sp.
            val dotSizeSet = typedArray.getResourceId(StyleableIds.CustomViewDots_mDotSize, 0)
            // textSize reads this number as sp, so the pixel dimension is converted to sp.
            if (dotSizeSet != 0) dotSize = resources.getDimensionPixelSize(dotSizeSet).toFloat() / resources.displayMetrics.scaledDensity
            typedArray.recycle()
        }
    }

    fun setLayout(size: Int, position: Int = 0) {
        val binding = ItemCustomviewDotsBinding.inflate(LayoutInflater.from(context), this, true)
        // Clears the previous dots and the row just inflated, so repeated calls don't stack; the
        // inflated root is added back after the dots.
        removeAllViews()
        for (i in 0 until size) {
            val dot = TextView(context)
            dot.text = context.getText(StringResources.dotted)
            dot.textSize = dotSize
            // For size 3 and position 1, only the middle dot gets the selected color; a position
            // outside 0 until size selects no dot.
            dot.setTextColor(if (position == i) selectedColor else unselectedColor)
            addView(dot)
        }
        addView(binding.root)
    }

    companion object
}
