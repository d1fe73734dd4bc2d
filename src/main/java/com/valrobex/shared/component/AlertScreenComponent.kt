/*
 * Wraps an inflated alert layout in a ConstraintLayout whose card, icon, title and description
 * children are filled through setters that take resource ids or strings. The init block inflates
 * the layout into this view, and the lazy lookups find each child by id on first use.
 */
package com.valrobex.shared.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanlevio.module.shared.util.StringUtil.nullToEmpty
import app.resources7.LayoutIds
import app.resources7.ViewIds

class AlertScreenComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy because property initializers run in declaration order, before init; an eager
     * findViewById here would run before inflation and find nothing.
     */
    private val card: ConstraintLayout by lazy {
        findViewById(ViewIds.card)
    }

    private val icon: AppCompatImageView by lazy {
        findViewById(ViewIds.iv_card)
    }

    private val title: TextView by lazy {
        findViewById(ViewIds.tv_title)
    }

    private val description: TextView by lazy {
        findViewById(ViewIds.tv_description)
    }

    init {
        inflate(context, LayoutIds.alert_screen_component, this)
    }


    //Setters

    fun setBackground(value: Int) {
        // value is a color resource id, applied as a tint over the card's existing background
        // rather than replacing it.
        card.backgroundTintList = ContextCompat.getColorStateList(context, value)
    }

    fun setColorDescription(value: Int) {
        description.setTextColor(ContextCompat.getColor(context, value))
    }

    fun setDescription(value: String?) {
        description.text = nullToEmpty(value)
    }

    fun setIcon(value: Int) {
        icon.setImageDrawable(ContextCompat.getDrawable(context, value))
    }

    fun setTitle(value: String?) {
        title.text = nullToEmpty(value)
    }

}
