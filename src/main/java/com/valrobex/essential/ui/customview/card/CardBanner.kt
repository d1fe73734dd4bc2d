/*
 * Shows an alert card whose title, description, button label and color scheme come from XML
 * attributes at construction and can be replaced through setters. The init block inflates the
 * layout, looks up its parts, applies the attributes and wires the clicks, in that order, so
 * setType already finds the views it restyles. Clicks go to a single ActionListener along with the
 * action type, card id, button text and tooltip text that the setters store in fields. The
 * listener is read at click time, so it may be set after construction.
 */
package com.valrobex.essential.ui.customview.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources4.AppStyleables
import app.resources4.ColorIds
import app.resources4.DrawableIds
import app.resources4.LayoutIds
import app.resources4.ResourceIds

class CardBanner @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    // Each view is nullable because findViewById returns null when the layout lacks the id, and
    // every use goes through a safe call.
    val title: TextView?
    val description: TextView?
    val button: Button?
    val barCard: View?
    val iconCard: ImageView?
    val tooltipCard: ImageView?
    val boxCard: View?

    private var actionType: String? = null
    private var cardId: String? = null
    private var buttonText: String? = null
    private var tooltipText: String? = null

    // The single receiver of button and tooltip taps. While it is null, taps do nothing.
    private var listener: ActionListener? = null

    init {
        ViewGroup.inflate(context, LayoutIds.card_banner, this)

        title = findViewById(ResourceIds.title_card_banner)
        description = findViewById(ResourceIds.description_card_banner)
        button = findViewById(ResourceIds.button_card_banner)
        barCard = findViewById(ResourceIds.bar_card_banner)
        iconCard = findViewById(ResourceIds.icon_card_banner)
        tooltipCard = findViewById(ResourceIds.tooltip_card_banner)
        boxCard = findViewById(ResourceIds.box_card_banner)

        setAttributes(attrs)
        bindClickListeners()
    }

    private fun setAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, AppStyleables.CardBanner)
        val type = array.getString(AppStyleables.CardBanner_type_cardBanner)
        title?.text = array.getString(AppStyleables.CardBanner_title_cardBanner)
        description?.text = array.getString(AppStyleables.CardBanner_description_cardBanner)
        // Only the visible label is set here. buttonText stays null until setButton, so the
        // listener gets null for a label given only in XML.
        button?.text = array.getString(AppStyleables.CardBanner_button_cardBanner)
        // A missing type_cardBanner attribute gives null, which setType ignores, keeping the
        // layout's default look.
        setType(type)
        array.recycle()
    }

    // "whiteRed" and "red" map to their own icons. Any other value, including null, falls back to
    // the yellow warning icon.
    fun iconForType(bannerType: String?): Drawable? {
        return context?.let {
            when (bannerType) {
                "whiteRed" -> ContextCompat.getDrawable(it, DrawableIds.ic_warning_red_banner)
                "red" -> ContextCompat.getDrawable(it, DrawableIds.ic_close_banner)
                else -> ContextCompat.getDrawable(it, DrawableIds.ic_warning_yellow_banner)
            }
        }
    }

    fun bindClickListeners() {
        button?.setOnClickListener {
            // The fields are read when the tap happens, so later setId, setActionType or setButton
            // calls are reflected.
            listener?.onButtonAction(actionType, cardId, buttonText)
        }
        tooltipCard?.setOnClickListener {
            listener?.onTooltipAction(tooltipText)
        }
    }

    // Overloads View.setId(Int) with a String. It stores the id passed to the listener and leaves
    // the view id unchanged.
    fun setId(id: String?) {
        if (id != null) {
            cardId = id
        }
    }

    fun setActionType(type: String?) {
        if (type != null) {
            actionType = type
        }
    }

    // Null leaves the current style. Any unrecognised name gets the yellow scheme; for example,
    // "blue" paints a yellow bar and a yellow title.
    fun setType(bannerType: String?) {

        if (bannerType != null) {
            when (bannerType) {
                "whiteRed" -> {
                    barCard?.setBackgroundResource(DrawableIds.bar_red_card_banner)
                    title?.setTextColor(ContextCompat.getColor(context, ColorIds.red_alert_generic))
                    iconCard?.setImageDrawable(iconForType(bannerType))
                }
                "red" -> {
                    // Unlike the other two branches, red also restyles the box and the button and
                    // turns the description white.
                    barCard?.setBackgroundResource(DrawableIds.bar_red_card_banner)
                    title?.setTextColor(ContextCompat.getColor(context, ColorIds.colorWhite))
                    description?.setTextColor(ContextCompat.getColor(context, ColorIds.colorWhite))
                    iconCard?.setImageDrawable(iconForType(bannerType))
                    boxCard?.setBackgroundResource(DrawableIds.rounded_alert_banner_background)
                    button?.setBackgroundResource(DrawableIds.rounded_button_background)
                    button?.setTextColor(ContextCompat.getColor(context, ColorIds.colorWhite))
                }
                else -> {
                    barCard?.setBackgroundResource(DrawableIds.bar_yellow_card_banner)
                    title?.setTextColor(ContextCompat.getColor(context, ColorIds.yellow_alert_generic))
                    iconCard?.setImageDrawable(iconForType(bannerType))
                }
            }
        }
    }

    // These setters ignore null, so a value cannot be cleared through them once set.
    fun setTitle(content: String?) {
        if (content != null) {
            title?.text = content
        }
    }

    fun setDescription(content: String?) {
        if (content != null) {
            description?.text = content
        }
    }

    fun setButton(content: String?) {
        if (content != null) {
            button?.text = content
            buttonText = content
        }
    }

    // Null or empty text is ignored. This is the only place the tooltip icon's visibility is
    // changed, and it is only ever made visible.
    fun setToolTip(tooltipContent: String?) {
        if (tooltipContent != null && tooltipContent.isNotEmpty()) {
            tooltipText = tooltipContent
            tooltipCard?.visibility = View.VISIBLE
        }
    }

    // Takes an ActionListener, so it overloads View.setOnClickListener rather than replacing it.
    // Passing null stops the forwarding.
    fun setOnClickListener(listener: ActionListener?) {
        this.listener = listener
    }

    // Does the same as setOnClickListener but returns this for chaining.
    fun withListener(listener: ActionListener) : CardBanner {
        this.listener = listener
        return this
    }

    val onClickListener : ActionListener?
        get() { return listener }

    interface ActionListener {
        fun onButtonAction(actionType: String?, cardId: String?, buttonText: String?)
        fun onTooltipAction(tooltipText: String?)
    }
}
