/*
 * Base holder for warning cards. It looks up all card views once at construction. Subclasses call
 * initView (or bindWarning) from their init block to set the texts and one accent color, and to
 * show or hide the two optional buttons. They then attach behaviour through the three click
 * setters.
 */
package app.ui.card.warning

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import br.com.timbrasil.valrobex.R

abstract class WarningViewHolder(itemView: View, val context: Context) :
    RecyclerView.ViewHolder(itemView)  {
    /**
     * Each id must exist in the inflated layout. Otherwise assigning to these non-null fields
     * fails during construction.
     */
    val cardView: CardView = itemView.findViewById(R.id.cv_card_warning)
    val titleView: TextView = itemView.findViewById(R.id.tv_card_warning_title)
    val messageView: TextView = itemView.findViewById(R.id.tv_card_warning_message)
    val sideLine: View = itemView.findViewById(R.id.view_side_line)
    val iconView: ImageView = itemView.findViewById(R.id.icn_card_warning)
    val closeIconView: ImageView = itemView.findViewById(R.id.icn_card_warning_close)
    val leftButton: Button = itemView.findViewById(R.id.btn_left)
    val rightButton: Button = itemView.findViewById(R.id.btn_right)
    /**
     * Built lazily from itemView.context, not from the context parameter.
     */
    val tracker: AnalyticsTracker by lazy {
        AnalyticsTracker(itemView.context)
    }

    fun initView(
        titleRes: Int,
        messageRes: Int,
        colorRes: Int,
        leftButtonRes: Int? = null,
        rightButtonRes: Int? = null,
        iconRes: Int? = null
    ) {
        titleView.text = context.getString(titleRes)
        messageView.text = context.getString(messageRes)
        // One color resource tints the side line, the title text and the icon through SRC_IN.
        sideLine.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        titleView.setTextColor(ContextCompat.getColor(context, colorRes))
        iconView.setColorFilter(
            ContextCompat.getColor(context, colorRes),
            PorterDuff.Mode.SRC_IN
        )
        // A null iconRes keeps the current drawable, which is still tinted above.
        if (iconRes != null) {
            iconView.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        }
        // A null resource hides its button. A non-null one only sets the text, because visibility
        // is never set back to VISIBLE here.
        if (leftButtonRes != null) {
            leftButton.text = context.getString(leftButtonRes)
        } else {
            leftButton.visibility = View.GONE
        }
        if (rightButtonRes != null) {
            rightButton.text = context.getString(rightButtonRes)
        } else {
            rightButton.visibility = View.GONE
        }
    }

    /** [initView] under the names the cards call it. */
    fun bindWarning(title: Int, message: Int, colorBg: Int, textBtnLeft: Int? = null, textBtnRight: Int? = null, iconRes: Int? = null) =
        initView(title, message, colorBg, textBtnLeft, textBtnRight, iconRes)

    fun setOnLeftClickListener(onLeftClick: () -> Unit) {
        leftButton.setOnClickListener { onLeftClick() }
    }

    fun setOnRightClickListener(onRightClick: () -> Unit) {
        // onRightClick runs before the tracker is touched.
        rightButton.setOnClickListener {
            onRightClick()
            // Reads the lazy tracker, creating it on first use
            tracker
        }
    }

    fun setOnCloseClickListener(onCloseClick: () -> Unit) {
        // Replaces any close listener set earlier on the icon.
        closeIconView.setOnClickListener { onCloseClick.invoke() }
    }
}
