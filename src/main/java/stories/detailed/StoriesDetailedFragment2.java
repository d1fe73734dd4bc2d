/*
 * Shows one story's slides full-screen in a fragment over a story list, stepping through them with
 * a timed progress bar and moving to neighbouring stories through a StoriesAdapter. onCreateView
 * binds views, reads the slide interval from the "stories" config module, creates a
 * StorySlidePresenter and calls loadCurrentSlide, which shows a loading state and asks the
 * presenter for the slide's background. The public loadImage, playVideo and onSlideShown paths
 * show the slide and start the progress bar at currentIndex, and the progress bar's onStoriesNext
 * and onStoriesPrevious callbacks move currentIndex or hand off to the next or previous story. The
 * adapter, slides and storyPosition must be set before the view is created, and currentIndex,
 * slides, story and hasError are state shared by every path. Closing either shrinks the view
 * towards the tapped list item before removing the fragment, or removes it at once.
 */
package stories.detailed;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.lanlevio.module.data.model.config.Config;
import com.lanlevio.module.data.model.stories.StoryData;
import com.lanlevio.module.data.model.stories.StorySlideButtonData;
import com.lanlevio.module.data.model.stories.StorySlideData;
import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.shared.util.StringUtil;
import com.lanlevio.module.stories.view.PausableProgressBar;
import com.lanlevio.module.stories.view.StoriesProgressViewModule;

import app.ui.helpers.CrashReporter;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.injection.BaseFragment;
import app.config.ConfigManager;
import app.deeplink.DeeplinkNavigator;
import app.stories.round.StoriesAdapter;
import app.gesture.SwipeTouchListener;
import app.fragment.FragmentNavigator;
import app.stories.StorySlidePresenter;

import com.google.common.base.Strings;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import g.w.a.t_2;

import java.util.List;

public class StoriesDetailedFragment2 extends BaseFragment implements StoriesProgressViewModule.StoriesListener {

    /**
     * Static, so a later instance whose list item cannot be found reuses the previous reveal
     * point. These hold the item's left edge and top, recorded before revealLocation is shifted by
     * half the item's width.
     */
    public static int lastRevealX, lastRevealY;
    /**
     * Position in slides of the slide on screen; every slide lookup and tracking call reads it.
     */
    public int currentIndex = 0;
    /**
     * Window coordinates of the centre of the reveal and close animations, filled in onCreateView.
     */
    public int[] revealLocation = new int[]{0, 0};

    /**
     * Built by playVideo on the first video slide and reused afterwards; it stays null until then,
     * which the pause, resume and release paths check.
     */
    public SimpleExoPlayer exoPlayer;
    public SwipeTouchListener gestureListener;

    public StoriesAdapter adapter;
    public StorySlidePresenter presenter;
    public StoryData story;

    /**
     * Set by showError and cleared by showLoading and showCurrentSlide; the player's loading
     * callback will not show the slide while it is true.
     */
    public boolean hasError;
    /**
     * When true and a container exists, onCreateView plays the opening reveal animation.
     */
    public boolean storyClicked;

    /**
     * Index of this story in the adapter's list; it drives the first and last checks and neighbour
     * navigation.
     */
    public int storyPosition;
    public List<StorySlideData> slides;
    /**
     * List item for storyPosition, used as the origin and small radius of the reveal animations;
     * may be null.
     */
    public View anchorView;

    public StoriesProgressViewModule storiesProgress;
    public ImageView backgroundImage;
    public ProgressBar loadingProgress;
    public ImageView refreshErrorImage;
    public Button promotionButton;
    public View nextButton;
    public ImageView nextArrow;
    public View previousButton;
    public ImageView previousArrow;
    public PlayerView playerView;
    public ConstraintLayout storyContainer;
    public ViewGroup container;

    public View surveyView;
    public TextView surveyText;
    public TextView surveyNegativeText;
    public TextView surveyPositiveText;
    public TextView surveyThankYouText;
    public ImageView surveyPositiveImage;
    public ImageView surveyNegativeImage;
    public Group surveyButtonsGroup;
    public LinearLayout surveyPositiveLayout;
    public LinearLayout surveyNegativeLayout;

    /**
     * Carries the delayed error display posted by loadImage; cleared on every slide load and in
     * onDestroy so a late failure from an earlier slide cannot cover the current one.
     */
    private final Handler errorHandler = new Handler();

