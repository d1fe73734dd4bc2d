/*
 * Binds one round story icon. bind either schedules removal of a story the presenter reports as
 * eligible and not marked keepShow, or loads its icon cropped to a circle and wires a click that
 * opens the detail screen. The image callback feeds showStory, which switches between the picture
 * and the empty placeholder and starts the ring animation: gray for presented stories, blue for
 * the rest. Every holder starts in the shimmer loading state from init, and the companion modes
 * pick how openDetails puts StoryDetailFragment on screen.
 */
package app.stories.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.fragment.FragmentNavigator
import app.stories.detail.StoryDetailFragment
import app.zalvilio.stories.StoriesPresenter
import br.com.timbrasil.valrobex.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.valrobex.presentation.zalvilio.view.activity.MainComboActivity
import com.lanlevio.module.data.model.stories.StoryData
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.UIUtil
import com.squareup.picasso.Transformation
import com.squareup.picasso.Callback
import g.w.a.t_2

class StoryViewHolder(
    itemView: View,
    val adapter: StoriesAdapter,
    private val activity: FragmentActivity
) : RecyclerView.ViewHolder(itemView) {

    val progressBar: ProgressBar = itemView.findViewById(app.resources.ViewIds.progressBarCircle)
    private val frameLayout: FrameLayout = itemView.findViewById(app.resources.ViewIds.fl_stories_item)
    val cardView: CardView = itemView.findViewById(app.resources.ViewIds.card_stories)
    private val storyImage: ImageView = itemView.findViewById(app.resources.ViewIds.story_imageview)
    val emptyImageView: ImageView = itemView.findViewById(app.resources.ViewIds.story_imageview_empty)
    private val loadingLayout: ConstraintLayout = itemView.findViewById(app.resources.ViewIds.cl_stories_card_loading_item)
    private val shimmerLayout: ShimmerFrameLayout = itemView.findViewById(app.resources.ViewIds.shimmer_story_loading_item)
    private val loadingImage: ImageView = itemView.findViewById(app.resources.ViewIds.img_story_loading_item)
    /**
     * Length in milliseconds of the ring countdown, also used as the progress bar's maximum.
     */
    private val duration: Int = 2000
    /**
     * Fallback icon name passed through UIUtil.resolutionResolver when the story has no iconUrl.
     */
    private val placeholderName: String = "R.drawable.grey"
    val context: Context = itemView.context
    private val storyHelper: StoriesPresenter = StoriesPresenter(context)
    /**
     * Starting progress for the next ring animation; each finished countdown adds 1 to it.
     */
    private var progress: Int = 0

    fun bind(stories: List<StoryData>, position: Int) {
        // getOrNull leaves the row untouched, instead of throwing, when position is outside the
        // list.
        val story = stories.getOrNull(position)
        if (story != null) {
            val eligibleStories = storyHelper.getEligibleStoryIds(stories)
            val showedStories = storyHelper.getPresentedStoryIds(stories)
            if (eligibleStories.contains(story.id) && story.keepShow != true) {
                scheduleRemoval(story)
            } else {
                loadStoryImage(story, showedStories, position, stories)
                // When clicked, openDetails reads adapter.stories at that moment, while recordView
                // reads the list captured at bind time, and only for a profile that is both family
                // and master.
                cardView.setOnClickListener {
                    adapter.finishLoading()
                    openDetails(position, modePush)
                    if (ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()) {
                        recordView(stories[position])
                    }
                }
            }
        }
    }

    private fun loadStoryImage(story: StoryData, showedStories: List<String>, position: Int, stories: List<StoryData>) {
        // TextUtils.isEmpty is true for both null and an empty string, so either falls back to
        // placeholderName.
        val iconUrl = if (TextUtils.isEmpty(story.iconUrl)) placeholderName else story.iconUrl
        val resolvedIconUrl = iconUrl?.let { UIUtil.resolutionResolver(it, context) }
        t_2.h()
            .l(resolvedIconUrl)
            .n(CircleTransformation())
            .g(storyImage, object : Callback {
                // showStory with loadFailed true hides the card, and its showLoading(false) hides
                // emptyImageView. The next two lines run after it and make both visible again, so
                // their order matters.
                override fun onError(e: Exception?) {
                    showStory(showedStories, story, true)
                    cardView.setVisibility(View.VISIBLE)
                    emptyImageView.setVisibility(View.VISIBLE)
                    // Only a failure on the last row calls refreshStories, which hides the whole
                    // stories view.
                    if (position == stories.size - 1) {
                        adapter.refreshStories()
                    }
                }

                override fun onSuccess() {
                    showStory(showedStories, story, false)
                }
            })
    }

    /**
     * Whether show is true or false, this forces frameLayout visible and emptyImageView gone,
     * overriding whatever a caller set before it.
     */
    private fun showLoading(show: Boolean) {
        loadingLayout.visibility = if (show) View.VISIBLE else View.GONE
        frameLayout.visibility = View.VISIBLE
        emptyImageView.visibility = View.GONE
        shimmerLayout.alpha = if (show) 0.5f else 1.0f
        shimmerLayout.isAutoStart = show
        if (show) {
            shimmerLayout.startShimmerAnimation()
            progressBar.setVisibility(View.GONE)
        } else {
            shimmerLayout.stopShimmerAnimation()
        }
    }

    private fun showStory(list: List<String>, data: StoryData, loadFailed: Boolean) {
        // The picture counts as available only when iconUrl is non-empty and the load did not
        // fail.
        val isDataAvailable = !TextUtils.isEmpty(data.iconUrl) && !loadFailed
        val visibility = if (isDataAvailable) View.VISIBLE else View.GONE
        val invertedVisibility = if (isDataAvailable) View.GONE else View.VISIBLE
        cardView.visibility = visibility
        frameLayout.visibility = visibility
        storyImage.visibility = visibility
        emptyImageView.visibility = invertedVisibility
        loadingLayout.visibility = invertedVisibility
        shimmerLayout.visibility = invertedVisibility
        // Whether the story's id is in the presented list picks the gray or the blue ring.
        animateProgress(list.contains(data.id))
        // This runs last, so loadingLayout ends GONE, frameLayout VISIBLE and emptyImageView GONE,
        // whatever the lines above set.
        showLoading(false)
    }

    /**
     * i must index adapter.stories, and activity must be a MainComboActivity or the cast throws
     * ClassCastException. A mode other than the three companion values configures the fragment but
     * shows nothing. Only modePush marks it as clicked.
     */
    fun openDetails(i: Int, mode: Int) {
        val detailFragment = StoryDetailFragment()
        detailFragment.setSlides(adapter.stories[i].slides)
        detailFragment.setAdapter(adapter)
        detailFragment.setStoryIndex(i)
        when (mode) {
            modeAdd -> {
                detailFragment.setStoryClicked(false)
                FragmentNavigator.pushFragmentRight(activity as MainComboActivity, "StoriesDetailedFragmentModule", detailFragment, R.id.fragments)
            }
            modeReplace -> {
                detailFragment.setStoryClicked(false)
                FragmentNavigator.pushFragmentLeft(activity as MainComboActivity, "StoriesDetailedFragmentModule", detailFragment, R.id.fragments)
            }
            modePush -> {
                detailFragment.setStoryClicked(true)
                FragmentNavigator.addFragment(activity as MainComboActivity, "StoriesDetailedFragmentModule", detailFragment, R.id.fragments)
            }
        }
    }

    // Drops an already viewed story from the list once the RecyclerView is idle
    private fun scheduleRemoval(data: StoryData) {
        // Posting moves the list change and notifyDataSetChanged out of the current bind, because
        // RecyclerView rejects adapter changes during layout. allStories and stories are the same
        // list until updateStories replaces stories, so the story is dropped from stories as well.
        this.adapter.recyclerView?.post(Runnable {
            this.adapter.recyclerView?.stopScroll()
            this.adapter.allStories.remove(data)
            this.adapter.stories.remove(data)
            this.adapter.recyclerView?.recycledViewPool?.clear()
            this.adapter.notifyDataSetChanged()
            if (this.adapter.stories.size == 0) {
                this.adapter.storiesView.hide()
            }
        })
    }

    private fun recordView(data: StoryData) {
        storyHelper.trackSegmentEvent(data)
    }

    private fun animateProgress(alreadyViewed: Boolean) {
        // The tag stores the alreadyViewed value of the last run, so a rebind with the same value
        // skips the animation. A first bind with false runs and stores false; rebinding with false
        // does nothing; a later bind with true runs again with the gray ring.
        if (this.progressBar.tag == null || this.progressBar.tag != alreadyViewed) {
            val loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.bounce)
            loadAnimation.interpolator = BounceInterpolator(0.2, 20.0)
            this.storyImage.startAnimation(loadAnimation)
            this.progressBar.tag = alreadyViewed
            this.progressBar.visibility = View.VISIBLE
            if (alreadyViewed) {
                this.progressBar.progressDrawable = ContextCompat.getDrawable(this.context, R.drawable.circle_shape_animation_white_gray)
            } else {
                this.progressBar.progressDrawable = ContextCompat.getDrawable(this.context, R.drawable.circle_shape_animation_white_blue)
            }
            this.progressBar.max = this.duration
            this.progressBar.progress = this.progress
            this.progressBar.rotation = 90.0f
            // Ticks every 10 ms for 2000 ms. onTick sets progress to the remaining milliseconds,
            // so the ring drains from about 2000 to 0; onFinish then fills it to max and swaps in
            // the end drawable.
            object : android.os.CountDownTimer(this.duration.toLong(), 10) {
                public override fun onFinish() {
                    this@StoryViewHolder.progress++
                    this@StoryViewHolder.progressBar.progress = this@StoryViewHolder.duration
                    if (alreadyViewed) {
                        this@StoryViewHolder.progressBar.progressDrawable = ContextCompat.getDrawable(this@StoryViewHolder.context, R.drawable.circle_shape_animation_gray_white)
                    } else {
                        this@StoryViewHolder.progressBar.progressDrawable = ContextCompat.getDrawable(this@StoryViewHolder.context, R.drawable.circle_shape_animation_blue_white)
                    }
                }

                public override fun onTick(millisUntilFinished: Long) {
                    // From API 26 on, a tick is skipped while the bar reports isAnimating; older
                    // versions always apply the tick.
                    if (android.os.Build.VERSION.SDK_INT >= 26) {
                        if (!this@StoryViewHolder.progressBar.isAnimating) {
                            this@StoryViewHolder.progressBar.progress = millisUntilFinished.toInt()
                        }
                    } else {
                        this@StoryViewHolder.progressBar.progress = millisUntilFinished.toInt()
                    }
                }
            }.start()
        }
    }

    companion object {
        val modeReplace: Int = 0

        val modeAdd: Int = 1

        /**
         * Private, so only the holder's own click listener opens in push mode; the adapter can
         * reach only the replace and add modes.
         */
        private val modePush: Int = 2
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay after the view fields
     * that showLoading uses.
     */
    init {
        showLoading(true)
    }

    // Crops the loaded image to a centered circle
    inner class CircleTransformation : Transformation {
        /**
         * The Transformation key is what tells this transformation's results apart in cache keys.
         */
        override fun key(): String {
            return "circle"
        }

        override fun transform(source: Bitmap): Bitmap {
            // Example: a 300x200 source gives size 200 and a crop starting at x 50, y 0. The
            // circle is then drawn with radius 100, centered at (100, 100).
            val size = Math.min(source.width, source.height)
            val squaredBitmap = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
            val output = Bitmap.createBitmap(size, size, source.config)

            val canvas = Canvas(output)
            val paint = Paint()
            val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)


            paint.shader = shader
            paint.isAntiAlias = true

            val radius = size / 2f
            canvas.drawCircle(radius, radius, radius, paint)

            // The square crop only feeds the shader, so it is recycled once the circle is drawn.
            squaredBitmap.recycle()
            return output
        }
    }

    // Damped oscillation used for the bounce animation
    inner class BounceInterpolator(private val decay: Double = 1.0, private val frequency: Double = 10.0) : Interpolator {

        override fun getInterpolation(x: Float): Float {
            // Computes 1 − e^(−x/decay)·cos(frequency·x), which is 0 at x 0. With decay 0.2 and
            // frequency 20 as used above, x ≈ 0.157 gives about 1.46, an overshoot, and x 1 gives
            // about 0.997, settling near 1.
            return (-1.0 * Math.pow(Math.E, (-x / decay)) * Math.cos(frequency * x) + 1).toFloat()
        }

    }

}
