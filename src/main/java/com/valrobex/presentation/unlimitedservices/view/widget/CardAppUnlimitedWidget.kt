/*
 * A card that fills in a title, a grid of service items, a remote icon and a tooltip through its
 * setters. The init block inflates the card's layout into the widget itself. Each child view is
 * then found by id only on first use, through a lazy value behind a private getter. The setters
 * are independent of one another and may be called in any order once the widget is built. Picasso
 * loads the icon into the ImageView and its callback sets visibility. Each setIconApp call gives
 * the grid a new ItemsAdapter.
 */
package com.valrobex.presentation.unlimitedservices.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.timbrasil.valrobex.R
import g.t.i.unlimited.model.ServiceItem
import app.ui.helpers.ViewUtils
import app.unlimited.services.adapter.ItemsAdapter
import app.util.DisplayUtils
import com.valrobex.core.custom.view.DynamicWrapContentGridView
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class CardAppUnlimitedWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These are lazy so that findViewById runs on first read, after the init block below has
     * inflated the layout. Property initializers and init blocks run in source order, so an eager
     * lookup here would run before inflation.
     */
    private val titleLazy =
        lazy { findViewById<TextView>(R.id.title_card_app_unlilimited) }
    private val gridLazy =
        lazy { findViewById<DynamicWrapContentGridView>(R.id.gv_app_card_app_unlilimited) }
    private val iconLazy =
        lazy { findViewById<ImageView>(R.id.icon_card_app_unlilimited) }
    private val tooltipLazy =
        lazy { findViewById<ImageView>(R.id.iv_tooltip_app_unlimited) }

    init {
        // Passing this as root attaches the inflated children to the widget. The lazy lookups can
        // only find the child views once this has run.
        ViewGroup.inflate(context, R.layout.card_app_unlimited_widget, this)
    }

    private val titleCardAppUnlimited: TextView
        get() = titleLazy.value
    private val imageGridCardAppUnlimited: DynamicWrapContentGridView
        get() = gridLazy.value
    private val imageCardAppUnlimited: ImageView
        get() = iconLazy.value
    private val tooltipAppUnlimited: ImageView
        get() = tooltipLazy.value

    /**
     * Every call builds a new ItemsAdapter and replaces the grid's current one, even for a null
     * list, which is passed on unchanged.
     */
    fun setIconApp(itensItemListDomain: List<ServiceItem>?) {
        val itemsAdapter = ItemsAdapter(context, itensItemListDomain)
        imageGridCardAppUnlimited.adapter = itemsAdapter
    }

    /**
     * A null or empty url makes no request and hides the icon, so a recycled card shows no earlier
     * card's icon. Both caches are skipped, so every call downloads the image again. The gray
     * placeholder shows meanwhile, and a failed load hides the icon.
     */
    fun setIconImage(url: String?) {
        if (url.isNullOrEmpty()) {
            Picasso.get().cancelRequest(imageCardAppUnlimited)
            imageCardAppUnlimited.visibility = View.GONE
        }
        // Only a non-empty url gets here with work to do. The url goes through
        // DisplayUtils.replaceResolution with this context before Picasso loads it.
        url?.let {
            if (it.isNotEmpty()) {
                val urlReplaced = DisplayUtils.replaceResolution(it, context)
                Picasso.get()
                    .load(urlReplaced)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.color.gray)
                    .into(imageCardAppUnlimited, object : Callback {
                        // Visibility must be set back explicitly, because an earlier empty url or
                        // failed load may have left the icon GONE.
                        override fun onSuccess() {
                            imageCardAppUnlimited.visibility = View.VISIBLE
                        }

                        override fun onError(e: Exception) {
                            imageCardAppUnlimited.visibility = View.GONE
                        }
                    })
            }
        }
    }

    fun setTitle(title: String?) {
        titleCardAppUnlimited.text = title
    }

    /**
     * A null message leaves any listener set by an earlier call in place, so the old tooltip still
     * shows on tap. A new message replaces the listener.
     */
    fun setTooltip(message: String?) {
        message?.let {
            tooltipAppUnlimited.setOnClickListener {
                // The tooltip is anchored to the tooltip icon and placed with Gravity.TOP.
                ViewUtils.showTooltip(tooltipAppUnlimited, message, Gravity.TOP)
            }
        }
    }

}
