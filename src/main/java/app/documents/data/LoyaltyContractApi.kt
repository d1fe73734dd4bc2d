/*
 * Declares the two GET calls used for document downloads, each returning the raw response body as
 * a Maybe.
 */
package app.documents.data

import app.auth.session.AccessControlHolder
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import io.reactivex.Maybe
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface LoyaltyContractApi {
    /**
     * Kotlin default arguments compute cpfCnpj and Authorization on each call where the caller
     * omits them.
     */
    @GET("/business/documentManagement/v2/loyaltyContract")
    fun downloadLoyaltyContract(
        @Query("href") href: String,
        @Query("msisdn") msisdn: String,
        @Query("relatedParty.cpfCnpj") cpfCnpj: String = ProfileManagerFamily.getCpfCnpjOrZero(),
        @Header("Authorization") authorization: String = AccessControlHolder.getAuthorizationHeader()
    ): Maybe<ResponseBody>

    /**
     * The whole request address comes from the url argument.
     */
    @GET
    fun downloadFromUrl(@Url url: String): Maybe<ResponseBody>
}
