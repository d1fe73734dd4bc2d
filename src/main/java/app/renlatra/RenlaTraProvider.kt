/*
 * Runs the RenlaTraApi POST with the token from BaseProvider on an io thread and delivers the
 * result on the Android main thread.
 */
package app.renlatra

import android.content.Context
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class RenlaTraProvider(
  private val timApiFactory: TimApiFactory,
  context: Context,
  repository: AccessTokenRepository
) : BaseProvider(context, repository) {

  /**
   * Builds a new RenlaTraApi against URLs.renlaTraEndpoint on every call.
   */
  fun fetchRenlaTra(): Observable<Response<Void>> {
    val api = timApiFactory.buildApi(
      URLs.renlaTraEndpoint,
      RenlaTraApi::class.java
    )
    // getToken() is read when fetchRenlaTra is called, not at subscription, and the request itself
    // starts only when something subscribes.
    return api.getRenlaTra(
      authorization = getToken()
    )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }
}
