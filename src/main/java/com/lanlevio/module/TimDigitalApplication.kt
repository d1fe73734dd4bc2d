/*
 * Application subclass that stores itself in a static field when constructed and, at startup, sets
 * up multidex, logging, crash collection, the security provider and vector resources.
 */
package com.lanlevio.module

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.google.android.gms.security.ProviderInstaller
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

open class TimDigitalApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so the extra dex files are loaded before any startup code uses
        // their classes.
        MultiDex.install(this)
    }
    override fun onCreate() {
        super.onCreate()
        // The steps run in order inside one try, so an exception from any of them skips the later
        // ones and is only logged.
        try {
            Timber.plant(Timber.DebugTree())
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            ProviderInstaller.installIfNeeded(applicationContext)
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    init {
        // Runs at construction, before attachBaseContext and onCreate.
        instance = this
    }

    companion object {
        private var instance: TimDigitalApplication? = null

        /**
         * Throws NullPointerException when no instance has been constructed yet.
         */
        val appContext: Context
            get() = instance!!.applicationContext

        // Creates a bare instance when none has been registered yet
        fun getOrCreateInstance(): TimDigitalApplication {
            if (instance == null) {
                instance = TimDigitalApplication()
            }
            return instance as TimDigitalApplication
        }


    }




}
