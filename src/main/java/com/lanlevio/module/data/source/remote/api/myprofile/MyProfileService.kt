/*
 * Groups three profile requests, each building its own Retrofit proxy against a different base
 * URL, subscribing on the io scheduler and observing on the Android main thread. Benefits use the
 * first stored application token, while customer groups and plan detail use the token inherited
 * from BaseProvider.
 */
package com.lanlevio.module.data.source.remote.api.myprofile

import app.config3.EnvironmentUrls

import android.content.Context
import com.lanlevio.module.data.model.customer.CustomerGroup
import com.lanlevio.module.data.model.plan.BenefitsDetail
import com.lanlevio.module.data.model.plan.PlanDetail
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementEndpoint
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyProfileService(private val timApiFactory: TimApiFactory,
                       context: Context,
                       accessTokenRepository: AccessTokenRepository
) : BaseProvider(context, accessTokenRepository) {

    fun requestBenefitsDetail(): Flowable<BenefitsDetail> {
        val service = timApiFactory.buildApi(selectUrlByFlavors(),
                MyProfileEndPoint::class.java)

        // firstOrNull yields null both when getApplicationToken returns null and when its list is
        // empty. The whole AccessToken entry, not a field of it, is passed on.
        val token = getApplicationToken()?.firstOrNull()

        return service.getBenefitsDetail(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestCustomers(): Flowable<CustomerGroup> {
        val service = timApiFactory.buildApi(URLs.WSO2ServicesEndpoint,
                CustomerGroupManagementEndpoint::class.java)

        // Passes the fixed literal "T" as the second argument, alongside the inherited token.
        return service.getCustomerGroupManagement(this.token, "T")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestPlanDetail(planId : String): Flowable<PlanDetail>{
        val service = timApiFactory.buildApi(URLs.mockServicesEndpoint,
                MyProfileEndPoint::class.java)

        // planId fills the {planDetail} path segment. For example, "abc" requests v1/plans/abc on
        // the mock services endpoint.
        return service.getPlanDetail(this.token, planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The benefits base URL comes from EnvironmentUrls.onBackend, given a fixed site path.
     */
    private fun selectUrlByFlavors(): String {
        return EnvironmentUrls.onBackend("https://www.carrier.example/sites/default/files/app/")
    }

}
