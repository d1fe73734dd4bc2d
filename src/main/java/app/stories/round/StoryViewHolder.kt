/*
 * Binds one round story icon: it loads the icon into a circular crop, switches between shimmer
 * loading, image and empty states, and draws a timed ring whose colours tell seen from unseen
 * stories. showStory drives the flow: stories the presenter lists as exceeding are removed from
 * the adapter, otherwise the image load's callback calls updateVisibility, which starts the ring
 * and ends the loading state. Taps and the adapter's openReplace and openPush calls all go through
 * openStory, which builds the detail fragment from adapter.stories. The ring's state is kept in
 * the progress bar's tag, so the ring is not restarted for the same seen state.
 */
package app.stories.round

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.resources2.AnimRes
import app.resources2.DrawableIds
import app.resources2.ViewIds
import app.stories.StorySlidePresenter
import stories.detailed.StoriesDetailedFragment2
import app.fragment.FragmentNavigator
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanlevio.module.data.model.stories.StoryData
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.UIUtil
import com.squareup.picasso.Transformation
import com.squareup.picasso.Callback
import g.w.a.t_2

class StoryViewHolder(itemView: View, val adapter: StoriesAdapter, private val fragmentActivity: FragmentActivity) : RecyclerView.ViewHolder(itemView) {
    lateinit var progressBar: ProgressBar
    lateinit var frameLayout: FrameLayout
    lateinit var cardView: CardView
    lateinit var storyImage: ImageView
    lateinit var emptyImage: ImageView
    lateinit var loadingLayout: ViewGroup
    lateinit var shimmerLayout: ShimmerFrameLayout
    lateinit var loadingImage: ImageView
    lateinit var context: Context
    private var progress = 0
    /**
     * Used both as the bar's maximum and as the timer's length in milliseconds, so each tick's
     * remaining time maps straight onto the bar, from 2000 down towards 0.
     */
    private val maxProgress = 2000
    val placeholderIcon = "R.drawable.grey"



    /**
     * Open modes for openStory; any other value builds the fragment but shows nothing.
     */
    companion object {
        val REPLACE_MODE = 0
        val PUSH_MODE = 1
        private val DETAIL_MODE = 2
    }

    init {
        progressBar = itemView.findViewById(ViewIds.progressBarCircle)
        frameLayout = itemView.findViewById(ViewIds.fl_stories_item)
        cardView = itemView.findViewById(ViewIds.card_stories)
        storyImage = itemView.findViewById(ViewIds.story_imageview)
        emptyImage = itemView.findViewById(ViewIds.story_imageview_empty)
        loadingLayout = itemView.findViewById(ViewIds.cl_stories_card_loading_item)
        shimmerLayout = itemView.findViewById(ViewIds.shimmer_story_loading_item)
        loadingImage = itemView.findViewById(ViewIds.img_story_loading_item)
        context = itemView.context

        // Every new holder starts in the shimmer state until its image load reports back.
        showLoading(true)
    }

    /**
     * Whatever the argument, the frame is made visible and the empty image is hidden; with show
     * true the shimmer runs at half alpha and the ring is hidden.
     */
    private fun showLoading(show: Boolean) {
        loadingLayout.visibility = if (show) View.VISIBLE else View.GONE
        frameLayout.visibility = View.VISIBLE
        emptyImage.visibility = View.GONE
        shimmerLayout.alpha = if (show) 0.5f else 1.0f
        shimmerLayout.setAutoStart(show)
        if (show) {
            shimmerLayout.startShimmerAnimation()
            progressBar.visibility = View.GONE
        } else {
            shimmerLayout.stopShimmerAnimation()
        }
    }

    /**
     * Declared after init on purpose in effect: property initializers and init blocks run in
     * source order, so context is already set when the presenter is built here.
     */
    private val  helper = StorySlidePresenter(context)

