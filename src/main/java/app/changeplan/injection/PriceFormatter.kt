package app.changeplan.injection

import app.currency.CurrencyConfig
import app.currency.brazilLocale
import app.currency.formatCurrencyBrl
import app.core.main.changeplan.presentation.view.util.OnItemSelectedListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import java.text.NumberFormat

/**
 * Prices of plans and offers in pt-BR: [format] with the currency ("R$ 49,90"), [formatPrice] the
 * amount alone ("49,90") for texts that carry the currency themselves.
 */
object PriceFormatter {

    fun format(price: Double): String = price.formatCurrencyBrl()

    fun formatPrice(price: Double): String {
        val format = NumberFormat.getNumberInstance(CurrencyConfig.Default.brazilLocale())
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(price)
    }

    /**
     * Snaps the offer list with [snapHelper] and tells [listener] the position it settles on, once
     * per change.
     */
    fun attachSnapListener(recycler: RecyclerView, snapHelper: SnapHelper, listener: OnItemSelectedListener) {
        snapHelper.attachToRecyclerView(recycler)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var selected = RecyclerView.NO_POSITION

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager ?: return
                val snapView = snapHelper.findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                if (position != selected) {
                    selected = position
                    listener.onItemSelected(position)
                }
            }
        })
    }
}
