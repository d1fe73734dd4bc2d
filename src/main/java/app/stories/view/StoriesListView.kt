/*
 * View contract for showing loaded stories with their optional config module, or an error, and for
 * supplying its presenter.
 */
package app.stories.view

import app.ui.base3.PresenterProvider
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.stories.StoryData

interface StoriesListView
    : PresenterProvider<StoriesPresenter> {

    fun showStories(stories: List<StoryData>?, module: Module?)

    fun onError()
}
