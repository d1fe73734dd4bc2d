/*
 * Supplies stories for the current profile segment and looks up the "stories" module in the app
 * config. The StoriesRepository is built lazily from the constructor context, which is also stored
 * on the CustomerDataProvider base.
 */
package app.stories.impl

import android.content.Context
import app.config.ConfigManager
import app.stories2.StoriesRepository
import app.stories.api2.StoriesSource
import app.ui.base3.CustomerDataProvider
import com.valrobex.core.manager.ProfileManager
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.stories.StoriesAggregator
import io.reactivex.Observable

class StoriesRepositoryImpl(context: Context?) : CustomerDataProvider(), StoriesSource {

    private val api by lazy { StoriesRepository(context) }

    init {
        this.context = context
    }

    fun getStories(): Observable<StoriesAggregator> {
        // If segmentCode is null, this throws at call time, before any Observable exists.
        return api.loadStories(ProfileManager.segmentCode!!)
    }

    fun getStoriesModule(context: Context?): Module? {
        return if (context != null) {
            // Returns null when there is no config or no module with that name.
            ConfigManager.getInstance(context).config?.getModuleByName("stories")
        } else {
            null
        }
    }

}
