/*
 * Dagger module that gives the app one shared AnalyticsTracker, built from the Application and the
 * DashboardService.
 */
package app.di2

import android.app.Application
import app.analytics.AnalyticsTracker
import com.lanlevio.module.data.source.remote.api.dashboard.DashboardService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DashboardModule {

    @Provides
    @Singleton
    fun provideDashboardRepository(application: Application, dashboardService: DashboardService): AnalyticsTracker {
        return AnalyticsTracker(application, dashboardService)
    }

}
