/*
 * Remote implementation of the concierge service, fetching content over HTTP through Retrofit.
 * Each call builds a ConciergeApi client from the shared API factory against the services
 * endpoint. It then issues the GET with the current authorization header from the access control
 * holder. The plan type is passed unchanged as the planId query parameter.
 */
package app.concierge.data.remote

import android.content.Context
import app.auth.session.AccessControlHolder
import app.concierge.data.ConciergeService
import com.lanlevio.module.concierge.model.ConciergeResponse
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.api.BaseProvider
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import io.reactivex.Observable

class ConciergeRemoteProvider(private val timApiFactory: TimApiFactory,
                              context: Context,
                              accessTokenRepository: AccessTokenRepository)
    : BaseProvider(context, accessTokenRepository), ConciergeService {

    override fun getConcierge(planType: String)
            : Observable<ConciergeResponse> {
        return timApiFactory
                .buildApi(URLs.WSO2ServicesEndpoint, ConciergeApi::class.java)
                .getConciergeConfig(AccessControlHolder.getAuthorizationHeader(), planType)
    }
}
