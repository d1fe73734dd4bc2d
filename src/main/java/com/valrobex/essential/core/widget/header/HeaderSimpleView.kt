/*
 * A header bar with a title and back and close buttons, inflated into itself. The title comes from
 * the headerTitle XML attribute, or an empty string if it is absent. Callers can later replace the
 * title through headerTitle and attach lambdas to the two buttons.
 */
package com.valrobex.essential.core.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.core.ui.AssetStatusChecker
import app.resources.core.ui.LayoutIds
import app.resources3.ViewIds

/**
 * Only the attribute-set constructor exists, so the view is built by layout inflation or with
 * explicit attrs.
 */
class HeaderSimpleView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val titleView by lazy { findViewById<TextView>(ViewIds.tvHeaderTitle) }
    private val btBack by lazy { findViewById<FrameLayout>(ViewIds.flHeaderBack) }
    private val btClose by lazy { findViewById<FrameLayout>(ViewIds.flHeaderClose) }

    init {
        inflate(context, LayoutIds.header_simple_view, this)

        val array = context.obtainStyledAttributes(attrs, AssetStatusChecker.HeaderSimpleView)

        titleView.text = array.getString(AssetStatusChecker.HeaderSimpleView_headerTitle) ?: ""

        // The TypedArray must be recycled once the title has been read from it.
        array.recycle()
    }

    var headerTitle: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    fun setBackClickListener(listener: (View) -> Unit) {
        btBack.setOnClickListener { v -> listener.invoke(v) }
    }

    fun setCloseClickListener(listener: (View) -> Unit) {
        btClose.setOnClickListener { v -> listener.invoke(v) }
    }
}