    fun showStory(stories: List<StoryData>, position: Int) {
        // An out-of-range position binds nothing.
        val storyCircle = stories.getOrNull(position)
        if (storyCircle != null) {
            val exceedingQuantity = helper.getStoriesExceedingQuantity(stories)
            val matchingQuantity = helper.getStoriesMatchingQuantity(stories)
            // Removal happens only for exceeding stories without keepShow, which mirrors the rule
            // sortStories uses.
            if(exceedingQuantity.contains(storyCircle.id) && storyCircle.keepShow != true){
                removeStory(storyCircle)
            }else {
                // A missing or empty iconUrl falls back to placeholderIcon, which is then passed
                // through the same resolution resolver as a real URL.
                var src: String? = if (storyCircle.iconUrl.isNullOrEmpty()) {
                    this.placeholderIcon
                } else {
                    storyCircle.iconUrl
                }

                src = src?.let { UIUtil.resolutionResolver(it, this.context) }
                t_2
                    .h()
                    .l(src)
                    .n(this.CircleTransform())
                    .g(this.storyImage, object : Callback {
                        override fun onSuccess() {
                            updateVisibility(matchingQuantity, storyCircle, false)
                        }

                        // On error the card and empty image are forced visible after
                        // updateVisibility has hidden the card; the last row's failure also hides
                        // the whole stories view through loadStories.
                        override fun onError(exception: Exception) {
                            updateVisibility(matchingQuantity, storyCircle, true)
                            cardView.visibility = View.VISIBLE
                            emptyImage.visibility = View.VISIBLE
                            if (position == stories.size - 1)
                                adapter.loadStories()
                        }
                    })

                cardView.setOnClickListener {
                    adapter.reloadStories()
                    // The row's position is in the sorted list; openStory indexes adapter.stories.
                    openStory(adapter.stories.indexOf(storyCircle), DETAIL_MODE)
                    // Tracking uses the story at the bound position in the sorted list, not the
                    // one looked up by indexOf.
                    if (ProfileManagerFamily.isProfileLoaded() && ProfileManagerFamily.isTrackingEnabled()) {
                        markStory(stories[position])
                    }
                }

            }
        }
    }
    /**
     * The image counts as shown only when a real iconUrl loaded without error, so a placeholder
     * that loads still leaves the empty image and loading layers visible. showLoading(false) runs
     * last, so its frame and empty-image settings win.
     */
    private fun updateVisibility(matchingQuantity: List<String>,storyCircle: StoryData, isError: Boolean){
        val showStory = !storyCircle.iconUrl.isNullOrEmpty() && !isError
        val visibility = if(showStory) View.VISIBLE else View.GONE
        cardView.visibility = visibility
        frameLayout.visibility = visibility
        storyImage.visibility = visibility
        val emptyImageVisibility = if(showStory) View.GONE else View.VISIBLE
        emptyImage.visibility = emptyImageVisibility
        loadingLayout.visibility = emptyImageVisibility
        shimmerLayout.visibility = emptyImageVisibility
        val isSeen = matchingQuantity.contains(storyCircle.id)
        startProgress(isSeen)
        showLoading(false)
    }

