/*
 * Retrofit contract for one POST where the caller must supply only the Authorization header.
 * User-Agent and a body wrapping "{}" have default values.
 */
package app.renlatra

import com.lanlevio.module.data.source.remote.URLs
import com.valrobex.data.entity.balanceappropriation.EmptyBody
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RenlaTraApi {
  /**
   * Response<Void> gives the caller the status and headers but no parsed body.
   */
  @POST("business/partnerIntegration/v1/auth/tokens/")
  fun getRenlaTra(
    @Header("Authorization") authorization: String,
    @Header("User-Agent") userAgent: String = URLs.USER_AGENT,
    @Body body: EmptyBody = EmptyBody("{}")
  ): Observable<Response<Void>>
}
