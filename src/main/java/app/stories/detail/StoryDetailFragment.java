/*
 * Shows one story's slides full screen over a list of stories, loading each slide as an image or a
 * video and driving a segmented progress view. The host must set the adapter, story index and
 * slides before the view is created. onCreateView then reads the slide interval from config,
 * starts loading the first slide and may play a circular reveal from the tapped list item.
 * Navigation moves slideIndex within the story, or asks the adapter to open the neighbouring
 * story, and closes the detail at either end of the list. reloadContent shows the loading state
 * and passes the slide to the presenter, and the public methods loadImage, playVideo,
 * markSlideViewed and showError show the result.
 */
package app.stories.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.lanlevio.module.data.model.config.Module;
import com.lanlevio.module.data.model.stories.StoryData;
import com.lanlevio.module.data.model.stories.StorySlideButtonData;
import com.lanlevio.module.data.model.stories.StorySlideData;
import com.lanlevio.module.shared.util.StringUtil;
import com.lanlevio.module.stories.view.StoriesProgressViewModule;

import app.config.ConfigManager;
import app.fragment.FragmentNavigator;
import app.gesture.SwipeTouchListener;
import app.injection.BaseFragment;
import app.stories.adapter.StoriesAdapter;
import app.zalvilio.stories.StoriesPresenter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import g.w.a.t_2;

import java.util.List;
import timber.log.Timber;

/**
 * Registered as the progress view's listener, so onNext and onPrevious receive its callbacks;
 * taps, swipes and the back key also lead to navigation or closing here.
 */
public class StoryDetailFragment extends BaseFragment implements StoriesProgressViewModule.StoriesListener {
    private static int savedOffset = 0;
    /**
     * Static, so shared by every instance: the last known window position of a tapped story item,
     * reused as the reveal center when the item for the current index is not laid out.
     */
    private static int savedX = 0;
    private static int savedY = 0;
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    private View anchorView;
    private View surveyView;
    private TextView surveyText;
    private TextView negativeText;
    private TextView positiveText;
    private TextView thankYouText;
    private ImageView positiveImage;
    private ImageView negativeImage;
    private Group surveyButtons;
    private ViewGroup containerView;
    private SwipeTouchListener touchListener;
    private StoriesAdapter adapter;
    private StoryData story;
    private StoriesProgressViewModule progressView;
    private ImageView backgroundImage;
    private ProgressBar loadingBar;
    private ImageView errorImage;
    /**
     * Set by showError and cleared by showLoading and showCurrentSlide; while true, a finished
     * video load does not start the slide.
     */
    private boolean loadFailed;
    private int storyIndex;
    private int slideIndex;
    /**
     * Set by the host before the view is created; the reveal-in animation runs only when this is
     * true and a container exists.
     */
    private boolean storyClicked;
    /**
     * Window coordinates of the circle center used by both reveal animations: the anchor item's
     * horizontal midpoint and its top edge.
     */
    private int revealCenter[] = new int[]{0, 0};
    private List<StorySlideData> slides;
    private Button promotionButton;
    private View nextButton;
    private ImageView nextArrow;
    private View previousButton;
    private ImageView previousArrow;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private Player.EventListener playerListener;
    /**
     * Keeps later loading callbacks from starting the slide and its progress bar again; playVideo
     * resets it for each new source.
     */
    private boolean videoStarted;
    private ConstraintLayout contentLayout;
    private StoriesPresenter presenter;

