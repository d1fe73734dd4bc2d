/*
 * Retrofit definitions for chat configuration endpoints; defaults fill in the header, module id,
 * key and platform, leaving callers only plan, segment and ddd.
 */
package com.valrobex.network.feature.chat.data.source.remote.api

import com.valrobex.network.feature.chat.model.entity.customerservice.CustomerServiceResponseItem

import app.auth.session.AccessControlHolder

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    /**
     * A leading slash makes Retrofit resolve this from the host root, ignoring any path in the
     * base URL.
     */
    @GET("/business/configManagement/v2/config/content/{moduleId}/")
    suspend fun callConfigManagementParametersModuleV2(
        @Header("Authorization") authorization: String = AccessControlHolder.getAuthorizationHeader(),
        @Path("moduleId") module: String = "app.nativechat",
        @Query("planId") planId: String,
        @Query("segmentId") segmentId: String
    ): Response<Any>

    /**
     * Relative path, appended to the base URL's path; Retrofit leaves null query values out of the
     * request.
     */
    @GET("oauth/access/v1/configInfo/")
    suspend fun getConfigInfo(
        @Query("key") key: String = CUSTOMER_SERVICE,
        @Query("segmentId") segmentId: String?,
        @Query("platform") platform: String = ANDROID_PLATFORM,
        @Query("planId") planId: String?,
        @Query("ddd") ddd: String?
    ): Response<MutableList<CustomerServiceResponseItem>>

    companion object{
        private const val CUSTOMER_SERVICE = "app.customerService"
        private const val ANDROID_PLATFORM = "ANDROID"
    }
}
