package selnetro.hawk.pages

import com.valrobex.network.feature.selnetro.model.SelneTroResponse
import selnetro.hawk.repository.CacheSource

/**
 * Passes saves straight to CacheSource, so saved lists are what SelneTroInteractorImpl reads
 * back.
 */
class SelneTroStoreImpl(private val selneTroHawkRepository: CacheSource) : CacheRepository {

    override fun save(key: String, list: List<SelneTroResponse>) {
        selneTroHawkRepository.save(key, list)
    }
}
