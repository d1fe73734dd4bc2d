/*
 * Declares a write-only store that keeps a list of responses under a key.
 */
package selnetro.hawk.pages

import com.valrobex.network.feature.selnetro.model.SelneTroResponse

interface CacheRepository {
    fun save(key: String, list: List<SelneTroResponse>)
}
