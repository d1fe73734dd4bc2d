/*
 * Vertical list of benefit rows built in code. Each call inflates a row and appends it as a child,
 * so the rows appear in the order of the calls. setBody adds one name/description row per benefit,
 * and setHeader adds a titled row with an optional tinted icon. Both return the component, so
 * calls can be chained.
 */
package com.lanlevio.module.shared.util.uicomponent.customproduct

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import com.lanlevio.module.shared.util.UIUtil

import app.resources2.LayoutRes
import app.resources2.ViewIds

class BenefitComponent @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var list: List<Benefits>? = null
    private var title: String? = null
    var textIsBold = false
    private var drawable: Int? = null
    private var body: View? = null

    init {
        orientation = VERTICAL
    }

    /**
     * A null list adds nothing. Rows are never cleared, so calling this again appends further rows
     * after the earlier ones.
     */
    fun setBody(list: List<Benefits>?): BenefitComponent {
        list?.forEach {
            addView(inflateBody(it.name, it.description))
        }
        return this
    }

    /**
     * Stores the values and appends the header row after any rows already added.
     */
    fun setHeader(
        title: String,
        @DrawableRes drawable: Int?
    ): BenefitComponent {
        this.title = title
        this.drawable = drawable
        applyHeader()
        return this
    }

    /**
     * Uses the stored title and drawable fields. A null title shows as empty text. The left icon
     * is set only when both the resource id and the tinted drawable are non-null.
     */
    private fun applyHeader() {
        val view =
            inflate(context, LayoutRes.component_benefit_header, null)
        val title =
            view.findViewById<TextView>(ViewIds.component_benefit_header_title)

        title.text = this.title ?: ""

        drawable?.let { vectorRescId ->
            UIUtil.getColoredDrawable(context, vectorRescId, 0)?.let {
                title.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
        }

        addView(view)
    }

    private fun applyBody() {
    }

    /**
     * The row is inflated without a parent, so the caller decides where it is attached.
     */
    private fun inflateBody(title: String?, description: String?): View {
        val view = inflate(context, LayoutRes.component_benefit_body, null)
        val txtTitle =
            view.findViewById<TextView>(ViewIds.component_benefit_body_item_name)
        val txtDescription =
            view.findViewById<TextView>(ViewIds.component_benefit_body_item_status)

        txtTitle.text = title
        txtDescription.text = description

        return view
    }

}
