/*
 * Shows one story as a round icon in a horizontal list, with a shimmer placeholder while it loads
 * and a timed ring around the icon. The constructor binds the views and shows the loading state.
 * bindStory either removes the story or requests its image through the shared static
 * currentImageUrl, and both image callbacks end in showStory, which swaps loading for content and
 * starts the ring. A click goes through onStoryClicked to openStory, which counts the view, opens
 * the detail fragment and removes the story once its count reaches its presentation quantity.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.StoriesDetailedFragment;
import com.accenture.valrobex.activities.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.util.DampedCosineInterpolator;
import app.balancehistory.ConfigManager;
import app.card.model.Story;
import app.presenter.StoriesDetailedPresenter;
import app.ui.adapter.StoriesAdapter;
import app.stories.tracking.StoriesTracker;
import app.account.adapter.BaseViewHolder;
import app.account.adapter.HomeCardsAdapter;
import app.valrobex.ui.FragmentNavigator;
import app.ui.helpers.CrashReporter;
import analytics.tracking.AnalyticsTracker;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Callback;
import g.w.a.t_2;

import java.util.List;

public class StoriesImageIconViewHolder extends BaseViewHolder  {

    /**
     * Static, so every holder shares one value. Binding a story with neither an icon URL nor a
     * link URL leaves the default image name here.
     */
    public static String currentImageUrl;
    @Bind(R.id.story_imageview) public ImageView storyImageView;
    @Bind(R.id.story_imageview_empty) public ImageView storyImageviewEmpty;
    @Bind(R.id.fl_stories_item) public FrameLayout storiesCircleItem;
    @Bind(R.id.card_stories) public CardView cardStories;
    @Bind(R.id.shimmer_story_loading_item) public ShimmerFrameLayout shimmerStoryLoadingItem;
    @Bind(R.id.img_story_loading_item) public ImageView storiesLoadingItemImageView;
    @Bind(R.id.cl_stories_card_loading_item) public ConstraintLayout storiesLoadingItemContainer;
    @Bind(R.id.progressBarCircle) public ProgressBar progressBarCircle;

    /**
     * Value the ring is set to before each countdown starts; each finished countdown adds one to
     * it.
     */
    public int progress = 0;
    /**
     * Countdown length in milliseconds and also the ring's maximum, so the remaining milliseconds
     * reported by each tick map one to one onto progress units.
     */
    public int progressDuration = 2000;
    public StoriesAdapter storiesAdapter;
    public Context context;
    public StoriesDetailedPresenter storiesRepository;
    public StoriesTracker storyTracker;
    /**
     * A name string, not a URL. bindStory falls back to it when a story has neither an icon URL
     * nor a link URL, and the image error callback compares against it before showing the empty
     * placeholder.
     */
    public final String defaultImageName = "R.drawable.grey";

    public StoriesImageIconViewHolder(View view, Context context, StoriesAdapter adapter) {
        super(view);
        this.context = context;
        this.storiesAdapter  = adapter;

        // Binding must come before showLoading, which dereferences the bound fields and
        // null-checks only the shimmer.
        ButterKnife.bind(this, view);

        storiesRepository = new StoriesDetailedPresenter(context);
        showLoading();

        storyTracker = new StoriesTracker(context);

    }

    /**
     * Switches the holder from loading to content and starts the ring, choosing the ring drawables
     * by whether the story id is in listUuidPresentations. The link URL is applied after the icon
     * URL, so the link URL wins when both are non-empty.
     */
    public final void showStory(List<String> listUuidPresentations, Story storiesItem) {

            storiesCircleItem.setVisibility(View.VISIBLE);
            cardStories.setVisibility(View.VISIBLE);
            storyImageView.setVisibility(View.VISIBLE);
            storyImageviewEmpty.setVisibility(View.GONE);
            storiesLoadingItemContainer.setVisibility(View.GONE);
            shimmerStoryLoadingItem.setVisibility(View.GONE);

            startProgressAnimation(listUuidPresentations.contains(storiesItem.getId()));

        if(storiesItem.getUrlIcon() != null && !storiesItem.getUrlIcon().isEmpty()) {
            currentImageUrl = storiesItem.getUrlIcon();
        }
        if(storiesItem.getItemLinkUrl() != null && !storiesItem.getItemLinkUrl().isEmpty()) {
            currentImageUrl = storiesItem.getItemLinkUrl();
        }

        if(TextUtils.isEmpty(currentImageUrl)) {
            cardStories.setVisibility(View.VISIBLE);
            storyImageviewEmpty.setVisibility(View.VISIBLE);
        }

        hideLoading();
    }

    /**
     * Adds one view to the visible story at position and opens its detail fragment. Destination 0
     * uses addFragmentSlideLeft, 1 uses addFragmentSlideRight and 2 uses addFragment with
     * storyClicked set to true. Any other value adds no fragment, but the count still rises and
     * the removal check still runs. Each branch casts context, so context must be a MainActivity.
     */
    public void openStory(int position, int screenDestination) {

        int visuallized = storiesAdapter.getVisibleStories().get(position).getQuantityVisualized()+1;
        //adiciona mais 1 quantidade visualizada.
        storiesAdapter.getVisibleStories().get(position).setQuantityVisualized(visuallized);

        StoriesDetailedFragment daf = new StoriesDetailedFragment();
        //adicionando lista de presentations em um story clicado
        daf.setSlides(storiesAdapter.getVisibleStories().get(position).getSlides());
        daf.setAdapter(storiesAdapter);

        daf.setStoryPosition(position);
        switch (screenDestination) {
            case 0: //VIEW RIGHT TO LEFT
                daf.setStoryClicked(false);
                FragmentNavigator.addFragmentSlideLeft((MainActivity) context, "StoriesDetailedFragment", daf, R.id.fragments);
                break;
            case 1:
                daf.setStoryClicked(false);
                FragmentNavigator.addFragmentSlideRight((MainActivity) context, "StoriesDetailedFragment", daf, R.id.fragments);
                break;
            case 2:
                daf.setStoryClicked(true);
                FragmentNavigator.addFragment((MainActivity) context, "StoriesDetailedFragment", daf, R.id.fragments);
                break;
        }

        // Example: with a presentation quantity of 3 and 2 earlier views, this call makes
        // visuallized 3, and 3 <= 3 holds. The visualized flag is then saved to the stories
        // preferences and the story is removed.
        if(storiesAdapter.getVisibleStories().get(position).getQuantityPresentation() <= visuallized){
            context.getSharedPreferences(HomeCardsAdapter.storiesPrefsName, Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(HomeCardsAdapter.visualizedStoriesKey, true)
                    .apply();
            removeStory(storiesAdapter.getVisibleStories().get(position));
        }
    }
    /**
     * Uses List.remove(Object) on getStories, so the first element equal to story is dropped and
     * an absent story leaves the list unchanged.
     */
    public final void removeStory(Story story){
        storiesAdapter.getStories().remove(story);
    }
    /**
     * Binds the visible story at position. A story whose id is in getQuantityPresentationIds is
     * removed instead of shown. Any other story gets an image request and a click listener, and
     * the getPresentationIds list is passed on to showStory to style the ring.
     */
    public void bindStory(int position) {

        List<String> listUuid = storiesRepository.getQuantityPresentationIds(storiesAdapter.getVisibleStories());
        List<String> new_listUuid = storiesRepository.getPresentationIds(storiesAdapter.getVisibleStories());
       Story story = storiesAdapter.getVisibleStories().get(position);

       if(!listUuid.contains(story.getId())){
           // The field is reset first so a URL from an earlier bind cannot carry over. For
           // example, icon "a" with link "b" gives "b"; icon "a" with an empty link gives "a";
           // both empty gives defaultImageName.
           currentImageUrl = null;
           if(story.getUrlIcon() != null && !story.getUrlIcon().isEmpty()) {
               currentImageUrl = story.getUrlIcon();
           }
           if(story.getItemLinkUrl() != null && !story.getItemLinkUrl().isEmpty()) {
               currentImageUrl = story.getItemLinkUrl();
           }
           if(TextUtils.isEmpty(currentImageUrl)) {
               currentImageUrl = defaultImageName;
           }
           // The callbacks run later, when the static field may hold a URL from another bind, so
           // they read this final copy instead.
           final String storyImageUrl = currentImageUrl;

           t_2.h()
                   .l(currentImageUrl)
                   .n(new CircleTransformation())
                   .g(storyImageView, new Callback() {
                       @Override
                       public void onSuccess() {
                           showStory(new_listUuid, story);
                       }

                       @Override
                       public void onError(Exception e) {

                           showStory(new_listUuid, story);

                           // On failure the empty placeholder is shown only for a real URL; a
                           // story that fell back to defaultImageName keeps it hidden.
                           if (storyImageUrl != null && !storyImageUrl.equals(defaultImageName)) {
                               cardStories.setVisibility(View.VISIBLE);
                               storyImageviewEmpty.setVisibility(View.VISIBLE);
                           }

                       }
                   });

           // Each bind replaces the earlier listener, so a recycled holder opens the story it now
           // shows.
           cardStories.setOnClickListener(view -> onStoryClicked(story, position, view));
       }else{
           this.removeStory(story);
       }
    }

    /**
     * Tracking runs only when the config has a "stories" module, and the story then opens with
     * destination 2. Any exception here, including a failed MainActivity cast in openStory, is
     * recorded instead of thrown.
     */
    private void onStoryClicked(Story story, int position, View v) {
        try {
            if(ConfigManager.getInstance(context).getConfig2().getModuleByName("stories") != null) {
                AnalyticsTracker.getInstance(context)
                        .trackEncodedEvent("AppContoso-{SEGMENT}-Home", "{SEGMENT}-Fique-Por-Dentro", String.format("{SEGMENT}-%s", story.getName()));
                storyTracker.trackHomeFiqueTap(story.getName());
            }

            openStory(position, 2);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Runs from the constructor, so every holder starts with the shimmer at half alpha and
     * running, the loading container and circle visible, and the ring hidden.
     */
    public final void showLoading() {
        if (null != shimmerStoryLoadingItem) {
            shimmerStoryLoadingItem.setAlpha(0.5f);
            shimmerStoryLoadingItem.startShimmerAnimation();
            shimmerStoryLoadingItem.setAutoStart(true);
        }
        storiesLoadingItemContainer.setVisibility(View.VISIBLE);
        storiesCircleItem.setVisibility(View.VISIBLE);
        storyImageviewEmpty.setVisibility(View.GONE);
        progressBarCircle.setVisibility(View.GONE);
    }

    /**
     * Reverses the shimmer settings and hides the loading views; it leaves the ring and the circle
     * item as they are.
     */
    public final void hideLoading() {
        if (null != shimmerStoryLoadingItem) {
            shimmerStoryLoadingItem.setAlpha(1f);
            shimmerStoryLoadingItem.stopShimmerAnimation();
            shimmerStoryLoadingItem.setAutoStart(false);
        }
        storiesLoadingItemContainer.setVisibility(View.GONE);
        storyImageviewEmpty.setVisibility(View.GONE);
    }

    /**
     * Crops the largest centered square and paints it into a circle. Example: a 300x200 source
     * gives size 200, x = 50 and y = 0, and a circle of radius 100 centered at (100, 100), with
     * anti-aliasing on the rim.
     */
    public class CircleTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);

            Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            squaredBitmap.recycle();
            return bitmap;
        }

        /**
         * A constant key makes every instance count as the same transformation for Picasso's
         * caching.
         */
        @Override
        public String key() {
            return "circle";
        }
    }

    public static String getCurrentImageUrl() {
        return currentImageUrl;
    }

    /**
     * The boxed Boolean stored as the ring's tag lets a rebind with the same value keep the
     * running ring. The first bind, when the tag is null, or a changed value restarts the ring and
     * bounces the icon.
     */
    public final void startProgressAnimation(boolean listContains) {
        // Only restart the animation when the viewed state changed
        if (progressBarCircle.getTag() == null || !progressBarCircle.getTag().equals(listContains)) {

            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            animation.setInterpolator(new DampedCosineInterpolator(0.2, 20.0));
            storyImageView.startAnimation(animation);

            progressBarCircle.setTag(listContains);
            progressBarCircle.setVisibility(View.VISIBLE);

            if (listContains) {
                progressBarCircle.setProgressDrawable(context.getResources().getDrawable(R.drawable.circle_shape_animation_white_gray));
            } else {
                progressBarCircle.setProgressDrawable(context.getResources().getDrawable(R.drawable.circle_shape_animation_white_blue));
            }

            progressBarCircle.setMax(progressDuration);
            progressBarCircle.setProgress(progress);

            progressBarCircle.setRotation(90f);

            // Ticks every 10 ms and sets the progress to the remaining milliseconds, so the ring
            // empties from full. For example, 500 ms in, a tick gets about 1500, which shows as
            // 1500 of 2000. onFinish then sets the maximum and swaps in the finished drawable.
            new CountDownTimer(progressDuration, 10) {
                public void onFinish() {
                    progress++;
                    progressBarCircle.setProgress(progressDuration);
                    if (listContains) {
                        progressBarCircle.setProgressDrawable(context.getResources().getDrawable(R.drawable.circle_shape_animation_gray_white));
                    } else {
                        progressBarCircle.setProgressDrawable(context.getResources().getDrawable(R.drawable.circle_shape_animation_blue_white));
                    }
                }

                public void onTick(long milissegundos) {
                    // ProgressBar.isAnimating exists only from API 26, so the skip-while-animating
                    // check is limited to O and later; older versions set the progress on every
                    // tick.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (!progressBarCircle.isAnimating()) {
                            progressBarCircle.setProgress((int) milissegundos);
                        }
                    } else {
                        progressBarCircle.setProgress((int) milissegundos);
                    }
                }
            }.start();
        }
    }

}
