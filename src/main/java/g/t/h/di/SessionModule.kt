/*
 * Provides one ActivityHolder instance shared by everything that injects it through Koin.
 */
package g.t.h.di

import app.feedback.ActivityHolder
import org.koin.dsl.module

val sessionModule = module {
    single { ActivityHolder() }
}