    /**
     * A position outside adapter.stories, such as -1 from indexOf, throws; the activity cast also
     * throws if fragmentActivity is not a MainActivity.
     */
    fun openStory(position: Int, openType: Int ) {
        val detailsFragment =StoriesDetailedFragment2()
        detailsFragment.setSlides(this.adapter.stories[position].slides)
        detailsFragment.setAdapter(adapter)
        detailsFragment.setStoryPosition(position)
        if(openType == PUSH_MODE ){
            detailsFragment.setStoryClicked(false)

            FragmentNavigator.pushFragmentRight(fragmentActivity as MainActivity,"StoriesDetailedFragmentModule" , detailsFragment, ViewIds.fl_fragments)
        }else if(openType == REPLACE_MODE){
            detailsFragment.setStoryClicked(false)
            FragmentNavigator.pushFragmentLeft(fragmentActivity as MainActivity,"StoriesDetailedFragmentModule",detailsFragment,ViewIds.fl_fragments)
        }else if (openType == DETAIL_MODE){
            detailsFragment.setStoryClicked(true)

            FragmentNavigator.addFragment(fragmentActivity as MainActivity,"StoriesDetailedFragmentModule",detailsFragment,ViewIds.fl_fragments)
        }
    }
    /**
     * Does nothing without a RecyclerView; the work is posted so it runs after the current bind
     * rather than changing the data while binding.
     */
    private fun removeStory(storyData: StoryData){
        val recycler = adapter.recyclerView
        if(recycler != null){
         recycler.post {
           // Drop the story and rebuild the list from scratch
           recycler.L1()
           adapter.allStories.remove(storyData)
           recycler.recycledViewPool.b()
           adapter.notifyDataSetChanged()
           // Checks adapter.stories, which may be a different list from the allStories that was
           // just edited.
           if (adapter.stories.size == 0) {
               adapter.storiesView.hide()
           }
         }

        }
    }
    private fun startProgress(isSeen: Boolean ) {
        // The tag holds the last seen state as a Boolean; a null tag or a changed state restarts
        // the bounce and ring, and a repeat bind with the same state leaves the running ring
        // alone.
        if(progressBar.tag == null || progressBar.tag != isSeen) {
            val bounce: Animation = AnimationUtils.loadAnimation(context,AnimRes.bounce)
            // Damped bounce with decay 0.2 and frequency 20
            bounce.interpolator = DampedCosineInterpolator(0.2, 20.0)

            // Animate the story image
            storyImage.startAnimation(bounce)

            progressBar.setTag(isSeen)
            progressBar.visibility = View.VISIBLE

            if (isSeen) {
                progressBar.progressDrawable = context.resources.getDrawable(DrawableIds.circle_shape_animation_white_gray)
            } else {
                progressBar.progressDrawable = context.resources.getDrawable(DrawableIds.circle_shape_animation_white_blue)
            }

            progressBar.max = maxProgress
            progressBar.progress = progress
            progressBar.rotation = 90.0f
            // Counts down 2000 ms in 10 ms ticks, writing the remaining milliseconds as progress,
            // so the ring empties from near full towards zero.
            object : CountDownTimer(maxProgress.toLong(), 10) {
                /**
                 * At the end the bar is set full and switched to the finished drawable for its
                 * seen state; progress only grows the starting value used on the next restart.
                 */
                override fun onFinish() {
                    progress++
                    progressBar.progress = maxProgress
                    if (isSeen) {
                        progressBar.progressDrawable =
                            context.resources.getDrawable(DrawableIds.circle_shape_animation_gray_white)
                    } else {
                        progressBar.progressDrawable =
                            context.resources.getDrawable(DrawableIds.circle_shape_animation_blue_white)
                    }

                }

                override fun onTick(millisUntilFinished: Long) {
                    // On API 26 and above, ticks are skipped while the bar reports its own
                    // animation running.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (!progressBar.isAnimating()) {
                            progressBar.setProgress(millisUntilFinished.toInt())
                        }
                    } else {
                        progressBar.setProgress(millisUntilFinished.toInt())
                    }
                }
            }.start()
        }


    }

    /**
     * Tracking is left to the presenter; the click handler only calls this when a profile is
     * loaded and tracking is enabled.
     */
    fun markStory(data: StoryData){
        helper.trackStoryView(data)
    }


    inner class DampedCosineInterpolator(private val decay: Double, private val frequency: Double) :
        Interpolator {

        /**
         * Computes 1 − e^(−t/decay)·cos(frequency·t): with decay 0.2 and frequency 20, t = 0 gives
         * 0, and t = 1 gives about 1 − 0.0067·cos(20) ≈ 0.997, so the motion settles near 1.
         */
        override fun getInterpolation(input: Float): Float {
            return (-1 * Math.pow(Math.E, -input / decay) * Math.cos(frequency * input) + 1).toFloat()
        }
    }

    inner class CircleTransform : Transformation {
        /**
         * Crops the centred square and paints it as a circle: a 200×100 source gives size 100, x
         * 50 and y 0, then a circle of radius 50 is drawn at (50, 50).
         */
        override fun transform(source: Bitmap): Bitmap {
            val size: Int = java.lang.Math.min(source.getWidth(), source.getHeight())
            val x: Int = (source.getWidth() - size) / 2
            val y: Int = (source.getHeight() - size) / 2
            val squaredBitmap: Bitmap = Bitmap.createBitmap(source, x, y, size, size)
            val bitmap: Bitmap = Bitmap.createBitmap(size, size, source.getConfig())
            val canvas = Canvas(bitmap)
            val paint = Paint()
            val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            paint.setShader(shader)
            val r: Float = size / 2f
            canvas.drawCircle(r, r, r, paint)
            // Only the intermediate square is recycled; the source bitmap is left as it is and the
            // new circular bitmap is returned.
            squaredBitmap.recycle()
            return bitmap
        }

        /**
         * Fixed cache key, so every use of this transform is treated as the same transform.
         */
        override fun key(): String {
            return "circle"
        }
    }
}
