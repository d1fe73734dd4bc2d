/*
 * Sends password change requests and analytics events for the change-password feature.
 * changePassword maps the domain object to a request with ChangePasswordMapper and passes it, with
 * loggedMsisdn as a string, to ChangePasswordClient, returning that Observable unchanged. The
 * tracking methods forward their arguments to two tracker singletons obtained from the context.
 */
package app.changepassword.service

import android.content.Context
import app.core.data.remote.api.account.ChangePasswordClient
import changepassword.repository.ChangePasswordRepository
import changepassword.domain2.ChangePasswordDomain
import changepassword.mapper2.ChangePasswordMapper
import analytics.tracking.AnalyticsTracker
import analytics.tracking.GoogleAnalyticsTracker
import app.ui.base3.CustomerDataProvider
import io.reactivex.Observable

class ChangePasswordService(context: Context) : CustomerDataProvider(), ChangePasswordRepository {
    /**
     * Assigns the inherited context property before any member of this class is used.
     */
    init {
        this.context = context
    }

    private var client = ChangePasswordClient(context)

    override fun changePassword(
        body: ChangePasswordDomain
    ): Observable<Unit> =
        client.changePassword(
            loggedMsisdn.toString(),
            ChangePasswordMapper.toRequest(body))

    fun trackDispatch(
        parameter: String,
        values: String,
        screenName: String,
        event: String
    ) {
        AnalyticsTracker.getInstance(context).trackParameters(
            parameter,
            values,
            screenName,
            event
        )
    }

    fun trackEvent(category: String, action: String, label: String) {
        GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel(category, action, label)
    }
}
