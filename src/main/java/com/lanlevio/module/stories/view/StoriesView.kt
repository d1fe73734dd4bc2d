/*
 * Shows a horizontal row of stories inside an inflated LinearLayout that it is constructed around.
 * When shouldShow is true, the init block sets the title from the module properties and, if
 * storiesList is non-empty, rebuilds that list in place. The rebuild removes already-presented
 * stories unless their keepShow is true, drops stories limited to other plans, and binds a
 * StoriesAdapter over the same list instance. openStoryDetail depends on that adapter having been
 * created, because it passes it to the detail fragment.
 */
package com.lanlevio.module.stories.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ViewIds
import app.stories.round.StoriesAdapter
import stories.detailed.StoriesDetailedFragment2
import app.fragment.FragmentNavigator
import app.stories.StoryPresentationFilter
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.stories.StoryData
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil

class StoriesView(
    val view: LinearLayout,
    val msisdn: String,
    val shouldShow: Boolean,
    val module: Module?,
    val storiesList: MutableList<StoryData>?,
    private val isValidStoriesPushItem: Boolean,
    val fragmentActivity: FragmentActivity,
) : View(view.context) {
    /**
     * Assigned only in refreshStoriesAdapter. Calling openStoryDetail when no adapter was built
     * throws UninitializedPropertyAccessException.
     */
    lateinit var storiesAdapter: StoriesAdapter
    var title: TextView = view.findViewById(ViewIds.stories_title)
    var recycler: RecyclerView = view.findViewById(ViewIds.recycler_stories)
    var storiesHolder: LinearLayout = view.findViewById(ViewIds.home_stories_container)

    // Matches stories without plan restrictions or targeting the current plan
    private object PriveRiaFilter : (StoryData) -> Boolean {
        // A story whose planIds is null has no plan restriction and is matched.
        override fun invoke(storyData: StoryData): Boolean =
            storyData.planIds?.let { planIds ->
                planIds.isEmpty() || planIds.any { it == ProfileManagerFamily.planIdOrZero }
            } ?: true
    }
    fun hide() { view.visibility = View.GONE }
    fun show() { storiesHolder.visibility = View.VISIBLE }
    private fun removePriveRiaStories(storiesList: MutableList<StoryData>?) {
        // retainAll keeps every story this filter accepts, so stories limited to other plans are
        // dropped.
        storiesList?.retainAll(PriveRiaFilter)
    }
    init {
        if (shouldShow) bindTitleAndStories()
        else {
            storiesHolder.visibility = View.GONE
        }
    }
    private fun bindTitleAndStories() {
        // A null module, map or missing "title" key yields an empty title, which the next line
        // then hides.
        title.text = module?.propertiesMap?.get("title") ?: ""
        title.visibility = if (StringUtil.isNullOrEmpty(title.text.toString())) View.GONE else View.VISIBLE
        if (!storiesList.isNullOrEmpty()) refreshStoriesAdapter()
    }

    fun openStoryDetail(position: Int) {
        val storiesFragment = StoriesDetailedFragment2().apply {
            // storiesList.get throws for a position outside the list. slides is null only when
            // storiesList itself is null.
            slides = storiesList?.get(position)?.slides
            adapter = storiesAdapter
            storyPosition = position
            storyClicked = true
        }

        // The clicked position, as a string, is used as the id passed to the navigator.
        FragmentNavigator.addFragmentWithStoriesId(
            fragmentActivity,
            "StoriesDetailedFragmentModule",
            storiesFragment,
            ViewIds.fl_fragments,
            position.toString()
        )
    }

    private fun refreshStoriesAdapter() {
        val viewedStories =
            StoryPresentationFilter(context).filterPresentedStories(storiesList)
        // A copy is taken so that removals happen on it while the original is iterated, and so it
        // survives the clear further down.
        val filteredStories = storiesList?.toMutableList()

        viewedStories.forEach { id ->
            storiesList.orEmpty().forEach { story ->
                if (id == story.id && story.keepShow == false) {
                    filteredStories?.remove(story)
                }
            }
        }

        // The caller's list is emptied and refilled with the filtered copy, so the adapter and any
        // other holder of this list see only the kept stories.
        storiesList?.clear()

        removePriveRiaStories(filteredStories)

        filteredStories?.let {
            storiesList?.addAll(it)
        }

        storiesList?.let {
            storiesAdapter = StoriesAdapter(context, it, module, ArrayList(), recycler, this, fragmentActivity)

            recycler.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            recycler.adapter = storiesAdapter
            recycler.visibility = View.VISIBLE
            // The recycler is made visible, but the whole holder is hidden when no story survives
            // filtering.
            storiesHolder.visibility = if (filteredStories.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
