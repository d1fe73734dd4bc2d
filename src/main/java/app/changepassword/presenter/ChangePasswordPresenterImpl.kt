/*
 * Turns a password change request from the screen into a background call and reports the result
 * back to the view. changePassword first puts the view into its loading state. It then builds a
 * ChangePasswordDomain from the two passwords, the stored login type and fixed channel values, and
 * hands it to ChangePasswordService. The call runs on the IO scheduler, and its outcome reaches
 * the view on the main thread as showSuccess or showError. The two tracking methods pass their
 * arguments straight through to the same service.
 */
package app.changepassword.presenter

import android.content.Context
import data.prefs.LoginPreferences
import changepassword.domain2.ChangePasswordDomain
import changepassword.domain2.Channel2
import changepassword.domain2.Credentials2
import app.changepassword.service.ChangePasswordService
import app.changepassword.contract.ChangePasswordPresenter
import app.changepassword.contract.ChangePasswordView
import app.ui.base3.BasePresenter
import app.ui.helpers.CrashReporter
import changepassword.error.ChangePasswordException
import br.com.timbrasil.valrobex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePasswordPresenterImpl(
    val context: Context,
    val view: ChangePasswordView
) :
    BasePresenter(),
    ChangePasswordPresenter {

    /**
     * Built once per presenter from the same context, and shared by the password call and both
     * tracking methods.
     */
    private val service = ChangePasswordService(context)

    override fun changePassword(newPassword: String, currentPassword: String) {
        view.showLoading()

        try {
            service
                .changePassword(
                    ChangePasswordDomain(
                        credentials = Credentials2(
                            newPassword,
                            LoginPreferences.getLoginType(context).value,
                            currentPassword
                        ),
                        channel = Channel2(
                            clientId = "1",
                            name = "APP_Sample_Portal",
                            id = "APP"
                        )
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.showSuccess() },
                    { ex ->
                        var errorMessage =
                            context.getString(R.string.change_password_lightbox_generic_error_description)

                        // Only a ChangePasswordException supplies its own message; any other error
                        // keeps the generic text read above.
                        if (ex is ChangePasswordException) errorMessage = ex.message!!
                        view.showError(errorMessage)
                    }
                ).apply { disposables.add(this) }
        } catch (e: Exception) {
            // Reached only for exceptions thrown synchronously while building the request or
            // subscribing, such as from the preferences read or the service call; errors emitted
            // by the stream go to the error callback above instead.
            view.showError(context.getString(R.string.change_password_lightbox_generic_error_description))
            CrashReporter.recordException(e)
        }
    }

    override fun trackDispatch(
        parameter: String,
        values: String,
        screenName: String,
        event: String
    ) {
        service.trackDispatch(parameter, values, screenName, event)
    }

    override fun trackEvent(category: String, action: String, label: String) {
        service.trackEvent(category, action, label)
    }
}
