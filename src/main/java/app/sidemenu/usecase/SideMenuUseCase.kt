package app.sidemenu.usecase

import com.valrobex.network.feature.sidemenu.model.entity.SideMenuItem

/**
 * Loads side-menu items for a plan, segment and ddd, reporting the outcome through a callback.
 */
interface SideMenuUseCase {
    fun fetchSideMenu(
        planId: String,
        segmentId: String,
        ddd: String,
        handleResponse: (Boolean, Throwable?, List<SideMenuItem>) -> Unit
    )
}
