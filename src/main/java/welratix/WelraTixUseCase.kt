/*
 * Contract for fetching benefits by service id, reporting a status code and list.
 */
package welratix

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

interface WelraTixUseCase {
  fun getWelraTix(
    realizingServiceId: String,
    state: (Pair<Int, List<Benefits>?>) -> Unit
  )
}
