/*
 * Fetches the side menu from the repository inside a coroutine on the main dispatcher, maps the
 * response into items and reports the result through a callback. The Boolean argument separates
 * success from failure: failure passes the caught exception and an empty list, and success passes
 * the mapped items.
 */
package app.sidemenu.usecase

import com.valrobex.network.feature.sidemenu.model.entity.SideMenuItem
import com.valrobex.network.feature.sidemenu.model.mapper.SideMenuMapper
import com.valrobex.network.feature.sidemenu.repository.SideMenuRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SideMenuUseCaseImpl(
    private val repository: SideMenuRepository
) : SideMenuUseCase {
    /**
     * job is declared before scope because the coroutineContext getter reads it while scope is
     * initialised.
     */
    private var job: Job = SupervisorJob()
    private val scope = CoroutineScope(coroutineContext)

    private val coroutineContext : CoroutineContext
        get() = job + Dispatchers.Main

    override fun fetchSideMenu(
        planId: String,
        segmentId: String,
        ddd: String,
        handleResponse: (Boolean, Throwable?, List<SideMenuItem>) -> Unit
    ) {
        // With a SupervisorJob parent, one failed fetch does not cancel other fetches in this
        // scope.
        scope.launch {
            val items = try {
                val response = repository.getSideMenu(planId, segmentId, ddd)
                SideMenuMapper.transformResponseToItems(response)
            } catch (e: Exception){
                handleResponse(false, e, emptyList())
                // Returning stops the coroutine so the success callback is skipped after an error.
                return@launch
            }
            // Runs outside the try, so an exception thrown by the callback itself is not caught
            // above.
            handleResponse(true, Throwable("nothing"), items)
        }
    }
}
