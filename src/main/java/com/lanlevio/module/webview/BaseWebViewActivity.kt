/*
 * Sets up a shared base for web view activities: it wraps the base context with ViewPump, and in
 * onCreate it drops the window title and applies the current theme. It also offers the logged-in
 * number read from shared preferences.
 */
package com.lanlevio.module.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import app.injection.Presenter
import app.injection.PresenterView
import app.theme.ThemeProvider
import app.util.reflect.a
import dagger.android.support.DaggerAppCompatActivity
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.viewpump.ViewPumpContextWrapper

@SuppressLint("Registered")
abstract class BaseWebViewActivity<Potato : Presenter>: DaggerAppCompatActivity(), PresenterView {
    /**
     * This is a process-wide static switch, so it is set again each time any subclass is
     * constructed.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    val tag = ""
    lateinit var  viewModelFactory: ViewModelProvider.Factory
    var hasError = false

    /**
     * The wrapped context is in place before any layout is inflated, so ViewPump interceptors see
     * every view this activity creates.
     */
    override fun attachBaseContext(newFont: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newFont))
    }

    /**
     * Nothing is cached; each read goes back to shared preferences.
     */
    val loggedMsisdn: Long
        get() {
            val loggedUserMsisdn = SharedPreferencesManager.getLong(applicationContext, SharedPreferencesEnum.KEY_LOGGED_MSISDN);
            return loggedUserMsisdn
        }

    fun setupCalligraphy() {
        CalligraphyConfig.Builder().setDefaultFontPath("fonts/TIMSans-Regular.ttf").setFontAttrId(
                com.lanlevio.module.R.attr.fontPath).build()
    }

    /**
     * Subclasses must call setContentView only after super.onCreate returns, so that the title
     * feature and theme are already set when content is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        a.a(this)
        setupCalligraphy()
        this.setTheme(ThemeProvider.getThemeId())
    }
}
