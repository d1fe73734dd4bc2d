/*
 * Feeds story rows to a RecyclerView, ordering them so unseen stories come first and dropping seen
 * stories that the presenter reports as exceeding, unless they are marked keepShow. Each bind
 * sorts allStories again and passes the whole sorted list and the position to the holder. The most
 * recently created holder is kept, so openReplace and openPush can open a story's detail screen
 * through it. loadStories and reloadStories hide or show the surrounding StoriesView.
 */
package app.stories.round

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.CrashReporter
import app.resources2.LayoutRes
import app.stories.StorySlidePresenter
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.stories.StoryData
import com.lanlevio.module.stories.view.StoriesView

class StoriesAdapter( private var context: Context, var stories: MutableList<StoryData>, private val module: Module?, var firstTime: List<Int>, val recyclerView: RecyclerView?, var storiesView: StoriesView, private val fragmentActivity: FragmentActivity) : RecyclerView.Adapter<StoryViewHolder>()  {
    /**
     * Overwritten by every onCreateViewHolder call, so it is the newest holder; openReplace and
     * openPush throw UninitializedPropertyAccessException if no holder has been created yet.
     */
    private lateinit var iconViewHolder: StoryViewHolder
    /**
     * Starts as the same list object as stories; once refreshStories points stories at a new
     * sorted list, allStories keeps the original, and that is the list removeStory edits.
     */
    var allStories = stories
    fun openReplace(position: Int){
        iconViewHolder.openStory(position, StoryViewHolder.REPLACE_MODE)
    }
    fun openPush(position: Int){
        iconViewHolder.openStory(position, StoryViewHolder.PUSH_MODE)
    }
    fun loadStories(){
        try {
            storiesView.hide()
        } catch (e: Throwable) {
            CrashReporter.recordException(e)
        }
    }
    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
         holder.showStory(sortStories(), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val v = LayoutInflater.from(context).inflate(LayoutRes.stories_round_item, parent, false)
        iconViewHolder = StoryViewHolder(v, this,this.fragmentActivity)
        return iconViewHolder
    }

    /**
     * Example: A unseen, B seen, C seen and exceeding, D seen, exceeding and keepShow gives [A, B,
     * D]; C is dropped, and order inside each group follows allStories.
     */
    fun sortStories():MutableList<StoryData>{
        val dispatcher = StorySlidePresenter(context)
        val allStories = this.allStories
        val seenStories = dispatcher.getStoriesMatchingQuantity(allStories)
        val obsoleteStories = dispatcher.getStoriesExceedingQuantity(allStories)
        val shownAtTheEnd = ArrayList<StoryData>()
        val unseenStories = ArrayList<StoryData>()
        val seenShownSorted  = ArrayList<StoryData>()

        allStories.forEach {
            if(seenStories.contains(it.id)){
                if(it.keepShow == true){
                    shownAtTheEnd.add(it)
                }else{
                    if(!obsoleteStories.contains(it.id)){
                        shownAtTheEnd.add(it)
                    }
                }
            }else{
                unseenStories.add(it)
            }
        }
        seenShownSorted.addAll(unseenStories)
        seenShownSorted.addAll(shownAtTheEnd)
        return seenShownSorted
    }

    override fun getItemCount(): Int = stories.size

    fun refreshStories() {
         // stories becomes the sorted copy, so indexes taken from adapter.stories after this match
         // the bound order.
         stories = sortStories()
         firstTime = ArrayList<Int>()
         notifyDataSetChanged()
    }

    fun reloadStories() {
        storiesView.show()
    }
}
