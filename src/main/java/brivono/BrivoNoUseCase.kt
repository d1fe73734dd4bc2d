/*
 * Contract for fetching benefits by msisdn, delivered through a callback.
 */
package brivono

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

interface BrivoNoUseCase {
  fun getBrivoNo(
    msisdn: String,
    products: (products: List<Benefits>) -> Unit
  )
}
