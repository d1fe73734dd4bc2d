/*
 * Presents the change-password flow. attach stores the view and context. changePassword shows
 * loading, sends the request through the repository and reports success or an error message to the
 * view. attach must run first, because both properties are lateinit and every call reads them.
 */
package g.a0.a.m1.changepassword.presenter

import android.content.Context
import app.ui.helpers.CrashReporter
import app.mobile.main.R
import changepassword.error.ChangePasswordException
import changepassword.data.ChangePasswordRepository
import changepassword.domain.ChangePasswordDomain
import app.mobile.main.changepassword.update.domain.Channel
import app.mobile.main.changepassword.update.domain.Credentials
import g.a0.a.m1.changepassword.ChangePasswordView
import app.injection.BasePresenter
import app.injection.Presenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePasswordPresenter(private val useCase: ChangePasswordRepository) : BasePresenter(), Presenter {

    lateinit var view: ChangePasswordView
    lateinit var context: Context

    override fun attach(view: ChangePasswordView, context: Context) {
        this.view = view
        this.context = context
    }

    override fun changePassword(newPassword: String, currentPassword: String) {
        view.showLoading()
        try {
            // The request pairs both passwords with the fixed USER value and a fixed channel. K
            // receives the io scheduler, z receives the main-thread scheduler, and H receives the
            // success and error handlers.
            val changePassExecutor = useCase.changePassword(
                ChangePasswordDomain(
                    Credentials(newPassword, "USER", currentPassword),
                    Channel("1", "APP_Sample_Carrier", "APP")
                )
            )
                .K(Schedulers.io())
                .z(AndroidSchedulers.mainThread())
                .H(
                    { view.showSuccess() },
                    {
                        // A ChangePasswordException shows its own message. Any other error falls
                        // back to the generic string resource.
                        val errorMessage = if (it is ChangePasswordException) it.message!!
                        else context.getString(R.string.change_password_lightbox_generic_error_description)
                        view.showError(errorMessage)
                    }
                )
            // The returned handle is kept only when delegate is non-null.
            delegate?.add(changePassExecutor)
        } catch (exception: Exception) {
            view.showError(context.getString(R.string.change_password_lightbox_generic_error_description))
            CrashReporter.recordException(exception)
        }
    }
}
