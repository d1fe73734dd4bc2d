package app.loyalty

import com.valrobex.data.entity.loyaltyinfo.LoyaltyInfoResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The line's loyalty contracts: the loyalty-program answer ("contracts") that
 * LoyaltyInfoResponse reads, the one that com.lanlevio's LoyaltyEndpoint asks for.
 */
interface LoyaltyInfoService {

    @GET("loyaltyManagement/v1/customer/{id}/loyaltyProgramProductSpec")
    fun fetchLoyaltyInfo(@Header("Authorization") authorization: String,
                         @Path("id") msisdn: String): Observable<LoyaltyInfoResponse>
}
