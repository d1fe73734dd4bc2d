package selnetro.hawk.repository

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.selnetro.model.PageTemplateEnum
import com.valrobex.network.feature.selnetro.model.SelneTroResponse

/**
 * Stores lists in ModuleHawk under the caller's key.
 */
class CacheSourceImpl(private val module: ModuleHawk) : CacheSource {

    override fun save(key: String, list: List<SelneTroResponse>) {
        module.put(key, list)
    }

    /**
     * Returns the list stored under key as is. pageTemplateEnum is not used here, and filtering by
     * template happens in SelneTroInteractorImpl.
     */
    override fun <T> load(
        key: String,
        pageTemplateEnum: PageTemplateEnum
    ): List<SelneTroResponse>? {
        return module.get(key)
    }
}
