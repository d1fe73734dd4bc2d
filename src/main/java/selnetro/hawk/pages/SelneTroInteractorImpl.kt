/*
 * Reads the response list cached under a key and picks one entry whose pageTemplate equals the
 * template's value.
 */
package selnetro.hawk.pages

import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import selnetro.hawk.repository.CacheSource

/**
 * Looks up cached pages through CacheSource. Writes go through SelneTroStoreImpl.
 */
class SelneTroInteractorImpl(
    private val selneTroHawkRepository: CacheSource
) : SelneTroInteractor {

    override fun findPage(key: String, pageTemplateEnum: PageTemplateEnum): SelneTroResponse? {
        // Gives null when nothing is cached under key or no entry matches; if several entries
        // share the template, the first in list order wins.
        return selneTroHawkRepository.load<List<SelneTroResponse>>(key, pageTemplateEnum)?.find {
            it.pageTemplate == pageTemplateEnum.value
        }
    }
}
