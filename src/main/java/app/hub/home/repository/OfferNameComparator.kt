/*
 * Orders offers alphabetically by name, ignoring case under the device's default locale, when
 * building banner products.
 */
package app.hub.home.repository

import com.valrobex.network.feature.hub.home.model.entity.HubOffer
import java.util.Locale

internal object OfferNameComparator: Comparator<HubOffer> {
    override fun compare(
        first: HubOffer,
        second: HubOffer,
    ): Int = compareValues(first.name.lowercase(Locale.getDefault()), second.name.lowercase(Locale.getDefault()))
}
