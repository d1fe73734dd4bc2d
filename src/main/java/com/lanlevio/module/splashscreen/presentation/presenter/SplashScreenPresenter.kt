package com.lanlevio.module.splashscreen.presentation.presenter

import android.content.Context
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.authentication.profile.ProfileService
import com.lanlevio.module.splashscreen.contract.SplashScreenView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Decides where the lanlevio splash goes (written from its screen, SplashScreenActivity): a kept session with a
 * signed-in line is checked at once; once the splash delay has passed (or the screen's own sign-in says the line is
 * known), the line's profile is asked of the server: its answer opens the main screen, a refused session (401)
 * ends it with the server's message, any other failure offers a retry. Without a line the splash goes on to the
 * onboarding.
 */
class SplashScreenPresenter @Inject constructor(private val profileService: ProfileService) {

    private var view: SplashScreenView? = null
    private var context: Context? = null
    private val disposables = CompositeDisposable()

    private var hasMsisdn = false
    private var checkIsReady = false

    fun attachView(view: SplashScreenView, context: Context) {
        this.view = view
        this.context = context
    }

    fun detachView() {
        disposables.clear()
        view = null
        context = null
    }

    fun onViewCreated() {
        val context = context ?: return
        val msisdn = SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN)
        val sessionOk = SharedPreferencesManager.getBoolean(context, SharedPreferencesEnum.KEY_KEEP_CONNECTED)
                && msisdn != 0L
        if (sessionOk) {
            hasMsisdn = true
            view?.onMsisdnReceived(msisdn.toString())
        }
        view?.onSessionChecked(sessionOk)
    }

    fun onSplashDelayFinished() {
        setCheckIsReady(true)
        proceed()
    }

    fun setHasMsisdn(hasMsisdn: Boolean) {
        this.hasMsisdn = hasMsisdn
    }

    fun setCheckIsReady(checkIsReady: Boolean) {
        this.checkIsReady = checkIsReady
    }

    fun proceed() {
        if (!checkIsReady) return
        if (hasMsisdn) requestProfile() else view?.navigateToOnboarding()
    }

    fun retryProfileCall() {
        requestProfile()
    }

    private fun requestProfile() {
        disposables.add(profileService.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view?.navigateToMain() }, { error ->
                    if (error is HttpException && error.code() == 401) {
                        view?.showError(error.message())
                    } else {
                        view?.showProfileCallErrorDialog()
                    }
                }))
    }
}
