/*
 * Describes the Retrofit GET that fetches side-menu configuration as a list of SideMenuEntity. The
 * key, clientId and platform parameters default to companion constants, so callers pass only
 * authorization, planId, segmentId and ddd.
 */
package com.valrobex.network.feature.sidemenu.data.source.remote.api

import com.valrobex.network.feature.sidemenu.model.entity.SideMenuEntity
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface SideMenuApi {

    /**
     * Being suspend, it must be called from a coroutine or another suspend function.
     */
    @GET("oauth/access/v1/configInfo/")
    suspend fun getSideMenu(
        @Query("key") key: String = menuCommand,
        @Header("AuthorizationOAM") authorization: String,
        @Header("clientId") clientId: String = appClientId,
        @Query("planId") planId: String,
        @Query("segmentId") segmentId: String,
        @Query("platform") platform: String = androidPlatform,
        @Query("ddd") ddd: String
    ): List<SideMenuEntity>

    companion object {
        private const val appClientId = "APP"
        private const val androidPlatform = "ANDROID"
        private const val menuCommand = "app.menu"
    }
}
