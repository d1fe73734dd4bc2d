/*
 * Builds a header row whose content layout is chosen at run time. setupViews inflates the given
 * layout into this view, or LayoutIds.title_live_expandable_last_ac_view when none is passed. It
 * then fills the icon and the title it finds by id.
 */
package com.valrobex.essential.ui.customview.feature.lastaccounts.expandable

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources4.LayoutIds
import app.resources4.ResourceIds

class TitleExpandableAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun setupViews(
        @LayoutRes resLayout: Int?,
        resTitle: String,
        @DrawableRes resIcon: Int?
    ) {
        // Any layout passed here must contain views with the ids ResourceIds.iv_icon_title and
        // ResourceIds.t_title, because the two lookups below expect both.
        resLayout?.let {
            inflate(context, it, this)
        } ?: inflate(context, LayoutIds.title_live_expandable_last_ac_view, this)

        // A null icon resource sets a null drawable, which clears any earlier image.
        findViewById<ImageView>(ResourceIds.iv_icon_title).setImageDrawable(
                resIcon?.let { ContextCompat.getDrawable(context, it) })
        findViewById<TextView>(ResourceIds.t_title).text = resTitle
    }
}
