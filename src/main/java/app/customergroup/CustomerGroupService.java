/*
 * Retrofit declaration for the customer group GET request: a fixed User-Agent header, the
 * Authorization header taken from the first argument and the status query parameter from the
 * second.
 */
package app.customergroup;

import com.valrobex.data.entity.customer.CustomerGroup;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CustomerGroupService {

    @GET("customerGroupManagement/v1/customers")
    @Headers("User-Agent: CarrierApp/com.example.CarrierApp (Android) build 7.2.39")
    Flowable<CustomerGroup> getCustomerGroups(@Header("Authorization") String authorization,
                                              @Query("status") String status);
}
