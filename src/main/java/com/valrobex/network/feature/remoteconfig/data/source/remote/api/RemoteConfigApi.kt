/*
 * Declares Retrofit endpoints that fetch configuration entries as RxJava Flowable lists of
 * RemoteConfig, plus a terms-of-use JSON fetch. Most calls take a default Authorization header
 * from AccessControlHolder, computed at each call, and filter by module and plan. The plataform
 * value depends on the build flavor.
 */
package com.valrobex.network.feature.remoteconfig.data.source.remote.api

import com.valrobex.network.BuildConfig
import com.valrobex.network.feature.remoteconfig.model.entity.RemoteConfig
import com.valrobex.network.feature.termsofuse.model.entity.TermsOfUseResponse
import app.auth.session.AccessControlHolder
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface RemoteConfigApi {

    /**
     * Lookup by module only. plataform is "Android" when the flavor equals PRD, ignoring case, and
     * "*" otherwise.
     */
    @GET("configManagement/v1/config/parameters")
    fun callConfigManagementParameters(
            @Header("Authorization") authorization : String = AccessControlHolder.getAuthorizationHeader(),
            @Query("plataform") plataform : String = if (BuildConfig.FLAVOR.equals("PRD", ignoreCase = true)) "Android" else "*",
            @Query("module") module : String) : Flowable<List<RemoteConfig>>

    /**
     * Outside PRD, a module containing lowercase payment sends "android": module paymentCard sends
     * android, while module home sends "*".
     */
    @GET("configManagement/v1/config/parameters")
    fun callConfigManagementParameters(
            @Header("Authorization") authorization : String = AccessControlHolder.getAuthorizationHeader(),
            @Query("module") module : String,
            @Query("planTypeId") planTypeId : String,
            @Query("plataform") plataform : String = if (BuildConfig.FLAVOR.equals("PRD", ignoreCase = true)) "Android" else if(module.contains("payment")) "android" else "*"
    ) : Flowable<List<RemoteConfig>>

    /**
     * Fixed app.dacc module path, and bankCode is sent as planId.
     */
    @GET("configManagement/v2/config/content/app.dacc/")
    fun callConfigManagementParametersAlert(
            @Header("Authorization") authorization : String = AccessControlHolder.getAuthorizationHeader(),
            @Query("planId") bankCode: String) : Flowable<List<RemoteConfig>>

    /**
     * Same as the planned overload, but without the payment rule.
     */
    @GET("configManagement/v1/config/parameters")
    fun callConfigManagementParametersEntressafra(
            @Header("Authorization") authorization : String = AccessControlHolder.getAuthorizationHeader(),
            @Query("module") module : String,
            @Query("planTypeId") planTypeId : String,
            @Query("plataform") plataform : String = if (BuildConfig.FLAVOR.equals("PRD", ignoreCase = true)) "Android" else "*"
    ) : Flowable<List<RemoteConfig>>

    /**
     * Version 2 puts module into the URL path.
     */
    @GET("configManagement/v2/config/content/{module}/")
    fun callConfigManagementParametersModuleV2(
            @Header("Authorization") authorization : String = AccessControlHolder.getAuthorizationHeader(),
            @Path("module") module : String,
            @Query("planId") planTypeId: String) : Flowable<List<RemoteConfig>>

    @GET("configManagement/v2/config/content/{module}/")
    fun callConfigManagementParametersModuleV2(
            @Header("Authorization") authorization : String = AccessControlHolder.getAuthorizationHeader(),
            @Path("module") module : String) : Flowable<List<RemoteConfig>>

    /**
     * The leading slash resolves from the base URL's host root, and no Authorization header is
     * sent.
     */
    @GET("/sites/default/files/appmeutim/cfg/terms-conditions.json")
    fun callConfigManagementTermsOfUse(
    ): Flowable<List<TermsOfUseResponse>>
}
