/*
 * Declares a lookup that returns one response for a key and template, or null.
 */
package selnetro.hawk.pages

import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.SelneTroResponse

interface SelneTroInteractor {
    fun findPage(key: String, pageTemplateEnum: PageTemplateEnum): SelneTroResponse?
}
