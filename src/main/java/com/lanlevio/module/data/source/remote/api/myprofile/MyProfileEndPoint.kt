/*
 * Retrofit contract for two profile lookups: a static benefits JSON file, and a plan detail
 * fetched by id. Each emits one parsed model as a Flowable.
 */
package com.lanlevio.module.data.source.remote.api.myprofile

import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.model.plan.BenefitsDetail
import com.lanlevio.module.data.model.plan.PlanDetail
import com.lanlevio.module.data.source.remote.URLs
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MyProfileEndPoint {

    /**
     * The Authorization argument here is a nullable AccessToken object rather than a String.
     */
    @GET("cfg/benefit.json")
    fun getBenefitsDetail(@Header("Authorization") token: AccessToken?, @Header("User-Agent") userAgent: String = URLs.USER_AGENT): Flowable<BenefitsDetail>

    @GET("v1/plans/{planDetail}")
    fun getPlanDetail(@Header("Authorization") token: String, @Path("planDetail") planDetail: String, @Header("User-Agent") userAgent: String = URLs.USER_AGENT): Flowable<PlanDetail>

}
