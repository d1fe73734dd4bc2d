/*
 * Holds one tagging request: the template screen, the position within it, the optional template
 * tagging and the text placed into labels.
 */
package app.cancel.tagging

import com.valrobex.essential.cache.hawk.cancellation.entity.TemplateKeysEnum
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Tagging

data class GATagging(
    val screen: TemplateKeysEnum,
    val screenPos: Int,
    val tagging: Tagging?,
    val dynamicText: String?
)
