/*
 * Retrofit declaration of the balance endpoint, a GET on the customer bucket path sending a fixed
 * User-Agent.
 */
package app.balance2;

import com.valrobex.data.entity.balance.BalanceEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BalanceService {

    /**
     * The subscriber id fills the {id} path segment and bucketType is sent as a query parameter.
     */
    @Headers("User-Agent: ExampleApp/com.example.ExampleApp (Android) build 7.2.39")
    @GET("prepayBalanceManagement/v1/customers/{id}/bucket")
    Observable<List<BalanceEntity>> getBalance(@Header("Authorization") String basicAuth,
                                                @Path("id") String subscriberId,
                                                @Query("bucketType") String bucketType);
}
