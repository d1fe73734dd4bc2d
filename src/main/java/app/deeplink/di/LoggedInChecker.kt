/*
 * Reports whether the customer service currently holds a non-empty token; nothing else is checked.
 */
package app.deeplink.di

import app.injection.BasePresenter
import com.lanlevio.module.data.source.remote.api.authentication.profile.service.CustomerService

class LoggedInChecker(private val customerService: CustomerService) : BasePresenter() {
    fun hasToken() = customerService.getToken().isNotEmpty()
}
