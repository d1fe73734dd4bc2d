/*
 * Connects the password change screen to the account service and to analytics. changePassword
 * sends the mapped request under the logged-in number, and trackEvent forwards a screen event.
 */
package changepassword.data

import android.app.Application
import changepassword.domain.ChangePasswordDomain
import changepassword.mapper.ChangePasswordRequestMapper
import app.analytics.ga.AnalyticsManager
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.customer.changepassword.CustomerAccessManagementService
import io.reactivex.Observable

class ChangePasswordRepository(
    private val context: Application,
    private val customerAccessManagementService: CustomerAccessManagementService
) {
    fun changePassword(body: ChangePasswordDomain): Observable<Unit> {
        return customerAccessManagementService.putChangePassword(
          SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN).toString(),
          ChangePasswordRequestMapper.toRequest(body)
        )
    }

  fun trackEvent(parameter: String, values: String, screenName: String, event: String){
    // AnalyticsManager is initialised with the application context on every call before the event
    // is logged.
    AnalyticsManager.init(context).logScreenEvent(parameter, values, screenName, event)

  }
}
