/*
 * Shows a centered horizontal row of indicator views, one per adapter item, with at most one
 * selected. addIndicators creates the children, and setSelected then clears them all and selects
 * one.
 */
package com.lanlevio.module.changeplan.presentation.view.lists

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.resources2.LayoutRes

/**
 * Adds inflate item indicators following [RecyclerView] size
 */
class RecyclerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Iterate [RecyclerView] adapter size and inflate views to indicate all content
     */
    fun addIndicators(recyclerView: RecyclerView) {
        // Needs an adapter already set on the RecyclerView; the !! throws otherwise.
        val length = recyclerView.adapter!!.itemCount
        for (i in 0 until length) {
            val view =
                inflate(context, LayoutRes.change_plan_indicator, null)
            addView(view, i)
        }
    }

    fun clearSelection() {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = false
        }
    }

    fun setSelected(index: Int) {
        // An out-of-range index, such as 3 with three children, is ignored and leaves the current
        // selection unchanged.
        if (index in 0 until childCount) {
            clearSelection()
            getChildAt(index).isSelected = true
        }
    }
}
