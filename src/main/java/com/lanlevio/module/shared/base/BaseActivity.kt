/*
 * Base for the app's Dagger-injected activities: creation applies font wrapping and the theme, and
 * logout cancels or releases network requests, wipes stored session keys and a cache, and can
 * restart through exitIntent, which needs to name a target before restartActivity runs.
 */
package com.lanlevio.module.shared.base

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider

import app.shared.core.R
import app.shared.core.service.request.RequestManager
import app.theme.ThemeProvider

import com.valrobex.essential.cache.hawk.kps.repository.KpsRepositoryCacheImpl
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager

import dagger.android.support.DaggerAppCompatActivity

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.viewpump.ViewPumpContextWrapper

import javax.inject.Inject

import app.util.reflect.a

abstract class BaseActivity : DaggerAppCompatActivity() {

    /**
     * Set by Dagger inside super.onCreate; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var exitIntent = Intent()

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a.a(this)
        setupCalligraphy()
        setTheme(ThemeProvider.getThemeId())
    }

    /**
     * Wraps the base context with ViewPump so that layout inflation runs through its interceptors.
     */
    public override fun attachBaseContext(newFont: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newFont))
    }

    fun setupCalligraphy() {
        CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/TIMSans-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
    }

    /**
     * Sends exitIntent with the extra exit = "false", then finishes this activity.
     */
    fun restartActivity() {
        exitIntent.putExtra("exit", "false")
        startActivity(exitIntent)
        finish()
    }

    /**
     * Requests are cancelled only when asked, but the manager is always released; with forceLogin
     * false the user stays on this screen with the session already cleared.
     */
    fun logout(forceLogin: Boolean, cancelPendingRequests: Boolean) {

        if (cancelPendingRequests) {
            RequestManager.getInstance(applicationContext).cancelRequests()
        }

        RequestManager.getInstance(applicationContext).release()

        // Clear SharedPreferences
        clearStoredSession()
        KpsRepositoryCacheImpl().delete()

        if (forceLogin) {
            restartActivity()
        }
    }

    /**
     * Removes the keep-connected flag and both stored MSISDNs and clears the classification
     * preferences; other keys stay.
     */
    fun clearStoredSession() {
        SharedPreferencesManager.removeKey(this, SharedPreferencesEnum.KEY_KEEP_CONNECTED)
        SharedPreferencesManager.removeKey(this, SharedPreferencesEnum.KEY_LOGGED_MSISDN)
        SharedPreferencesManager.removeKey(this, SharedPreferencesEnum.KEY_SEAMLESS_MSISDN)
        ClassificationPreferences.clear(this)
    }

    /** The property form that the Kotlin activities read. */
    @get:JvmName("loggedMsisdnValue")
    val loggedMsisdn: Long
        get() = getLoggedMsisdn()

    /**
     * The loggedMsisdn property renames its getter to loggedMsisdnValue because getLoggedMsisdn
     * would otherwise clash with this function.
     */
    fun getLoggedMsisdn(): Long {
        return SharedPreferencesManager.getLong(
                applicationContext,
                SharedPreferencesEnum.KEY_LOGGED_MSISDN
        )
    }

}
