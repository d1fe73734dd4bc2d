/*
 * Shows the splash layout, attaches itself to the injected presenter as its view, and after a
 * two-second delay hands control back to the presenter. It implements the view callbacks the
 * presenter can invoke: going to the main screen, finishing, reporting errors and offering a
 * profile-call retry. The presenter is attached in onCreate before any other presenter call and
 * detached in onDestroy. Back presses while not logged in pop fragments and clear the
 * keep-connected preference.
 */
package com.lanlevio.module.splashscreen.presentation.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.lanlevio.module.R
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.accenture.valrobex.activities.MainActivity
import app.analytics.AnalyticsTracker as DashboardManager
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.util.DateUtil
import com.lanlevio.module.shared.util.FragmentUtil
import com.lanlevio.module.shared.util.uicomponent.AppDialog
import com.lanlevio.module.splashscreen.contract.SplashScreenView
import com.lanlevio.module.splashscreen.presentation.presenter.SplashScreenPresenter
import debug.log.Logger
import javax.inject.Inject

class SplashScreenActivity : BaseActivity(), SplashScreenView {

    /**
     * Only changed through setLoggedIn; while false, onBackPressed clears fragments and the
     * keep-connected flag.
     */
    private var loggedIn = false

    @Inject
    lateinit var splashScreenPresenter: SplashScreenPresenter

    @Inject
    lateinit var dashboardManager: DashboardManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_splash_screen)
        setPresenter()

        splashScreenPresenter.onViewCreated()

        // Keep the splash screen visible for two seconds before continuing
        Handler().postDelayed({
            splashScreenPresenter.onSplashDelayFinished()
        }, 2000)
    }

    override fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task, so Back cannot
        // return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        finish()
    }

    override fun navigateToOnboarding() {
        Logger.e("SPLASHSCREENACTIVITY: goToOnboarding()")
        finish()
    }

    override fun showError(errorMessage: String) {
        // The message travels to logout as the "errorToast" extra on the exit intent.
        exitIntent.putExtra("errorToast", errorMessage)
        logout(true, true)
    }

    override fun showProfileCallErrorDialog() {
        val alertDialogBuilder = AppDialog.Builder(R.string.error_profile_call_dialog_title, R.string.error_profile_call_dialog_message)
        // The profiling failure is tracked, with a timestamp to the second, before the dialog
        // appears.
        dashboardManager.track("1", "1", "Login no APP | FALHA | Profiling", null, DateUtil.getDateTimeWithSecond())
        alertDialogBuilder.setContext(this)
                .setAlertButton()
                .setConfirmAction(object : AppDialog.DialogAction {
                    // The nickname argument is ignored; confirming retries the profile call,
                    // cancelling logs out.
                    override fun perform(nickname: String) {
                        splashScreenPresenter.retryProfileCall()
                    }
                })
                .cancelButtonLabel(R.string.cancel_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(nickname: String) {
                        logout(true, true)
                    }
                })
                .build()
                .show()
    }

    fun proceedToApp(){
        // Both flags are set true before proceed() runs, so proceed sees them set.
        splashScreenPresenter.setHasMsisdn(true)
        splashScreenPresenter.setCheckIsReady(true)
        splashScreenPresenter.proceed()
    }

    override fun setPresenter() {
        splashScreenPresenter.attachView(this, this)
    }

    override fun onMsisdnReceived(msisdn: String) {
        //do nothing
    }

    fun setLoggedIn(loggedIn: Boolean){
        this.loggedIn = loggedIn
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        val fragments = fm.fragments
        // super.onBackPressed is never called, so when logged in or with no fragments the press
        // does nothing. Otherwise popFragment runs once per non-null fragment, for example three
        // pops for three fragments.
        if (fragments != null && fragments.isNotEmpty() && fragments[0] != null) {
            if (!loggedIn) {
                for (frag in fragments) {
                    if (frag != null) {
                        FragmentUtil().popFragment(this)
                    }
                }
                SharedPreferencesManager.setBoolean(this.applicationContext, SharedPreferencesEnum.KEY_KEEP_CONNECTED, false)
                // onSessionChecked is empty in this class, so this call has no effect here.
                onSessionChecked(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view attached in setPresenter.
        splashScreenPresenter.detachView()
    }

    override fun onSessionChecked(isSessionOk: Boolean) {
        //do nothing
    }

}
