/*
 * Holds a HubCarouselView: construction sets its click listener and calls retryCarousel, and
 * stopCarousel calls refreshCarousel on the same view.
 */
package app.carousel.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrobex.feature.carousel.presentation.view.ui.custom.HubCarouselView

class HubCarouselViewHolder(
    val view: View,
    listener: HubCarouselView.OnClickActionListener
) : RecyclerView.ViewHolder(view) {

    init {
        // The cast throws ClassCastException if view is not a HubCarouselView.
        with(view as HubCarouselView) {
            setOnClickAction(listener)
            retryCarousel()
        }
    }

    fun stopCarousel() {
        with(view as HubCarouselView) {
            refreshCarousel()
        }
    }
}