    private void onCloseClick(View v) {
        clickClose();
    }

    private void onCloseImageClick(View v) {
        clickClose();
    }

    private void onControllerVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE) {
            playerView.w();
        }
    }

    /**
     * Every BACK key event is consumed, including its ACTION_UP, so the host never sees the back
     * press. Other keys are passed on. Only the ACTION_DOWN of BACK closes the fragment.
     */
    private boolean onSurveyKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        } else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            closeFragment(true);
        }
        return true;
    }

    private void onStoryProgressTick(Long tick, PausableProgressBar view, int index) {
        // The value passed in is the fixed timerHalfWayDelay from onCreateView. With the default
        // 5000 ms interval it is (5000/1000)*60 = 300, so 300/5 = 60, and half-view tracking fires
        // only for bar index 60 and only when the current slide has a name.
        if (tick / 5 == index && slides.get(currentIndex).getName() != null) {
            presenter.trackHalfViewed(story, slides.get(currentIndex).getName());
        }
    }

    private void onNextClick(View v) {
        clickNext();
    }

    private void onPreviousClick(View v) {
        clickPrevious();
    }

    private void onPromotionClick(View v) {
        clickButtonPromotion();
    }

    private void onErrorReloadClick(View v) {
        clickErrorReload();
    }

    private boolean onPlayerTouch(View view, MotionEvent motionEvent) {
        // Reads gestureListener at touch time, so this works even though bindClickListeners runs
        // before initGestures creates the listener.
        return gestureListener.onTouch(view, motionEvent);
    }

    private void onSurveyPositiveClick(View v) {
        clickSurveyPositive();
    }

    private void onSurveyNegativeClick(View v) {
        clickSurveyNegative();
    }

    /**
     * Needs bindViews to have run first; any view still unbound here throws a
     * NullPointerException.
     */
    public final void bindClickListeners() {
        nextButton.setOnClickListener(this::onNextClick);
        previousButton.setOnClickListener(this::onPreviousClick);
        promotionButton.setOnClickListener(this::onPromotionClick);
        refreshErrorImage.setOnClickListener(this::onErrorReloadClick);
        playerView.setOnTouchListener(this::onPlayerTouch);
        surveyPositiveLayout.setOnClickListener(this::onSurveyPositiveClick);
        surveyNegativeLayout.setOnClickListener(this::onSurveyNegativeClick);
    }

    public final void setupKeyListener(final Fragment fragment) {
        // Making the view focusable and focused lets it receive key events, so onSurveyKey can
        // intercept BACK. This runs on every onResume, and failures such as a missing view are
        // recorded rather than thrown.
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(this::onSurveyKey);

        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    @Override
    public void onStoriesNext() {
        pausePlayer();

        // Reaching the second-to-last slide counts the story as seen once: if no slide has an
        // active button and the id is not yet in the adapter's first-time list, the story is added
        // and its quantity saved. With 4 slides this happens when leaving index 2. Story ids must
        // parse as integers here.
        if (currentIndex == slides.size() - 2) {
            if (!presenter.hasActiveButton(slides) && presenter.isNotInList(Integer.parseInt(story.getId()), adapter.getFirstTime())) {
                adapter.getFirstTime().addAll(presenter.addFirstTime(story, adapter.getFirstTime()));
                presenter.saveQuantity(story);
            }
        }

        // The last slide of the last story ends the viewer with the shrink animation.
        if (currentIndex == slides.size() - 1 && storyPosition == getAdapter().getStories().size() - 1) {
            closeFragment(true);

        } else {

            // At the last slide of any other story the next story is opened and the index resets
            // to 0, e.g. with 3 slides index 2 becomes 0; otherwise the index steps forward by
            // one.
            if (currentIndex >= slides.size() - 1) {
                if (currentIndex == slides.size() - 1 && storyPosition == getAdapter().getStories().size() - 1) {
                    closeFragment(true);

                } else if (currentIndex == slides.size() - 1) {
                    goNextPage();
                }

                currentIndex = 0;
            } else {
                currentIndex++;
            }

            showCurrentStory();
        }
    }

    public final void showCurrentStory() {
        loadCurrentSlide();

        // Indexes story.getSlides() with an index into slides, so both lists must hold the same
        // slides in the same order.
        StorySlideData slide = story.getSlides().get(currentIndex);
        if (!slide.hasValidSurvey()) {
            hideSurvey();
        }
    }

    @Override
    public void onStoriesPrevious() {
        pausePlayer();

        // The first slide of the first story closes the viewer instead of wrapping.
        if (currentIndex == 0 && storyPosition == 0) {
            closeFragment(true);

        } else {
            int index = currentIndex;

            // Stepping back from slide 0 opens the previous story and jumps to the last index of
            // slides, e.g. index 3 for 4 slides.
            if (index - 1 < 0) {
                if (index == 0) {
                    goPreviousPage();
                }

                currentIndex = slides.size() - 1;
            } else {
                currentIndex = index - 1;
            }

            showCurrentStory();
        }
    }

    /**
     * Must run before bindClickListeners and before any show method, since they all dereference
     * these fields.
     */
    public final void bindViews(View v) {
        storiesProgress = v.findViewById(ViewIds.stories);
        backgroundImage = v.findViewById(ViewIds.img_stories_background);
        loadingProgress = v.findViewById(ViewIds.loading_progressbar);
        refreshErrorImage = v.findViewById(ViewIds.img_refresh_error);
        promotionButton = v.findViewById(ViewIds.btn_stories_promotion);
        nextButton = v.findViewById(ViewIds.next);
        nextArrow = v.findViewById(ViewIds.img_next_arrow);
        previousButton = v.findViewById(ViewIds.previous);
        previousArrow = v.findViewById(ViewIds.img_previous_arrow);
        playerView = v.findViewById(ViewIds.player);
        storyContainer = v.findViewById(ViewIds.cl_stories_container);


        surveyView = v.findViewById(ViewIds.inc_stories_survey);
        surveyText = v.findViewById(ViewIds.txt_stories_survey_text);
        surveyNegativeText = v.findViewById(ViewIds.tx_stories_survey_negative);
        surveyPositiveText = v.findViewById(ViewIds.tx_stories_survey_positive);
        surveyThankYouText = v.findViewById(ViewIds.tx_stories_survey_thank_you);
        surveyPositiveImage = v.findViewById(ViewIds.iv_stories_survey_positive);
        surveyNegativeImage = v.findViewById(ViewIds.iv_stories_survey_negative);
        surveyButtonsGroup = v.findViewById(ViewIds.gr_stories_survey_buttons);
        surveyPositiveLayout = v.findViewById(ViewIds.ll_stories_survey_positive);
        surveyNegativeLayout = v.findViewById(ViewIds.ll_stories_survey_negative);


        v.findViewById(ViewIds.img_close).setOnClickListener(this::onCloseClick);
        v.findViewById(ViewIds.close).setOnClickListener(this::onCloseImageClick);
    }

    public void showSurvey(String type) {
        // Resets the thank-you state. Only "TYPE_IMAGE" and "TYPE_TEXT" switch the answer widgets;
        // any other type shows the survey with whichever icons or texts were visible before.
        surveyView.setVisibility(View.VISIBLE);
        surveyButtonsGroup.setVisibility(View.VISIBLE);
        surveyThankYouText.setVisibility(View.GONE);

        if (type.equals("TYPE_IMAGE")) {
            surveyNegativeImage.setVisibility(View.VISIBLE);
            surveyPositiveImage.setVisibility(View.VISIBLE);
            surveyNegativeText.setVisibility(View.GONE);
            surveyPositiveText.setVisibility(View.GONE);
        }

        if (type.equals("TYPE_TEXT")) {
            surveyNegativeText.setVisibility(View.VISIBLE);
            surveyPositiveText.setVisibility(View.VISIBLE);
            surveyNegativeImage.setVisibility(View.GONE);
            surveyPositiveImage.setVisibility(View.GONE);
        }

    }

    public final void pausePlayer() {
        // Does nothing before playVideo has created the player.
        if (exoPlayer != null) {
            exoPlayer.Z();
        }
    }

    public final void closeFragment(boolean reveal) {
        // true runs animateClose, which removes the fragment after the animation, or at once below
        // Lollipop. false removes it immediately. Both paths refresh the adapter's stories.
        if (reveal) {
            animateClose(container);
        } else {
            FragmentNavigator.removeFragment(getFragmentManager(), getId());
            adapter.refreshStories();
        }
    }

    public void hideSurvey() {
        surveyView.setVisibility(View.GONE);
    }

    public void showSurveyThankYou() {
        surveyButtonsGroup.setVisibility(View.GONE);
        surveyThankYouText.setVisibility(View.VISIBLE);
    }

    public final void initGestures() {
        // Swipes move between whole stories and close the viewer at either end, while a swipe down
        // always closes it. The same listener also receives touches on the player through
        // onPlayerTouch.
        gestureListener = new SwipeTouchListener(getContext()) {
            @Override
            public void onSwipeRight() {
                if (storyPosition == 0) {
                    closeFragment(true);

                } else {
                    goPreviousPage();
                }
            }

            @Override
            public void onSwipeLeft() {
                if (storyPosition == getAdapter().getStories().size() - 1) {
                    closeFragment(true);

                } else {
                    goNextPage();
                }
            }

            @Override
            public void onSwipeDown() {
                closeFragment(true);
            }

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // check if is up or down event
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Pressing holds the slide: the player's n gets false, the progress bar learns
                    // whether the slide is a video and then pauses. Lifting passes true and
                    // resumes the bar. Other actions are only passed to the superclass.
                    if (exoPlayer != null) {
                        exoPlayer.n(false);
                    }
                    storiesProgress.setVideo(slides.get(currentIndex).isVideo());
                    storiesProgress.pause();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (exoPlayer != null) {
                        exoPlayer.n(true);
                    }
                    storiesProgress.resume();
                }

                return super.onTouch(view, motionEvent);
            }
        };
    }

    // Shows the promotion button only when the slide's button data allows it
    public final void bindButton(StorySlideButtonData storySlideButtonData) {
        // Hiding the button in the other branch also clears a button left over from the previous
        // slide.
        if (storySlideButtonData.component1() != null && storySlideButtonData.component4()) {
            promotionButton.setText(storySlideButtonData.getText());
            promotionButton.setVisibility(View.VISIBLE);
        } else {
            promotionButton.setVisibility(View.GONE);
        }
    }

    public final void animateReveal(View v) {
        // Grows a circle from the list item's centre over 500 ms, from half the item's width to
        // the larger side of the container; e.g. an 80 px item and a 1080×1920 container give a
        // radius from 40 to 1920. Before Lollipop the container appears without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int cx = revealLocation[0];
            int cy = revealLocation[1];


            int startRadius = anchorView != null ? anchorView.getWidth() / 2 : 0;
            int endRadius = Math.max(v.getWidth(), v.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, startRadius, endRadius);
            anim.setDuration(500);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            anim.start();
        }
    }

    public void animateClose(View v) {
        // Reverses animateReveal in 300 ms, shrinking from the view's width to half the item's
        // width. The fragment is removed only in onAnimationEnd, so the view stays attached while
        // it animates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int cx = revealLocation[0];
            int cy = revealLocation[1];

            int startRadius = v.getWidth();
            int endRadius = anchorView != null ? anchorView.getWidth() / 2 : 0;

            Animator anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, startRadius, endRadius);
            anim.setDuration(300);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    FragmentNavigator.removeFragment(getFragmentManager(), getId());
                    adapter.refreshStories();
                    super.onAnimationEnd(animation);
                }
            });
            anim.start();
        } else {
            FragmentNavigator.removeFragment(getFragmentManager(), getId());
            adapter.refreshStories();
        }
    }

    public ImageView getSurveyNegativeImage() {
        return surveyNegativeImage;
    }

    public ImageView getSurveyPositiveImage() {
        return surveyPositiveImage;
    }

    public StoriesAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(StoriesAdapter adapter) {
        this.adapter = adapter;
    }

    public void openExternalUrl(String url) {
        // The URI's scheme is normalised, and a URL without a scheme is ignored without any
        // message. A parse failure, or no activity able to handle the intent
        // (ActivityNotFoundException), shows a toast instead.
        try {
            StringUtil stringInstance = StringUtil.INSTANCE;
            Uri baseUri = stringInstance.parseUri(url).normalizeScheme();

            if (getContext() != null && baseUri.getScheme() != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, baseUri);
                getContext().startActivity(intent);

                closeFragment(false);
                getAdapter().refreshStories();
            }
        } catch (Exception ex) {
            Toast.makeText(getContext(), StringResourceIds.unable_to_access_the_requested_page, Toast.LENGTH_LONG).show();
        }
    }

    public TextView getSurveyNegativeText() {
        return surveyNegativeText;
    }

    public TextView getSurveyPositiveText() {
        return surveyPositiveText;
    }

    public TextView getSurveyText() {
        return surveyText;
    }

    public void setStoryPosition(int storyPosition) {
        this.storyPosition = storyPosition;
    }

    public void setSlides(List<StorySlideData> slides) {
        this.slides = slides;
    }

    public void setStoryClicked(boolean storyClicked) {
        this.storyClicked = storyClicked;
    }

    public final void goNextPage() {
        // Wraps around: past the last adapter item it opens item 0, e.g. with 3 items position 2
        // opens 0. It opens with openReplace, while goPreviousPage uses openPush.
        if (storyPosition < getAdapter().getItemCount() - 1) {
            getAdapter().openReplace(storyPosition + 1);
        } else {
            getAdapter().openReplace(0);
        }

        pausePlayer();
    }

    public final void goPreviousPage() {
        // From position 0 this wraps to the last adapter item.
        if (storyPosition > 0) {
            getAdapter().openPush(storyPosition - 1);
        } else {
            getAdapter().openPush(adapter.getItemCount() - 1);
        }
        pausePlayer();
    }

    public void clickButtonPromotion() {
        presenter.trackSlideClick(slides.get(currentIndex), story);
    }

    public void clickClose() {
        closeFragment(true);
    }

    public void clickErrorReload() {
        loadCurrentSlide();
    }

    public void clickNext() {
        // Only asks the progress view to skip, and records the advance for slides that have a
        // name.
        storiesProgress.skip();
        if (slides.get(currentIndex).getName() != null) {
            presenter.trackAdvance(story, slides.get(currentIndex).getName());
        }
    }

    public void clickPrevious() {
        storiesProgress.reverse();
    }

    public void clickSurveyNegative() {
        // Tracks the answer against the current slide of story; nothing is tracked when the story
        // or its slides are missing.
        if (story != null && story.getSlides() != null) {
            presenter.trackSurveyAnswer(story, story.getSlides().get(currentIndex), false);
        }

    }

    public void clickSurveyPositive() {
        if (story != null && story.getSlides() != null) {
            presenter.trackSurveyAnswer(story, story.getSlides().get(currentIndex), true);
        }
    }

    public void showError() {
        // Next and previous are enabled again so the user can leave a failed slide; single-slide
        // stories leave them unchanged.
        refreshErrorImage.setVisibility(View.VISIBLE);
        backgroundImage.setVisibility(View.INVISIBLE);
        loadingProgress.setVisibility(View.GONE);
        promotionButton.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);
        hideSurvey();
        hasError = true;
        if (slides.size() > 1) {
            nextButton.setEnabled(true);
            previousButton.setEnabled(true);
        }
    }

    public void handleUrl(String url) {
        // Removes a fixed domain prefix, and any remainder is treated as a deeplink path:
        // DeeplinkNavigator is flagged and navigates, and the viewer closes at once. A URL equal
        // to the bare domain leaves an empty remainder and takes no deeplink. The concierge check
        // is separate, so one URL can trigger both branches.
        String PROD_DOMAIN = "https://portal.example";
        String REPLACE_STRING = "";

        String data = url.replace(PROD_DOMAIN, REPLACE_STRING);

        if (!Strings.isNullOrEmpty(data)) {
            DeeplinkNavigator.INSTANCE.setDeeplinkPending(true);
            DeeplinkNavigator.INSTANCE.setPath(data);
            DeeplinkNavigator.INSTANCE.navigate(getActivity());
            closeFragment(false);
            getAdapter().refreshStories();
        }

        if (url.equals(getString(StringResourceIds.url_concierge))) {
            openConcierge();
        }

    }

    public final void showLoading() {
        // Clears the previous image and hides all slide content. With more than one slide, next
        // and previous are disabled until showCurrentSlide or showError enables them again.
        loadingProgress.setVisibility(View.VISIBLE);
        refreshErrorImage.setVisibility(View.GONE);
        backgroundImage.setImageDrawable(null);
        hideSurvey();
        backgroundImage.setVisibility(View.INVISIBLE);
        promotionButton.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);
        if (slides.size() > 1) {
            nextButton.setEnabled(false);
            previousButton.setEnabled(false);
        }
        hasError = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.stories_detailed_fragment_module, container, false);

        bindViews(view);
        bindClickListeners();


        Config modules = ConfigManager.Companion.getInstance(view.getContext()).getConfig();
        com.lanlevio.module.data.model.config.Module storiesModule = modules.getModuleByName("stories");

        // "interval" is read in seconds and converted to milliseconds, e.g. "8" gives 8000; the
        // default is 5 s. A value that is not a number makes Long.valueOf throw.
        Long timerDelay = 5000L;
        if (storiesModule != null && storiesModule.getPropertiesMap() != null && storiesModule.getPropertiesMap().get("interval") != null) {

            String delayString = storiesModule.getPropertiesMap().get("interval");
            timerDelay = Long.valueOf(delayString) * 1000L;
        }

        // Converts the interval to seconds, then multiplies by 60: 5000 ms gives 300.
        Long timerHalfWayDelay = (timerDelay / 1000L) * 60L;

        presenter = new StorySlidePresenter(this);

        if (adapter != null && adapter.getStories().size() >= storyPosition) {
            // Picks this fragment's story from the adapter by storyPosition; it stays null without
            // an adapter.
            story = (StoryData) adapter.getStories().get(storyPosition);

        }


        // Every bar gets the same duration, one bar per slide, and all bars share the half-view
        // tick callback.
        storiesProgress.setStoryDuration(timerDelay, slides.size(), (bar, index) -> onStoryProgressTick(timerHalfWayDelay, bar, index));

        storiesProgress.setStoriesListener(this);
        loadCurrentSlide();

        // A single-slide story never reaches the second-to-last check in onStoriesNext, so its
        // first-time record is made here when it opens.
        if(1 == slides.size()){
            if (!presenter.hasActiveButton(slides) && presenter.isNotInList(Integer.parseInt(story.getId()), adapter.getFirstTime())) {
                adapter.getFirstTime().addAll(presenter.addFirstTime(story, adapter.getFirstTime()));
                presenter.saveQuantity(story);
            }
        }

        anchorView = getAdapter().getRecyclerView().getLayoutManager().M(storyPosition);
        // When the item is found, its window position goes into the statics and x moves to the
        // item's centre, e.g. left 100 and width 80 store 100 and use 140. Otherwise the last
        // stored point is reused, which is the left edge rather than the centre.
        if (anchorView != null) {
            anchorView.getLocationInWindow(revealLocation);
            lastRevealX = revealLocation[0];
            lastRevealY = revealLocation[1];
            revealLocation[0] += anchorView.getMeasuredWidth() / 2;

        } else {
            revealLocation[0] = lastRevealX;
            revealLocation[1] = lastRevealY;
        }
        // Kept so closeFragment can animate the same container later.
        this.container = container;
        if (container != null && storyClicked) {
            animateReveal(container);
        }

        // Creates the swipe listener and installs it on the story container; the player's touch
        // handler reads the same field.
        initGestures();
        storyContainer.setOnTouchListener(gestureListener);

        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling the pending error posts keeps a delayed showError from running after destroy,
        // and the player is released here.
        super.onDestroy();
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        if (storiesProgress != null) {
            storiesProgress.destroy();
        }
        errorHandler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Passes false to the player's n and then calls pausePlayer; onResume passes true again.
        if (exoPlayer != null) {
            exoPlayer.n(false);
            pausePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The key listener is installed again on every resume.
        setupKeyListener(this);
        if (exoPlayer != null) {
            exoPlayer.n(true);
        }
    }

    public final void showCurrentSlide() {

        // Switches from loading to content: it binds the slide's button, shows either the image or
        // the player according to isVideo, and re-enables navigation for multi-slide stories.
        StorySlideData slide = slides.get(currentIndex);

        loadingProgress.setVisibility(View.GONE);
        refreshErrorImage.setVisibility(View.GONE);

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
        hasError = false;
    }

    public void onSlideShown() {

        // Handles the survey first, then shows the slide and starts the progress bar at
        // currentIndex.
        presenter.handleSurvey(story.getSlides().get(currentIndex));
         showCurrentSlide();
        storiesProgress.startStories(currentIndex);
            }

    public void loadImage(String url) {
        try {
            // On failure the error screen appears only after 15 s, through errorHandler, and
            // loadCurrentSlide cancels it if the user has moved on. Success shows the slide,
            // starts the progress bar and handles the survey. Exceptions thrown while setting up
            // the request are recorded and show the error at once.
            t_2
                    .h()
                    .l(url)
                    .d()
                    .c(DrawableIds.grey)
                    .i(MemoryPolicy.NO_CACHE)
                    .g(backgroundImage, new Callback() {
                        private void showErrorState() {
                            showError();
                        }

                        @Override
                        public void onError(Exception e) {
                            errorHandler.postDelayed(this::showErrorState, 15000);
                        }

                        @Override
                        public void onSuccess() {
                            showCurrentSlide();

                            if(slides.size() >= 1){
                                storiesProgress.startStories(currentIndex);
                                presenter.handleSurvey(story.getSlides().get(currentIndex));
                            }

                        }
                    });
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
            showError();
        }
    }

    // region handle story slides backgrounds

    public final void loadCurrentSlide() {
        // Order matters: any pending error from the previous slide is cancelled, the view is reset
        // to loading, and only then is the presenter asked for the new background.
        errorHandler.removeCallbacksAndMessages(null);
        showLoading();
        presenter.showBackground(slides.get(currentIndex));
    }

    public void playVideo(String url) {
        // The event listener is added only when the player is newly built, so later calls reuse
        // the player and its listener and only set a new media source.
        boolean addListener = exoPlayer == null;
        if (exoPlayer == null) {

            exoPlayer = new SimpleExoPlayer.Builder(getContext()).u();
            playerView.setPlayer(exoPlayer);
            playerView.w();
            playerView.setControllerVisibilityListener(this::onControllerVisibilityChanged);
        }

        try {
            MediaSource mediaSource = buildMediaSource(Uri.parse(url));
            exoPlayer.T0(mediaSource);

            if (addListener) exoPlayer.K(new Player.EventListener() {

                @Override
                public void C(ExoPlaybackException error) {
                    // Playback errors switch to the error screen, which also sets hasError.
                    showError();
                }

                @Override
                public void f(boolean isLoading) {
                    // When called with false and no error recorded, it shows the slide, passes
                    // true to the player's n and starts the progress bar for currentIndex.
                    if (!isLoading) {
                        if (!hasError) {
                            showCurrentSlide();
                            exoPlayer.n(true);
                            if(slides.size() >= 1){
                                storiesProgress.startStories(currentIndex);
                                presenter.handleSurvey(story.getSlides().get(currentIndex));
                            }
                        }
                    }
                }

                @Override
                public void I(boolean playWhenReady, int playbackState) {

                }

                @Override
                public void x(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void c(PlaybackParameters playbackParameters) {

                }

            });

        } catch (Exception ex) {
            CrashReporter.recordException(ex);
            showError();
        }
    }

    public final MediaSource buildMediaSource(Uri uri) {

        // Reads over HTTP with a fixed user agent and the default extractors.
        String userAgent = "exoplayer-codelab";
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        return new ExtractorMediaSource(uri, httpDataSourceFactory, extractorsFactory, null, null);
    }

    public final void releasePlayer() {
        // Does nothing if no video was ever played; the exoPlayer field keeps its reference
        // afterwards.
        if (exoPlayer != null) {
            exoPlayer.H0();
            exoPlayer.V0();
        }
    }

    public final void openConcierge(){
        // Assumes the host activity is MainActivity. When the "menu-concierge" module is active,
        // the secondary screen opens and the viewer closes at once; otherwise it closes with the
        // animation, and with no config nothing happens.
        Config config = ConfigManager.Companion.getInstance(requireContext()).getConfig();

        if (config != null) {
            com.lanlevio.module.data.model.config.Module module = config.getModuleByName("menu-concierge");

            if (module != null && module.isActive()) {
                ((MainActivity) requireActivity()).openSecondaryScreen();
                closeFragment(false);

            } else clickClose();

        }
    }
}
