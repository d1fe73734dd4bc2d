package com.lanlevio.module.splashscreen.contract

/**
 * What the lanlevio splash presenter asks of its screen (written from the screen,
 * com.lanlevio.module.splashscreen.presentation.view.SplashScreenActivity).
 */
interface SplashScreenView {
    fun navigateToMain()
    fun navigateToOnboarding()
    fun showError(errorMessage: String)
    fun showProfileCallErrorDialog()
    fun setPresenter()
    fun onMsisdnReceived(msisdn: String)
    fun onSessionChecked(isSessionOk: Boolean)
}
