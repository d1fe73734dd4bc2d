/*
 * Backs a RecyclerView row of round story icons. StoryViewHolder binds each row and calls back
 * into this adapter to open a StoryDetailFragment, show or hide the StoriesView, and drop stories.
 * allStories holds the full set and stories holds the displayed list; both start as the same list
 * object. When a detail screen reports a viewed story, updateStories rebuilds stories with
 * orderStories and redraws every row.
 */
package app.stories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.timbrasil.valrobex.R
import com.valrobex.presentation.zalvilio.view.stories.view.StoriesView
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.stories.StoryData
import app.stories.detail.StoryDetailFragment
import app.zalvilio.stories.StoriesPresenter
import timber.log.Timber

class StoriesAdapter(
    private val context: Context,
    var stories: MutableList<StoryData>,
    private val module: Module?,
    var firstTime: List<Int>,
    val recyclerView: RecyclerView?,
    val storiesView: StoriesView,
    private val activity: FragmentActivity
) : RecyclerView.Adapter<StoryViewHolder>() {

    /**
     * Set to the most recently created holder. openDetailsReplace and openDetailsAdd go through
     * it, so calling them before any holder exists throws UninitializedPropertyAccessException.
     */
    lateinit var iconViewHolder: StoryViewHolder
    var allStories: MutableList<StoryData>

    init {
        // This is the same object, not a copy, so a removal from one shows in the other until
        // updateStories assigns a new list to stories.
        allStories = stories
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val inflate = layoutInflater.inflate(R.layout.stories_round_item, parent, false)
        return StoryViewHolder(inflate, this, activity).also { iconViewHolder = it }
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(stories, position)
    }

    fun refreshStories() {
        // Any Throwable from hiding the view is logged with Timber and swallowed, so the
        // image-error callback that calls this keeps running.
        try {
            storiesView.hide()
        } catch (th: Throwable) {
            Timber.e(th)
        }
    }

    override fun getItemCount(): Int = stories.size

    fun openDetailsReplace(position: Int) {
        iconViewHolder.openDetails(position, StoryViewHolder.modeReplace)
    }

    fun openDetailsAdd(position: Int) {
        iconViewHolder.openDetails(position, StoryViewHolder.modeAdd)
    }

    // Unviewed stories first, followed by viewed stories that should still be shown
    fun orderStories(fragment: StoryDetailFragment): MutableList<StoryData> {
        val storiesPresenter = StoriesPresenter(fragment).apply {
            setStoryFragment(fragment)
        }
        val stories = allStories
        val viewedStoriesId = storiesPresenter.getPresentedStoryIds(stories)
        val eligibleStoriesId = storiesPresenter.getEligibleStoryIds(stories)

        val showedStories = mutableListOf<StoryData>()
        val newStories = mutableListOf<StoryData>()
        val orderedStories = mutableListOf<StoryData>()

        // Example: A unviewed, B viewed with keepShow true, C viewed and not eligible, and D
        // viewed, eligible and keepShow false give [A, B, C]. D is left out, and each group keeps
        // its input order.
        for (data in stories) {
            if (viewedStoriesId.contains(data.id)) {
                // A null keepShow is treated as false.
                if (data.keepShow == true) {
                    showedStories.add(data)
                } else if (!eligibleStoriesId.contains(data.id)) {
                    showedStories.add(data)
                }
            } else {
                newStories.add(data)
            }
        }

        orderedStories.addAll(newStories)
        orderedStories.addAll(showedStories)
        return orderedStories
    }

    fun updateStories(storiesDetailedFragment: StoryDetailFragment, data: StoryData) {
        stories = orderStories(storiesDetailedFragment)

        firstTime = ArrayList()

        // Ordering runs before onStoryViewed(data), so the new order comes from the presenter's
        // state as it was before this call.
        StoriesPresenter(storiesDetailedFragment).onStoryViewed(data)
        notifyDataSetChanged()
    }

    fun finishLoading(){
        storiesView.show()
    }

}
