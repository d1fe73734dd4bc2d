/*
 * Runs the password change for the view. changePassword shows loading, builds a request with a
 * fixed credential type and fixed channel values, and sends it through the repository on an IO
 * thread. Success or an error message is reported back on the main thread. attach must be called
 * before changePassword, since both view and context are lateinit and are used at once. Tracking
 * calls are passed straight to the repository.
 */
package changepassword.presenter

import android.content.Context
import com.mobile.app.R
import changepassword.domain.ChangePasswordDomain
import changepassword.domain.Channel2
import changepassword.domain.Credentials2
import changepassword.data.ChangePasswordRepository
import changepassword.error.ChangePasswordException
import changepassword.view.ChangePasswordTracker
import changepassword.view.ChangePasswordView
import app.injection.BasePresenter
import app.ui.helpers.CrashReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePasswordPresenter(
        private val useCase: ChangePasswordRepository
) : BasePresenter(), ChangePasswordTracker {

    lateinit var view: ChangePasswordView
    lateinit var context: Context

    fun attach(view: ChangePasswordView, context: Context) {
        this.view = view
        this.context = context
    }

    fun changePassword(newPassword: String, currentPassword: String) {
        view.showLoading()
        try {
            val disposable = useCase.changePassword(
                    ChangePasswordDomain(
                        Credentials2(newPassword, "USER", currentPassword),
                        Channel2("1", "APP_Meu_TIM", "APP")
                    )
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            view.showSuccess()
                        },
                        {
                            // The generic message is the default; only a ChangePasswordException
                            // supplies its own text, and that message is non-null because its
                            // constructor takes a non-null String, so the !! holds.
                            var errorMessage = context.getString(R.string.change_password_lightbox_generic_error_description)
                            if (it is ChangePasswordException)
                                errorMessage = it.message!!
                            view.showError(errorMessage)
                        }
                    )
            // The subscription is handed to the base presenter's delegate only when the delegate
            // is non-null.
            delegate?.add(disposable)
        } catch (e: Exception) {
            // This catches only what is thrown while building and subscribing; errors emitted by
            // the stream go to the error callback above.
            CrashReporter.recordException(e)
            view.showError(context.getString(R.string.change_password_lightbox_generic_error_description))
        }
    }

    override fun trackEvent(parameter: String, values: String, screenName: String, event: String) {
      useCase.trackEvent(parameter, values, screenName, event)
    }
}
