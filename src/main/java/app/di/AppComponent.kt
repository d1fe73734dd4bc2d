/*
 * Declares a Dagger injector for the application class; its Builder takes the application
 * instance, then build returns the component.
 */
package app.di

import com.accenture.valrobex.application.ValroBexApplication
import dagger.android.AndroidInjector

interface AppComponent : AndroidInjector<ValroBexApplication> {

    interface Builder {

        fun application(application: ValroBexApplication): Builder

        fun build(): AppComponent
    }
}
