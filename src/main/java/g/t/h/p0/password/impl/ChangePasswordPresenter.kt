/*
 * Sends a change-password request and reports the outcome to a PasswordView. changePassword shows
 * loading and builds credentials from both passwords and the stored login type, plus a fixed
 * channel. It runs the repository call on an IO thread and delivers results on the main thread.
 * Stream errors show a ChangePasswordException's own message, or a generic string for any other
 * error. Exceptions raised while building the request show the same generic string and go to
 * CrashReporter.
 */
package g.t.h.p0.password.impl

import android.content.Context
import app.ui.base3.BasePresenter
import data.prefs.LoginPreferences
import g.t.h.p0.password.PasswordPresenter
import g.t.h.p0.password.PasswordView
import changepassword.repository.ChangePasswordRepository
import changepassword.domain2.ChangePasswordDomain
import changepassword.domain2.Channel2
import changepassword.domain2.Credentials2
import app.changepassword.service.ChangePasswordService
import app.ui.helpers.CrashReporter
import changepassword.error.ChangePasswordException
import br.com.timbrasil.valrobex.R
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePasswordPresenter(val context: Context, val view: PasswordView) : BasePresenter(), PasswordPresenter {

    private val service: ChangePasswordRepository = ChangePasswordService(context)

    init {
        // Runs the base presenter's start() during construction, before any changePassword call
        // can subscribe.
        start()
    }

    fun changePassword(newPassword: String, currentPassword: String) {
        view.showLoading()

        try {
            val currentLogin = LoginPreferences.getLoginType(context).value
            // Argument order is new password, login, then current password.
            val credentials = Credentials2(newPassword, currentLogin, currentPassword)
            val channel = Channel2(CHANNEL_TYPE, CHANNEL_ID, CHANNEL_NAME)

            disposables.add(service.changePassword(ChangePasswordDomain(credentials, channel))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer { view.onSuccess() }, Consumer { error ->
                                var description = context.getString(R.string.change_password_lightbox_generic_error_description)

                                // Only this exception type supplies the displayed text; every
                                // other error keeps the generic description.
                                if (error is ChangePasswordException) {
                                    description = error.message!!
                                }

                                view.showError(description)
                            }))
        } catch (e: Exception) {
            view.showError(context.getString(R.string.change_password_lightbox_generic_error_description))
            CrashReporter.recordException(e)
        }
    }

    companion object {
        private const val CHANNEL_TYPE = "1"
        private const val CHANNEL_ID = "APP_Meu_TIM"
        private const val CHANNEL_NAME = "APP"
    }
}
