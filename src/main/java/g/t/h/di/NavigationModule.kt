/*
 * Provides one NavigationHelper built from the host fragment id and an injected dependency.
 */
package g.t.h.di

import app.feedback.NavigationHelper
import app.resources7.ViewIds
import org.koin.dsl.module

val navigationModule = module {
    single { NavigationHelper(ViewIds.navigationHostFragment, get()) }
}