    /**
     * Must run before setupClickListeners, which attaches listeners to the views looked up here.
     */
    void bindViews(View view) {
        progressView = view.findViewById(R.id.stories);
        backgroundImage = view.findViewById(R.id.img_stories_background);
        loadingBar = view.findViewById(R.id.loading_progressbar);
        errorImage = view.findViewById(R.id.img_refresh_error);
        promotionButton = view.findViewById(R.id.btn_stories_promotion);
        nextButton = view.findViewById(R.id.next);
        nextArrow = view.findViewById(R.id.img_next_arrow);
        previousButton = view.findViewById(R.id.previous);
        previousArrow = view.findViewById(R.id.img_previous_arrow);
        playerView = view.findViewById(R.id.player);
        contentLayout = view.findViewById(R.id.cl_stories_container);
        surveyView = view.findViewById(R.id.inc_stories_survey);
        surveyText = view.findViewById(R.id.txt_stories_survey_text);
        negativeText = view.findViewById(R.id.tx_stories_survey_negative);
        positiveText = view.findViewById(R.id.tx_stories_survey_positive);
        thankYouText = view.findViewById(R.id.tx_stories_survey_thank_you);
        positiveImage = view.findViewById(R.id.iv_stories_survey_positive);
        negativeImage = view.findViewById(R.id.iv_stories_survey_negative);
        surveyButtons = view.findViewById(R.id.gr_stories_survey_buttons);

        view.findViewById(R.id.img_close).setOnClickListener(this::onCloseImageClicked);
        view.findViewById(R.id.close).setOnClickListener(this::onCloseButtonClicked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View storiesView = inflater.inflate(R.layout.stories_detailed_fragment_module, container, false);

        bindViews(storiesView);
        setupClickListeners();

        // Reads the "interval" property of the "stories" config module in seconds and converts it
        // to milliseconds, e.g. "7" gives 7000; a missing module, map or key gives the 5000
        // default. A non-numeric value makes Long.valueOf throw NumberFormatException.
        Module module = ConfigManager.Companion.getInstance(storiesView.getContext()).getConfig().getModuleByName("stories");
        Long storyInterval;
        if (module != null && module.getPropertiesMap() != null && module.getPropertiesMap().get("interval") != null) {
            storyInterval = Long.valueOf(module.getPropertiesMap().get("interval")) * 1000L;
        } else {
            storyInterval = 5000L;
        }

        Long totalProgressTime = (storyInterval /1000) * 60;

        // The presenter must exist before reloadContent, which passes it the first slide.
        presenter = new StoriesPresenter(this);

        // adapter, storyIndex and slides come from the setters and must all be set before this
        // runs, or these calls throw NullPointerException.
        story = adapter.getStories().get(storyIndex);

        progressView.setStoryDuration(storyInterval, slides.size(), (bar, count) -> {
            Long timeElapsed = totalProgressTime / 5;
        });

        progressView.setStoriesListener(this);

        reloadContent();

        // A single-slide story is recorded as viewed here, because onNext records a story only
        // when slideIndex equals slides.size() - 2, which is -1 for one slide. Recording is
        // skipped when hasActiveButton is true or isNotInList is false.
        if (1 == slides.size()) {
            // The story id is parsed as an int, so a non-numeric id throws NumberFormatException.
            if (!presenter.hasActiveButton(slides) && presenter.isNotInList(Integer.parseInt(story.getId()), adapter.getFirstTime())) {
                adapter.getFirstTime().addAll(presenter.addIfFirstTime(story, adapter.getFirstTime()));
                presenter.onStoryViewed(story);
            }
        }

        // findViewByPosition returns null when the item at storyIndex is not currently laid out in
        // the list.
        anchorView = adapter.getRecyclerView().getLayoutManager().findViewByPosition(storyIndex);

        if (anchorView != null) {
            // E.g. an item at window position (120, 400) with measured width 200 stores savedX 120
            // and savedY 400 and gives the center (220, 400); only x is moved to the midpoint.
            anchorView.getLocationInWindow(revealCenter);
            savedX = revealCenter[0];
            savedY = revealCenter[1];
            revealCenter[0] += anchorView.getMeasuredWidth() / 2;
        } else {
            // The story item is not laid out, so reuse the last known position as reveal center
            revealCenter[0] = savedX;
            revealCenter[1] = savedY;
        }

        containerView = container;

        if (container != null && storyClicked) {
            animateRevealIn(container);
        }

        // Created after setupClickListeners, which is fine because the playerView listener reads
        // touchListener only when a touch arrives.
        createTouchListener();
        contentLayout.setOnTouchListener(touchListener);

        return storiesView;
    }

    private void setupClickListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickNext();
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPrevious();
            }
        });

        promotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickButtonPromotion();
            }
        });

        errorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickErrorReload();
            }
        });

        // Touches on the video go to the same swipe listener as the content layout, so
        // hold-to-pause and swipes also work over a playing video.
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return touchListener.onTouch(v, event);
            }
        });
    }

    private void onCloseImageClicked(View v) {
        clickClose();
    }

    private void onCloseButtonClicked(View v) {
        clickClose();
    }

    /**
     * Advances one slide. When the current slide is second to last, the story is recorded as
     * viewed under the same conditions as in onCreateView; with 4 slides that happens when moving
     * from index 2 to 3.
     */
    @Override
    public void onNext() {
        pausePlayer();

        if (slideIndex == slides.size() - 2) {
            if (!presenter.hasActiveButton(slides) && presenter.isNotInList(Integer.parseInt(story.getId()), adapter.getFirstTime())) {
                adapter.getFirstTime().addAll(presenter.addIfFirstTime(story, adapter.getFirstTime()));
                presenter.onStoryViewed(story);
            }
        }

        // At the last slide of the last story the detail closes with the reveal-out animation.
        if (slideIndex == slides.size() - 1 && storyIndex == adapter.getStories().size() - 1) {
            closeStory(true);
        } else {
            // At the last slide of any other story, nextSlide asks the adapter to replace this
            // fragment with the next story; slideIndex is still reset to 0 and the slide reloaded
            // here.
            if (slideIndex >= slides.size() - 1) {
                if (slideIndex == slides.size() - 1) {
                    if (storyIndex == adapter.getStories().size() - 1) {
                        closeStory(true);
                    } else {
                        nextSlide();
                    }
                }
                slideIndex = 0;
            } else {
                slideIndex++;
            }
            loadCurrentSlide();
        }
    }

    /**
     * Mirrors onNext. At the first slide of a later story, previousSlide asks the adapter to add
     * the previous story and slideIndex moves to this story's last slide; e.g. slideIndex 0 and
     * storyIndex 2 call openDetailsAdd(1) and set slideIndex to slides.size() - 1.
     */
    @Override
    public void onPrevious() {
        pausePlayer();

        if (slideIndex == 0 && storyIndex == 0) {
            closeStory(true);
        } else {
            if ((slideIndex - 1) < 0) {
                if (slideIndex == 0) {
                    previousSlide();
                }
                slideIndex = slides.size() - 1;
            } else {
                slideIndex--;
            }
            loadCurrentSlide();
        }
    }

    /**
     * An animated close removes the fragment when the reveal-out ends; otherwise the fragment is
     * removed at once and the story reported to the adapter.
     */
    private void closeStory(boolean closeWithAnimation) {
        if (closeWithAnimation) {
            animateRevealOut(containerView);
        } else {
            FragmentNavigator.removeFragment(getFragmentManager(), getId());
            adapter.updateStories(this, story);
        }
    }

    /**
     * Swipe down closes; swipe left opens the next story unless this is the last one, which closes
     * instead; swipe right opens the previous story unless this is the first, which also closes.
     */
    private void createTouchListener() {
        touchListener = new SwipeTouchListener(getContext()) {
            @Override
            public void onSwipeDown() {
                closeStory(true);
            }

            @Override
            public void onSwipeLeft() {
                if (storyIndex == adapter.getStories().size() - 1) {
                    closeStory(true);
                } else {
                    nextSlide();
                }
            }

            @Override
            public void onSwipeRight() {
                if (storyIndex == 0) {
                    closeStory(true);
                } else {
                    previousSlide();
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press and hold pauses both the video and the progress bar, after passing the
                // progress view whether the current slide is a video; lifting the finger resumes
                // both.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    progressView.setVideo(slides.get(slideIndex).isVideo());
                    progressView.pause();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                    progressView.resume();
                }
                // Passing every event on to the superclass keeps swipe detection working for the
                // same touches that pause and resume.
                return super.onTouch(v, event);
            }
        };
    }

    /**
     * Past the last item it wraps to story 0; the next story replaces this fragment, while
     * previousSlide adds the previous one instead.
     */
    private void nextSlide() {
        if (storyIndex < adapter.getItemCount() - 1) {
            adapter.openDetailsReplace(storyIndex + 1);
        } else {
            adapter.openDetailsReplace(0);
        }
        pausePlayer();
    }

    private void previousSlide() {
        if (storyIndex > 0) {
            adapter.openDetailsAdd(storyIndex - 1);
        } else {
            adapter.openDetailsAdd(adapter.getItemCount() - 1);
        }
        pausePlayer();
    }

    /**
     * Refreshes the adapter, tears down the progress view, then stops and releases the player if
     * one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.notifyDataSetChanged();
        progressView.destroy();
        releasePlayer();
    }

    /**
     * Playback stops only when a player exists; onResume starts it again and attaches the back-key
     * listener on every resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
            pausePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        attachKeyListener(this);
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Shrinks a circle around revealCenter from the container's width to half the anchor's width
     * over 300 ms, then removes the fragment and reports the story to the adapter. With no anchor
     * the end radius is 0. Below API 21 circular reveals do not exist, so removal happens at once.
     */
    public void animateRevealOut(final View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int height = view.getWidth();
            int width = anchorView != null ? anchorView.getWidth() / 2 : 0;

            Animator anim = ViewAnimationUtils.createCircularReveal(view, revealCenter[0], revealCenter[1], height, width);

            anim.setDuration(300L);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    FragmentNavigator.removeFragment(getFragmentManager(), getId());
                    adapter.updateStories(StoryDetailFragment.this, story);
                    super.onAnimationEnd(animation);
                }
            });
            anim.start();
        } else {
            FragmentNavigator.removeFragment(getFragmentManager(), getId());
            adapter.updateStories(this, story);
        }
    }

    /**
     * Grows a circle from half the anchor's width to the larger of the container's width and
     * height over 500 ms; below API 21 the content simply appears.
     */
    private void animateRevealIn(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int width = anchorView != null ? anchorView.getWidth() / 2 : 0;
            int height = Math.max(view.getWidth(), view.getHeight());

            Animator animator = ViewAnimationUtils.createCircularReveal(view, revealCenter[0], revealCenter[1], width, height);
            animator.setDuration(500L);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            animator.start();
        }
    }

    /**
     * A progressive source reads one media file over HTTP with the default extractors, not an
     * adaptive stream manifest.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer-codelab");
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(uri);
    }

    private void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * The survey is hidden when the new slide has no valid one; showLoading hides it too, so it
     * only comes back through showSlideSurvey once the slide is shown.
     */
    private void loadCurrentSlide() {
        reloadContent();
        if (!story.getSlides().get(slideIndex).hasValidSurvey()) {
            hideSurvey();
        }
    }

    /**
     * Final state after a successful load: loading and error views are cleared, the promotion
     * button is bound, navigation is re-enabled for multi-slide stories, and either the image or
     * the player is shown.
     */
    private void showCurrentSlide() {
        StorySlideData slide = slides.get(slideIndex);

        loadingBar.setVisibility(View.GONE);
        errorImage.setVisibility(View.GONE);

        bindButton(slide.getButton());

        if (slides.size() > 1) {
            nextButton.setEnabled(true);
            previousButton.setEnabled(true);
        }

        if (slide.isVideo()) {
            backgroundImage.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
        } else {
            backgroundImage.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        }

        loadFailed = false;
    }

    /**
     * For multi-slide stories the previous and next buttons are disabled, so taps cannot change
     * the slide while one loads; showCurrentSlide and showError enable them again. A single-slide
     * story's buttons are never toggled.
     */
    private void showLoading() {
        loadingBar.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.GONE);
        backgroundImage.setImageDrawable(null);
        hideSurvey();
        backgroundImage.setVisibility(View.INVISIBLE);
        promotionButton.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);

        if (slides.size() > 1) {
            nextButton.setEnabled(false);
            previousButton.setEnabled(false);
        }

        loadFailed = false;
    }

    public void prefetch(String imageUrl) {

    }

    /**
     * showLoading runs first and clears loadFailed before the presenter receives the slide at
     * slideIndex.
     */
    private void reloadContent() {
        showLoading();
        presenter.showBackground(slides.get(slideIndex));
    }

    /**
     * Visibility depends on component1 of the button data being non-null, and the label comes from
     * getText; a null button throws NullPointerException.
     */
    private void bindButton(StorySlideButtonData button) {
        if (button.component1() != null) {
            promotionButton.setText(button.getText());
            promotionButton.setVisibility(View.VISIBLE);
        } else {
            promotionButton.setVisibility(View.GONE);
        }
    }

    /**
     * The player is built once, on the first video, and reused for later slides; its controller is
     * hidden here and kept hidden by onControllerVisibilityChanged.
     */
    public void playVideo(String videoUrl) {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
            playerView.setPlayer(player);
            playerView.hideController();
            playerView.setControllerVisibilityListener(this::onControllerVisibilityChanged);
        }
        try {
            MediaSource videoSource = buildMediaSource(Uri.parse(videoUrl));
            // Removing the previous listener stops callbacks for the earlier video from starting
            // this slide.
            if (playerListener != null) {
                player.removeListener(playerListener);
            }
            videoStarted = false;
            player.prepare(videoSource);
            playerListener = new Player.EventListener() {
                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    showError();
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                    // The slide starts once per video, when loading first stops and no error was
                    // reported. Because of loadFailed, a finished load never replaces the error view.
                    if (!isLoading && !loadFailed && !videoStarted) {
                        videoStarted = true;
                        showCurrentSlide();
                        player.setPlayWhenReady(true);
                        if (slides.size() >= 1) {
                            progressView.startStories(slideIndex);
                            presenter.showSlideSurvey(story.getSlides().get(slideIndex));
                        }
                    }
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }
            };
            player.addListener(playerListener);
        } catch (Exception e) {
            Timber.e(e);
            showError();
        }
    }

    /**
     * Shows only the refresh image, whose tap reloads through clickErrorReload, and sets
     * loadFailed so a later video load cannot replace the error view.
     */
    public void showError() {
        errorImage.setVisibility(View.VISIBLE);
        backgroundImage.setVisibility(View.INVISIBLE);
        loadingBar.setVisibility(View.GONE);
        promotionButton.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);
        hideSurvey();
        loadFailed = true;
        if (slides.size() > 1) {
            nextButton.setEnabled(true);
            previousButton.setEnabled(true);
        }
    }

    /**
     * "TYPE_IMAGE" shows the image answers and "TYPE_TEXT" the text answers; any other value
     * leaves both sets as they were, and a null value throws NullPointerException.
     */
    public void showSurvey(String viewType) {
        surveyView.setVisibility(View.VISIBLE);
        surveyButtons.setVisibility(View.VISIBLE);
        thankYouText.setVisibility(View.GONE);
        if (viewType.equals("TYPE_IMAGE")) {
            negativeImage.setVisibility(View.VISIBLE);
            positiveImage.setVisibility(View.VISIBLE);
            negativeText.setVisibility(View.GONE);
            positiveText.setVisibility(View.GONE);
        }
        if (viewType.equals("TYPE_TEXT")) {
            negativeText.setVisibility(View.VISIBLE);
            positiveText.setVisibility(View.VISIBLE);
            negativeImage.setVisibility(View.GONE);
            positiveImage.setVisibility(View.GONE);
        }
    }

    public void hideSurvey() {
        surveyView.setVisibility(View.GONE);
    }

    /**
     * Swaps the answer buttons for the thank-you text; the survey panel itself stays visible.
     */
    public void showSurveyThanks() {
        surveyButtons.setVisibility(View.GONE);
        thankYouText.setVisibility(View.VISIBLE);
    }

    /**
     * The root view must be focusable in touch mode and focused to receive key events; failures
     * such as a missing view are only logged.
     */
    private void attachKeyListener(Fragment fragment) {
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(this::onSurveyKey);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private boolean onSurveyKey(View v, int keyCode, KeyEvent event) {
        // Only back key events are consumed, so back is never passed to the activity while other
        // keys pass through. Only a back key-down closes the detail.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }

        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeStory(true);
        }

        return true;
    }

    private void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Hides the playback controls whenever they appear, so they never stay on screen over a video.
     */
    private void onControllerVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE) {
            playerView.hideController();
        }
    }

    /**
     * These getters give code outside this class access to the survey text and answer views.
     */
    public TextView getSurveyText() {
        return surveyText;
    }

    public TextView getNegativeText() {
        return negativeText;
    }

    public TextView getPositiveText() {
        return positiveText;
    }

    public ImageView getPositiveImage() {
        return positiveImage;
    }

    public ImageView getNegativeImage() {
        return negativeImage;
    }

    /**
     * These setters must all be called before onCreateView, which reads their values straight
     * away.
     */
    public void setStoryClicked(boolean clicked) {
        this.storyClicked = clicked;
    }

    public void setAdapter(StoriesAdapter adapter) {
        this.adapter = adapter;
    }

    public void setStoryIndex(int index) {
        this.storyIndex = index;
    }

    public void setSlides(List<StorySlideData> slides) {
        this.slides = slides;
    }

    public StoriesAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * normalizeScheme lowercases the scheme, so "HTTPS" becomes "https". A link with no scheme, or
     * a fragment without a context, does nothing; otherwise the link opens with ACTION_VIEW and
     * the detail closes without animation.
     */
    public void openLink(String link) {
        Uri uri = StringUtil.INSTANCE.parseUri(link).normalizeScheme();
        if (getContext() == null || uri.getScheme() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
        closeStory(false);
        adapter.updateStories(this, story);
    }

    /**
     * Shows the current slide, starts its progress segment and passes it to showSlideSurvey, the
     * same steps a successful image load takes.
     */
    public void markSlideViewed() {
        presenter.showSlideSurvey(story.getSlides().get(slideIndex));
        showCurrentSlide();
        progressView.startStories(slideIndex);
    }

    /**
     * On success the slide is shown, its progress segment starts and its survey is requested; on
     * failure the error view appears after a delay. MemoryPolicy.NO_CACHE is passed with the
     * request. An exception while building the request shows the error at once.
     */
    public void loadImage(String imageUrl) {
        try {
            t_2.h().l(imageUrl).d().c(R.drawable.grey).i(MemoryPolicy.NO_CACHE).g(backgroundImage, new Callback() {
                @Override
                public void onSuccess() {
                    showCurrentSlide();
                    if (slides.size() >= 1) {
                        progressView.startStories(slideIndex);
                        presenter.showSlideSurvey(story.getSlides().get(slideIndex));
                    }
                }

                @Override
                public void onError(Exception e) {
                    // new Handler() posts to the calling thread's looper, so the loading state
                    // stays up 15000 ms, i.e. 15 seconds, before showError runs.
                    new Handler().postDelayed(() -> onDelayedError(), 15000);
                }

                private void onDelayedError() {
                    showError();
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            showError();
        }
    }

    /**
     * Retrying reloads the current slide from the loading state, so slideIndex does not change.
     */
    public void clickErrorReload() {
        reloadContent();
    }

    public void clickClose() {
        closeStory(true);
    }

    /**
     * Taps do not change slideIndex here; they call reverse and skip on the progress view.
     */
    public void clickPrevious() {
        progressView.reverse();
    }

    public void clickNext() {
        progressView.skip();
    }

    /**
     * The presenter receives the current slide and the whole story, so the button's action works
     * on the slide at slideIndex.
     */
    public void clickButtonPromotion() {
        presenter.handleButtonClick(slides.get(slideIndex), story);
    }

}
