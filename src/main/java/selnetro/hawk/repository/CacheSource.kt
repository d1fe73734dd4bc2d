/*
 * Declares storing a response list under a key and loading it back; load may return null.
 */
package selnetro.hawk.repository

import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.SelneTroResponse

interface CacheSource {
    fun save(key: String, list: List<SelneTroResponse>)
    fun <T>load(key: String, pageTemplateEnum: PageTemplateEnum): List<SelneTroResponse>?
}
