/*
 * Shows one story at a time as a full-screen sequence of image or video slides, driven by a
 * StoriesProgressView whose callbacks move slidePosition forward or back and hand over to the
 * adapter for the next or previous story. Each slide goes through loadCurrentSlide, which puts the
 * view in a loading state and passes the slide to the presenter; the image and video callbacks
 * then reveal content and restart the progress bar, or fall back to the error state. Swipes, taps,
 * the Back key and the close button end in close, which removes the fragment with or without a
 * circular hide animation and refreshes the adapter. The adapter, story position and slides must
 * be set through the setters before the view is created, because onViewCreated and setupStories
 * read them at once.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.util.PausableProgressBar;
import com.accenture.valrobex.util.StoriesProgressView;
import com.google.android.exoplayer2.ExoPlaybackException;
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

import app.ui.adapter.StoriesAdapter;
import app.ui.gesture.SwipeGestureListener;
import app.presenter.StoriesDetailedPresenter;
import app.card.model.CardButton;
import app.card.model.CardSlide;
import app.card.model.Story;
import app.balancehistory.DeepLinkHandler;
import app.balancehistory.ConfigManager;
import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;
import app.util.UrlUtils;

import app.ui.helpers.CrashReporter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import g.w.a.t_2;

import java.util.List;
import timber.log.Timber;

public class StoriesDetailedFragment extends AppManagerDialog implements StoriesProgressView.StoriesListener {
    public static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    /**
     * Slides of the current story; slidePosition indexes into this list and is reset to 0 when
     * leaving the last slide for another story.
     */
    public List<CardSlide> slides;
    public int slidePosition = 0;
    public boolean storyClicked;
    public StoriesAdapter storiesAdapter;
    /**
     * Index of the current story in the adapter's visible stories, compared with that list's size
     * to detect the first and last story.
     */
    public int storyPosition;
    /**
     * Parent passed to onCreateView; it is the view that the circular reveal and hide animations
     * run on.
     */
    public ViewGroup container;
    public StoriesDetailedPresenter presenter;
    public Story currentStory;

    public View selectedView;

    /**
     * Reused buffer for getLocationInWindow; after setupStories it holds the animation centre, the
     * thumbnail's window x (plus half its width when found) and its top y.
     */
    public int[] location = {
            0, 0
    };

    /**
     * Static, so shared by every instance: the last window position found for a thumbnail, used as
     * the centre when the thumbnail view is not laid out.
     */
    public static int savedViewX = 0;
    public static int savedViewY = 0;
    public SimpleExoPlayer player;
    /**
     * Set true by showErrorState and false by showLoadingState and showSlideContent; while true,
     * the end of a video load does not reveal content.
     */
    public boolean isStoryLoading;
    public static int defaultSlideIndex = 0;
    public SwipeGestureListener touchListener;
    /**
     * Runs the delayed error display from loadImage on the main thread; showLoadingState and
     * onDestroy cancel any pending post.
     */
    private final Handler errorStateHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept so loadVideo can remove the previous listener before adding a new one, leaving at most
     * one of these on the player.
     */
    private Player.EventListener playerListener;


    /**
     * The views below are filled by the view binder when onCreateView binds the layout and set to
     * null by its unbind.
     */
    @Bind(R.id.stories)
    public StoriesProgressView storiesProgressView;

    @Bind(R.id.img_stories_background)
    public ImageView imageStoriesSuccess;

    @Bind(R.id.loading_progressbar)
    public ProgressBar loadingProgress;

    @Bind(R.id.img_refresh_error)
    public ImageView imageErrorRefresh;

    @Bind(R.id.btn_stories_promotion)
    public Button button;

    @Bind(R.id.next)
    public View nextArrow;

    @Bind(R.id.img_next_arrow)
    public ImageView imageNextArrow;

    @Bind(R.id.previous)
    public View previousArrow;

    @Bind(R.id.img_previous_arrow)
    public ImageView imagePreviousArrow;

    @Bind(R.id.player)
    public PlayerView playerView;

    @Bind(R.id.cl_stories_container)
    public ConstraintLayout clStoriesContainer;

    @Bind(R.id.inc_stories_survey)
    public View incStoriesSurvey;

    @Bind(R.id.txt_stories_survey_text)
    public TextView txtStoriesSurveyText;

    @Bind(R.id.tx_stories_survey_negative)
    public TextView txStoriesSurveyNegative;

    @Bind(R.id.tx_stories_survey_positive)
    public TextView txStoriesSurveyPositive;

    @Bind(R.id.tx_stories_survey_thank_you)
    public TextView txStoriesSurveyThankYou;

    @Bind(R.id.iv_stories_survey_positive)
    public ImageView ivStoriesSurveyPositive;

    @Bind(R.id.iv_stories_survey_negative)
    public ImageView ivStoriesSurveyNegative;

    @Bind(R.id.gr_stories_survey_buttons)
    public Group grStoriesSurveyButtons;


    /**
     * Called through StoriesListener when the progress view advances. Example with three slides:
     * at slidePosition 1 (size minus 2) a first-time story without survey is counted; at 2 on the
     * last visible story the viewer closes; at 2 on any other story nextStory runs and
     * slidePosition becomes 0. Any exception, such as a story id that is not a number, is logged
     * and the slide does not change.
     */
    @Override
    public void onNext() {
        try {
            pausePlayer();

            // Count the presentation once the second-to-last slide is reached, if the story has no survey and is seen for the first time
            if (slidePosition == slides.size() - 2 && !presenter.hasSurvey(slides) && presenter.isFirstTime(Integer.parseInt(currentStory.getId()), storiesAdapter.selectedPositions)) {
                this.storiesAdapter.selectedPositions = presenter.addFirstTime(currentStory, this.storiesAdapter.selectedPositions);

                presenter.updateQuantityPresentation(currentStory);
            }

            //check if it is the last slide of the last story
            if ((slidePosition == slides.size() - 1) && storyPosition == (getAdapter().getVisibleStories().size()) - 1) {
                close(true);

            } else {
                // At or past the last slide of a story that is not the last: move to the next
                // story, then restart at slide 0.
                if (slidePosition >= slides.size() - 1) {

                    // check if it is last slide
                    if (slidePosition == slides.size() - 1) {

                        //check if it is last story, if it is the end of all
                        if (storyPosition == (getAdapter().getVisibleStories().size()) - 1) {
                            close(true);


                        } else {
                            nextStory();
                        }
                    }

                    slidePosition = 0;
                } else {
                    slidePosition = slidePosition + 1;
                }

                // Loads the slide at the new slidePosition; the progress bar restarts only when
                // that slide's content arrives through the image or video callbacks.
                showCurrentSlide();
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Example: at slide 0 of story 2, nextSlidePosition is -1, so previousStory runs and
     * slidePosition jumps to the last index of slides; at slide 0 of story 0 the viewer closes
     * instead. Unlike onNext, exceptions are not caught here.
     */
    @Override
    public void onPrev() {
        pausePlayer();

        if ((slidePosition == 0 && storyPosition == 0)) {
            close(true);

        } else {
            int nextSlidePosition = slidePosition - 1;


            if (nextSlidePosition < 0) {

                if (slidePosition == 0) {
                    previousStory();
                }
                slidePosition = slides.size() - 1;

            } else {
                slidePosition = nextSlidePosition;
            }

            showCurrentSlide();
        }
    }

    /**
     * The null check ignores taps that arrive before slides has been set; tracking reports the
     * current story and slide.
     */
    @OnClick(R.id.next)
    public void clickNext() {
        if (slides != null) {
            storiesProgressView.skip();

            presenter.trackNext(currentStory, slides.get(slidePosition));
        }
    }

    @OnClick(R.id.previous)
    public void clickPrevious() {
        if (slides != null) {
            storiesProgressView.reverse();

            presenter.trackBack(currentStory, slides.get(slidePosition));
        }
    }

    /**
     * Forwards player touches to the gesture listener built in createTouchListener, so
     * touchListener must exist, which setupStories ensures.
     */
    @OnTouch(R.id.player)
    public boolean onPlayerViewTouch(View view, MotionEvent motionEvent) {
        return touchListener.onTouch(view, motionEvent);
    }

    @OnClick(R.id.btn_stories_promotion)
    public void clickButtonPromotion() {
        presenter.onSlideClicked(slides.get(slidePosition), currentStory);
    }

    @OnClick(R.id.close)
    public void clickClose() {
        close(true);
    }

    /**
     * The slide is read from currentStory, whose slides setupStories set from slides, so
     * slidePosition indexes the same sequence.
     */
    @OnClick(R.id.ll_stories_survey_positive)
    public void clickSurveyPositive() {
        presenter.trackSurvey(currentStory, currentStory.getSlides().get(slidePosition), true);
    }

    @OnClick(R.id.ll_stories_survey_negative)
    public void clickSurveyNegative() {
        presenter.trackSurvey(currentStory, currentStory.getSlides().get(slidePosition), false);
    }

    @OnClick(R.id.img_refresh_error)
    public void clickErrorReload() {
        loadCurrentSlide();
    }

    /**
     * Static helpers through which the anonymous listeners below read fields and call methods of a
     * given instance; each forwards directly to that member.
     */
    public static boolean accessIsStoryLoading(StoriesDetailedFragment instance) {
        return instance.isStoryLoading;
    }

    public static int accessSlidePosition(StoriesDetailedFragment instance) {
        return instance.slidePosition;
    }

    public static StoriesDetailedPresenter accessPresenter(StoriesDetailedFragment instance) {
        return instance.presenter;
    }

    public static Story accessCurrentStory(StoriesDetailedFragment instance) {
        return instance.currentStory;
    }

    public static void accessShowSlideContent(StoriesDetailedFragment instance) {
        instance.showSlideContent();
    }

    public static void accessClose(StoriesDetailedFragment instance, boolean withHideAnimation) {
        instance.close(withHideAnimation);
    }

    public static void accessPreviousStory(StoriesDetailedFragment instance) {
        instance.previousStory();
    }

    public static void accessNextStory(StoriesDetailedFragment instance) {
        instance.nextStory();
    }

    public static SimpleExoPlayer accessPlayer(StoriesDetailedFragment instance) {
        return instance.player;
    }

    public static List accessSlides(StoriesDetailedFragment instance) {
        return instance.slides;
    }

    public static int accessStoryPosition(StoriesDetailedFragment instance) {
        return instance.storyPosition;
    }

    public static StoriesAdapter accessAdapter(StoriesDetailedFragment instance) {
        return instance.storiesAdapter;
    }

    /**
     * Opens url in an outside app; a url without a scheme does nothing and keeps the viewer open,
     * while a parse or start failure, for example no app able to handle the link, shows a toast
     * and is logged.
     */
    public void openUrl(String url) {
        try {
            // normalizeScheme lowercases the scheme, so a mixed-case scheme such as HTTP becomes
            // lowercase before the intent is built.
            Uri uri = UrlUtils.toUri(url).normalizeScheme();
            if (getContext()==null)
                return;

            if (uri.getScheme() != null) {
                Intent pendingIntent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(pendingIntent);
                close(false);
                getAdapter().refreshStories();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), R.string.unable_to_access_the_requested_page, Toast.LENGTH_LONG).show();
            Timber.e(e);
        }
    }

    /**
     * Builds a progressive media source that fetches the file over HTTP with the given user-agent
     * string and detects the container format with the default extractors.
     */
    public final MediaSource createMediaSource(Uri uri) {
        DefaultHttpDataSourceFactory dataSourceFactory =
                new DefaultHttpDataSourceFactory("exoplayer-codelab");

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(uri);
    }

    /**
     * Example: an interval property of "15" gives defaultDuration 15000 ms and
     * trackDurationInMillis (15000 / 1000) * 60 = 900, so onProgressTick calls
     * trackVisualizedHalfPeriod at frame index 180; a missing, empty or unparsable interval keeps
     * 10000 ms and index 120. A config or parse failure is only recorded, not rethrown.
     */
    public final void setupStories() {
        long defaultDuration = 10000L;
        try {
            Module module = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("stories");

            if (module != null && module.getPropertiesMap().containsKey("interval")) {
                String interval = module.getPropertiesMap().get("interval");

                if (interval != null && !interval.isEmpty()) {
                    defaultDuration = Long.parseLong(interval) * 1000L;
                }

            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        final long trackDurationInMillis = (defaultDuration / 1000L) * 60L;



        currentStory = getAdapter().getVisibleStories().get(storyPosition);
        // Gives the story the slides list, which later lookups through currentStory.getSlides() by
        // slidePosition rely on.
        getAdapter().getVisibleStories().get(storyPosition).setSlides(slides);
        storiesProgressView.setStoryDuration(defaultDuration, slides.size(), (progressBar, index) -> onProgressTick(trackDurationInMillis, progressBar, index));
        storiesProgressView.setStoriesListener(this);
        loadCurrentSlide();

        // A one-slide story is counted here because onNext's check for the second-to-last slide
        // cannot match when the size is 1.
        if (1 == slides.size() && !presenter.hasSurvey(slides) && presenter.isFirstTime(Integer.parseInt(currentStory.getId()), storiesAdapter.selectedPositions)) {
            storiesAdapter.selectedPositions = presenter.addFirstTime(currentStory, storiesAdapter.selectedPositions);

            presenter.updateQuantityPresentation(currentStory);
        }


        // findViewByPosition returns null when the thumbnail is not laid out, for example scrolled
        // away; the saved position is then used.
        selectedView = getAdapter().getStoriesViewHolder().getRecyclerStories().getLayoutManager().findViewByPosition(storyPosition);

        if (selectedView != null) {
            selectedView.getLocationInWindow(location);
            // The saved values are the thumbnail's left edge; only the live location gets half the
            // width added, so the fallback centre sits at the left edge.
            savedViewX = location[0];
            savedViewY = location[1];

            location[0] += selectedView.getMeasuredWidth() / 2;

        } else {
            location[0] = savedViewX;
            location[1] = savedViewY;
        }

        // The reveal runs only when the viewer was opened by a tap on a story and a container is
        // known.
        if (container != null && storyClicked) {
            startRevealAnimation(container);
        }

        createTouchListener();

        // The same listener also receives the player's touches through onPlayerViewTouch.
        clStoriesContainer.setOnTouchListener(touchListener);
    }

    /**
     * With the animation, removal and adapter refresh happen in startHideAnimation when it ends,
     * or at once below Lollipop; without it, the fragment is removed immediately.
     */
    public final void close(boolean withHideAnimation) {

        if (withHideAnimation) {
            startHideAnimation(this.container);
        } else {
            FragmentNavigator.removeFragmentById(getFragmentManager(), getId());
            storiesAdapter.refreshStories();
        }
    }

    /**
     * Swipe down closes; swipe left moves to the next story or closes on the last; swipe right
     * moves back or closes on the first.
     */
    public final void createTouchListener() {
        touchListener = new SwipeGestureListener(getContext()) {
            @Override
            public void onSwipeDown() {
                accessClose(StoriesDetailedFragment.this, true);
            }

            @Override
            public void onSwipeLeft() {
                if (accessStoryPosition(StoriesDetailedFragment.this) == accessAdapter(StoriesDetailedFragment.this).getVisibleStories().size() - 1) {
                    accessClose(StoriesDetailedFragment.this, true);
                } else {
                    accessNextStory(StoriesDetailedFragment.this);
                }
            }

            @Override
            public void onSwipeRight() {
                if (accessStoryPosition(StoriesDetailedFragment.this) == 0) {
                    accessClose(StoriesDetailedFragment.this, true);
                } else {
                    accessPreviousStory(StoriesDetailedFragment.this);
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing pauses both the video and the progress bar, after telling the progress
                // view whether the slide is a video; lifting resumes both. Events still reach
                // super so swipes are detected.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPlayer(StoriesDetailedFragment.this) != null) {
                        accessPlayer(StoriesDetailedFragment.this).setPlayWhenReady(false);
                    }

                    storiesProgressView.setVideo(((CardSlide) accessSlides(StoriesDetailedFragment.this).get(accessSlidePosition(StoriesDetailedFragment.this))).isVideo());
                    storiesProgressView.pause();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (accessPlayer(StoriesDetailedFragment.this) != null) {
                        accessPlayer(StoriesDetailedFragment.this).setPlayWhenReady(true);
                    }

                    storiesProgressView.resume();
                }
                return super.onTouch(v, event);
            }
        };
    }

    /**
     * Grows a circle over 500 ms from half the thumbnail width (0 when the thumbnail is missing)
     * to the larger side of v, centred on location; below Lollipop nothing animates.
     */
    public final void startRevealAnimation(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int cx = 0;

            if (selectedView != null) {
                cx = selectedView.getWidth() / 2;
            }

            int finalRadius = Math.max(v.getWidth(), v.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(v, location[0], location[1], cx, finalRadius);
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

    /**
     * Shrinks the circle over 300 ms from v's width to half the thumbnail width and removes the
     * fragment when it ends; below Lollipop removal is immediate.
     */
    public void startHideAnimation(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int initialRadius = v.getWidth();
            int cx = 0;

            if (selectedView != null) {
                cx = selectedView.getWidth() / 2;
            }

            Animator anim = ViewAnimationUtils.createCircularReveal(v, location[0], location[1], initialRadius, cx);
            anim.setDuration(300);

            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {

                    FragmentNavigator.removeFragmentById(getFragmentManager(), getId());
                    accessAdapter(StoriesDetailedFragment.this).refreshStories();

                    super.onAnimationEnd(animation);
                }
            });

            anim.start();
        } else {
            FragmentNavigator.removeFragmentById(getFragmentManager(), getId());
            storiesAdapter.refreshStories();
        }
    }


    public ImageView getSurveyNegativeImage() {
        return ivStoriesSurveyNegative;
    }

    public ImageView getSurveyPositiveImage() {
        return ivStoriesSurveyPositive;
    }

    public StoriesAdapter getAdapter() {
        return storiesAdapter;
    }

    public TextView getSurveyNegativeText() {
        return txStoriesSurveyNegative;
    }

    public TextView getSurveyPositiveText() {
        return txStoriesSurveyPositive;
    }

    public TextView getSurveyText() {
        return txtStoriesSurveyText;
    }

    /**
     * Takes storyPosition + 1, or wraps to 0 when on the last item by item count, passes it to the
     * adapter's hideStory, then pauses the video.
     */
    public final void nextStory() {
        if ((storyPosition) < getAdapter().getItemCount() - 1) {
            getAdapter().hideStory(storyPosition + 1);
        } else {
            getAdapter().hideStory(0);
        }

        pausePlayer();
    }

    /**
     * Mirrors nextStory: showStory with the previous index, wrapping from 0 to the last item.
     */
    public final void previousStory() {
        if (storyPosition > 0) {
            getAdapter().showStory(storyPosition - 1);
        } else {
            getAdapter().showStory(storiesAdapter.getItemCount() - 1);
        }

        pausePlayer();
    }

    /**
     * Binding must happen before anything touches the bound fields; container is kept as the view
     * the reveal and hide animations run on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.stories_detailed_fragment, container, false);
        ButterKnife.bind(this, view);

        presenter = new StoriesDetailedPresenter(this);
        this.container = container;

        return view;
    }

    /**
     * Pending delayed error posts are removed so showErrorState cannot run after destruction; the
     * progress view is destroyed and the player stopped and released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getAdapter().notifyDataSetChanged();
        errorStateHandler.removeCallbacksAndMessages(null);
        storiesProgressView.destroy();
        releasePlayer();
    }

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
        // The key listener is attached on every resume so the Back key reaches onKeyPressed and
        // closes the viewer.
        attachKeyListener(this);

        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires setAdapter and setStoryPosition to have been called; a story without slides
        // goes straight to the error state instead of setupStories.
        currentStory = getAdapter().getVisibleStories().get(this.storyPosition);

        if (currentStory.getSlides() != null) {

            setupStories();
        } else {

            showErrorState();
        }
    }

    public final void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Shows the refresh icon in place of content and sets isStoryLoading, so a later end of video
     * loading does not reveal content; arrows are re-enabled for multi-slide stories so the user
     * can move past the failed slide.
     */
    public void showErrorState() {
        imageErrorRefresh.setVisibility(View.VISIBLE);
        imageStoriesSuccess.setVisibility(View.INVISIBLE);
        loadingProgress.setVisibility(View.GONE);
        button.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);

        hideSurvey();

        isStoryLoading = true;

        if (slides != null && slides.size() > 1) {
            nextArrow.setEnabled(true);

            previousArrow.setEnabled(true);
        }
    }

    public void hideSurvey() {
        incStoriesSurvey.setVisibility(View.GONE);
    }

    /**
     * On success the slide content is shown, the progress bar started at slidePosition and the
     * presenter notified; on failure the error state appears after 15 s unless a new load cancels
     * it first. An exception thrown while starting the load shows the error state at once.
     */
    public void loadImage(String imageUrl) {

        try {

            t_2.h().l(imageUrl).d().c(R.drawable.grey).i(MemoryPolicy.NO_CACHE).g(imageStoriesSuccess, new Callback() {
                @Override
                public void onSuccess() {

                    accessShowSlideContent(StoriesDetailedFragment.this);

                    if (accessSlides(StoriesDetailedFragment.this).size() >= 1) {
                        storiesProgressView.startStories(accessSlidePosition(StoriesDetailedFragment.this));
                        accessPresenter(StoriesDetailedFragment.this).showSlide(accessCurrentStory(StoriesDetailedFragment.this).getSlides().get(accessSlidePosition(StoriesDetailedFragment.this)));
                    }
                }

                @Override
                public void onError(Exception ex) {
                    // The Handler is bound to the main looper.
                    errorStateHandler.postDelayed(this::showErrorStateDelayed, 15000);
                }

                private void showErrorStateDelayed() {
                    showErrorState();
                }
            });
        } catch (Exception ex) {
            Timber.tag("StoriesDetailedFragment").e(ex);
            showErrorState();
        }
    }

    /**
     * Hands link to DeepLinkHandler, then removes the viewer without animation and refreshes the
     * adapter.
     */
    public void openLink(String link) {
        DeepLinkHandler deepLinkHandler = new DeepLinkHandler(getActivity(), link, "");

        deepLinkHandler.handlePendingDeepLink();

        close(false);
        getAdapter().refreshStories();
    }

    public final void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Shows the current slide again without reloading it and restarts progress at slidePosition.
     */
    public void restartSlideProgress() {
        presenter.showSlide(currentStory.getSlides().get(slidePosition));

        showSlideContent();

        storiesProgressView.startStories(slidePosition);
    }

    //show slide
    public final void showCurrentSlide() {
        loadCurrentSlide();

        if (!currentStory.getSlides().get(slidePosition).hasValidSurvey()) {
            hideSurvey();
        }
    }

    /**
     * Clears the old image so it does not show under the new slide, cancels any pending delayed
     * error, and disables the arrows of multi-slide stories until content is shown.
     */
    public final void showLoadingState() {
        loadingProgress.setVisibility(View.VISIBLE);
        imageErrorRefresh.setVisibility(View.GONE);
        errorStateHandler.removeCallbacksAndMessages(null);
        imageStoriesSuccess.setImageDrawable(null);

        hideSurvey();

        imageStoriesSuccess.setVisibility(View.INVISIBLE);
        button.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);

        if (slides != null && slides.size() > 1) {
            nextArrow.setEnabled(false);
            previousArrow.setEnabled(false);
        }

        isStoryLoading = false;
    }

    /**
     * Ends the loading state for the slide at slidePosition: shows either the image or the player,
     * sets the action button from the slide and re-enables the arrows.
     */
    public final void showSlideContent() {
        CardSlide storySlide = slides.get(slidePosition);

        loadingProgress.setVisibility(View.GONE);
        imageErrorRefresh.setVisibility(View.GONE);

        updateSlideButton(storySlide.getButton());

        if (slides != null && slides.size() > 1) {
            nextArrow.setEnabled(true);
            previousArrow.setEnabled(true);
        }

        if (storySlide.isVideo()) {
            imageStoriesSuccess.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
        } else {
            imageStoriesSuccess.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
        }


        isStoryLoading = false;
    }

    /**
     * The player is built once and reused for later video slides; its controller is hidden now and
     * hidden again whenever it becomes visible.
     */
    public void loadVideo(String videoUrl) {

        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();

            playerView.setPlayer(player);
            playerView.hideController();

            playerView.setControllerVisibilityListener(visibility -> onControllerVisibilityChanged(visibility));
        }

        try {
            MediaSource videoSource = createMediaSource(Uri.parse(videoUrl));
            // Preparing replaces the player's previous media; the old listener is then removed so
            // only this slide's listener reacts.
            player.prepare(videoSource);

            if (playerListener != null) {
                player.removeListener(playerListener);
            }

            playerListener = new Player.EventListener() {

                @Override
                public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters e) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    showErrorState();
                }

                // When loading ends and no error has been shown since the last loading state, the
                // slide is shown, playback starts and progress restarts at slidePosition.
                @Override
                public void onLoadingChanged(boolean isLoading) {
                    if (!isLoading && !accessIsStoryLoading(StoriesDetailedFragment.this)) {
                        accessShowSlideContent(StoriesDetailedFragment.this);
                        accessPlayer(StoriesDetailedFragment.this).setPlayWhenReady(true);

                        if (accessSlides(StoriesDetailedFragment.this).size() >= 1) {
                            storiesProgressView.startStories(accessSlidePosition(StoriesDetailedFragment.this));
                            accessPresenter(StoriesDetailedFragment.this).showSlide(accessCurrentStory(StoriesDetailedFragment.this).getSlides().get(accessSlidePosition(StoriesDetailedFragment.this)));
                        }
                    }
                }
            };
            player.addListener(playerListener);
        } catch (Exception ex) {
            Timber.tag("StoriesDetailedFragment").e(ex);
            showErrorState();
        }

    }

    /**
     * The view must be focusable in touch mode and focused to receive key events; a missing view
     * throws and is recorded, not rethrown.
     */
    public final void attachKeyListener(final Fragment fragment) {
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener((v, keyCode, event) -> onKeyPressed(v, keyCode, event));
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Only Back's key events are consumed, so other keys keep working. Only the press of Back
     * closes the viewer.
     */
    private boolean onKeyPressed(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }

        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close(true);
        }

        return true;
    }

    /**
     * Does nothing while slides is null; otherwise it resets the view to the loading state and
     * passes the slide to the presenter, after which the image or video callbacks reveal content.
     */
    public final void loadCurrentSlide() {
        if (slides != null) {
            showLoadingState();
            presenter.openStoryLink(slides.get(slidePosition));
        }
    }

    private void onControllerVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE) {
            playerView.hideController();
        }
    }

    public void setSlides(List<CardSlide> slides) {
        this.slides = slides;
    }

    public void setAdapter(StoriesAdapter storiesAdapter) {
        this.storiesAdapter = storiesAdapter;
    }

    public void setStoryClicked(boolean storyClicked) {
        this.storyClicked = storyClicked;
    }

    public void setStoryPosition(int storyPosition) {
        this.storyPosition = storyPosition;
    }

    /**
     * TYPE_IMAGE shows icon buttons and TYPE_TEXT shows text buttons; any other value leaves their
     * visibility unchanged, and a null templateType throws.
     */
    public void showSurvey(String templateType) {
        incStoriesSurvey.setVisibility(View.VISIBLE);
        grStoriesSurveyButtons.setVisibility(View.VISIBLE);
        txStoriesSurveyThankYou.setVisibility(View.GONE);

        if (templateType.equals("TYPE_IMAGE")) {
            ivStoriesSurveyNegative.setVisibility(View.VISIBLE);
            ivStoriesSurveyPositive.setVisibility(View.VISIBLE);
            txStoriesSurveyNegative.setVisibility(View.GONE);
            txStoriesSurveyPositive.setVisibility(View.GONE);
        }
        if (templateType.equals("TYPE_TEXT")) {
            txStoriesSurveyNegative.setVisibility(View.VISIBLE);
            txStoriesSurveyPositive.setVisibility(View.VISIBLE);
            ivStoriesSurveyNegative.setVisibility(View.GONE);
            ivStoriesSurveyPositive.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the answer buttons with the thank-you text while the survey area stays visible.
     */
    public void showSurveyThankYou() {
        grStoriesSurveyButtons.setVisibility(View.GONE);
        txStoriesSurveyThankYou.setVisibility(View.VISIBLE);
    }

    /**
     * A slide without button data hides the button.
     */
    public final void updateSlideButton(CardButton storySlideButtonData) {
        if (storySlideButtonData != null) {
            button.setText(storySlideButtonData.getText());
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Fires only when frameIndex equals trackDurationInMillis / 5, for example 600 / 5 = 120 with
     * the default 10 s duration.
     */
    private void onProgressTick(final long trackDurationInMillis, PausableProgressBar pausableProgressBar, int frameIndex) {
        if (trackDurationInMillis / 5L == frameIndex) {
            presenter.trackVisualizedHalfPeriod(currentStory, slides.get(slidePosition));
        }
    }
}
