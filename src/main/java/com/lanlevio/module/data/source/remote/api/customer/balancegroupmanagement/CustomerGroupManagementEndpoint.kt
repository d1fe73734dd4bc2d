/*
 * Retrofit declarations for managing a customer group: listing customers by status, patching a
 * member's usage consumption, patching a member's state, and deleting a member. Every request
 * sends the caller's Authorization value and a User-Agent that defaults to URLs.USER_AGENT. In the
 * three member calls, the {id} path segment receives an msisdn. The data-limit call uses its own
 * path prefix and version (usageConsumptionGroupManagement v2), while the other three share
 * customerGroupManagement v1.
 */
package com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement

import com.lanlevio.module.data.model.customer.CancelPlanProtocol
import com.lanlevio.module.data.model.customer.CustomerBalanceAdjustmentProtocol
import com.lanlevio.module.data.model.customer.CustomerChangedProtocol
import com.lanlevio.module.data.model.customer.CustomerChangedSendObject
import com.lanlevio.module.data.model.customer.CustomerGroup
import com.lanlevio.module.data.model.customer.CustomerUsageConsumption
import com.lanlevio.module.data.source.remote.URLs

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerGroupManagementEndpoint {

    /**
     * The status filter travels as a query parameter, for example "?status=T" when the service
     * passes its fixed "T".
     */
    @GET("business/customerGroupManagement/v1/customers")
    fun getCustomerGroupManagement(@Header("Authorization") authorization: String,
                                   @Query("status") status: String,
                                   @Header("User-Agent") userAgent: String = URLs.USER_AGENT): Flowable<CustomerGroup>

    /**
     * The body is serialized by whatever converter the Retrofit instance from TimApiFactory
     * carries.
     */
    @PATCH("business/usageConsumptionGroupManagement/v2/customer/{id}/usageConsumption")
    fun alterDataLimit(@Header("Authorization") authorization: String,
                       @Path("id") msisdn: String,
                       @Body body: CustomerUsageConsumption,
                       @Header("User-Agent") userAgent: String = URLs.USER_AGENT)
            : Flowable<CustomerBalanceAdjustmentProtocol>


    /**
     * The body parameter comes before the path id here, unlike alterDataLimit. Positional calls
     * must follow this order.
     */
    @PATCH("business/customerGroupManagement/v1/customer/{id}")
    fun changeCustomerState(@Header("Authorization") authorization: String,
                            @Body body: CustomerChangedSendObject,
                            @Path("id") msisdn: String,
                            @Header("User-Agent") userAgent: String = URLs.USER_AGENT)
            : Flowable<CustomerChangedProtocol>

    /**
     * Retrofit sends a header value as its string form, so cancelMember becomes "true" or "false".
     * The response is a list rather than a single object.
     */
    @DELETE("business/customerGroupManagement/v1/customer/{id}")
    fun delete(
        @Header("Authorization") authorization: String,
        @Header("Cancel-Member") cancelMember: Boolean,
        @Header("Channel") channel: String,
        @Path("id") msisdn: String,
        @Header("User-Agent") userAgent: String = URLs.USER_AGENT
    ): Flowable<List<CancelPlanProtocol>>
}
