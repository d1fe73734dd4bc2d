/*
 * Wraps CustomerGroupManagementEndpoint for the group-management screens. Each method builds a
 * fresh endpoint from TimApiFactory and passes the inherited BaseProvider token as Authorization.
 * It then subscribes on the io scheduler and observes on the Android main thread. requestCustomers
 * targets URLs.WSO2ServicesEndpointForCustomers, while the other three methods target
 * URLs.WSO2ServicesEndpoint. Some request values are fixed in code rather than taken from callers:
 * the status "T" and the channel "APPDIGFS". The channel goes both into the state-change body and
 * into the delete header.
 */
package com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement

import android.content.Context

import com.lanlevio.module.data.model.customer.CancelPlanProtocol
import com.lanlevio.module.data.model.customer.CustomerBalanceAdjustmentProtocol
import com.lanlevio.module.data.model.customer.CustomerChanged
import com.lanlevio.module.data.model.customer.CustomerChangedProtocol
import com.lanlevio.module.data.model.customer.CustomerChangedSendObject
import com.lanlevio.module.data.model.customer.CustomerGroup
import com.lanlevio.module.data.model.customer.CustomerUsageConsumption
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

class CustomerGroupManagementService(private val timApiFactory: TimApiFactory,
                                     context: Context,
                                     accessTokenRepository: AccessTokenRepository) : BaseProvider(context, accessTokenRepository) {

    /**
     * The status is fixed at "T", so callers cannot list customers with any other status through
     * this method.
     */
    fun requestCustomers(): Flowable<CustomerGroup> =
        timApiFactory
            .buildApi(URLs.WSO2ServicesEndpointForCustomers, CustomerGroupManagementEndpoint::class.java)
            .getCustomerGroupManagement(token, "T")
            .subscribeOn(io())
            .observeOn(mainThread())

    /**
     * The msisdn becomes the {id} path segment, and usageBalance is sent unchanged as the body.
     */
    fun alterDataLimit(msisdn: String, usageBalance: CustomerUsageConsumption)
            : Flowable<CustomerBalanceAdjustmentProtocol> {
        return timApiFactory
            .buildApi(URLs.WSO2ServicesEndpoint, CustomerGroupManagementEndpoint::class.java)
            .alterDataLimit(token, msisdn, usageBalance)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The msisdn is used twice, wrapped in CustomerChanged inside the body and as the path id, so
     * the body and the URL always name the same line. The constructor arguments are positional:
     * the fixed channel, then masterCpf, action and nickName.
     */
    fun changeCustomerState(msisdn: String,
                            masterCpf: String, action: String, nickName: String)
            : Flowable<CustomerChangedProtocol> {
        return timApiFactory
            .buildApi(URLs.WSO2ServicesEndpoint, CustomerGroupManagementEndpoint::class.java)
            .changeCustomerState(token,
                CustomerChangedSendObject(CustomerChanged(msisdn), "APPDIGFS", masterCpf, action, nickName), msisdn)
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * deleteMember is sent as the Cancel-Member header, alongside the fixed "APPDIGFS" channel.
     */
    fun delete(msisdn: String, deleteMember: Boolean): Flowable<List<CancelPlanProtocol>> {
        return timApiFactory
            .buildApi(URLs.WSO2ServicesEndpoint, CustomerGroupManagementEndpoint::class.java)
            .delete(token, deleteMember, "APPDIGFS", msisdn)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

}
