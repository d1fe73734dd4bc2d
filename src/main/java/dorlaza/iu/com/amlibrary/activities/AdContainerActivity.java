/*
 * Shows one queued ad, taking its presentation options from the launch intent and its layout from
 * the media type. The ad itself is not read in onCreate: once the container first lays out,
 * globalLayoutListener places the close image, starts the entry animation and calls displayAd.
 * displayAd pulls the ad and its analytics from AppStateManager and takes one of three paths: an
 * HTML5 page in a WebView, a cached GIF or video with an optional skip countdown, or a cached
 * static image. The UI thread and background tasks share the ad and adAnalytics fields. Close,
 * back, feedback, settings and action taps all end in exitAd, a dialog, the survey screen or an
 * ActionTask. Display time builds up across pauses through displayStartTime, resumeTime and
 * recordDisplayTime.
 */
package dorlaza.iu.com.amlibrary.activities;

import dorlaza.iu.com.amlibrary.activities.fragment.VideoPlayerFragment;
import dorlaza.iu.com.amlibrary.cache.BaseStorageCache;
import dorlaza.iu.com.amlibrary.config.AppStateManager;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import dorlaza.iu.com.amlibrary.data.EventTracker;
import dorlaza.iu.com.amlibrary.data.Survey;
import dorlaza.iu.com.amlibrary.services.AdProcessorService;

import android.app.ActionBar;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.drawables.AnimRes;
import app.resources.drawables.IdRes;
import app.resources.drawables.LayoutRes;
import app.resources.drawables.StringResources;
import app.ads.action.AdActionHandler;
import app.permission.PermissionUtils2;

import app.action.ActionRegistry;
import app.valmevan.AdAnalyticsHelper;
import app.valmevan.AdErrorReporter;
import app.animation.AdAnimationListener;
import app.animation.ContainerAnimationListener;
import app.animation.DragTouchHandler;
import app.ads.core.cache.CacheLoader;
import ad.analytics.dao.DatabaseProvider;
import ad.dispatch.AdManager;
import app.listeners.AdCloseConfirmListener;
import app.listeners.AdCloseConfirmViewListener;
import app.listeners.AdDialogCancelListener;
import app.listeners.AdDialogCloseListener;
import app.listeners.AdDialogDismissListener;
import app.listeners.AdOptOutListener;
import app.listeners.AdRefreshListener;
import app.listeners.AdSettingsCloseListener;
import app.listeners.AdSettingsDialogListener;
import app.listeners.AlertCancelListener;
import app.util3.HeaderUtils;
import app.job.scheduler.JobScheduleManager;
import app.util2.AppHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Random;
import java.util.concurrent.Executors;

import lib.iu.com.base.BaseActivity2;
import lib.iu.com.exception.AdLibException;
import lib.iu.com.views.MovieView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that displays ads to users.
 */

public class AdContainerActivity extends BaseActivity2 implements VideoPlayerFragment.FragmentListener, DragTouchHandler.ActivityHost
{
    public static final String TAG = AdContainerActivity.class.getSimpleName();
    /**
     * Null until displayAd reads the ad on deck; most click handlers and lifecycle methods read it
     * at the time they run.
     */
    public Ad ad;
    /**
     * Can be replaced in onActivityResult by the analytics object carried back from the expanded
     * video screen, so later saves write that object.
     */
    public AdAnalytics adAnalytics;

    public ImageView adImageView;
    public Button actionButton;
    public RelativeLayout adSetContainer;
    public View closeImage;
    public ImageView settingsImageView;
    public ImageButton closeButton;
    public View progressContainer;
    /**
     * Created in onCreate with this activity as both activity and host; exitAd and the entry
     * animation read its activity and container fields.
     */
    public DragTouchHandler animationController;
    public RelativeLayout videoContainer, timerContainer;
    public VideoPlayerFragment videoFragment;
    /**
     * Each holds either the name of a DragTouchHandler animation constant or "RANDOM"; valueOf
     * throws IllegalArgumentException for any other name, and both must be non-null before they
     * are compared.
     */
    public String entryAnimation, exitAnimation;
    public ProgressBar timerProgressBar;
    public TextView timerText;
    /**
     * Non-null only while a countdown exists; cancelTimer nulls it so the next startCountdown can
     * build a fresh timer.
     */
    public CountDownTimer countDownTimer;
    /**
     * Name of an Ad.AdImageType constant; FULL selects the fullscreen layout and every other
     * constant selects the standard container layout.
     */
    public String mediaType;
    /**
     * Holds the last dialog shown from back press, settings or opt-out; each is made
     * non-cancellable after it is shown.
     */
    public Dialog dialog = null;
    /**
     * Set true in onCreate and false in onPause; showAdViews does nothing while it is true, so the
     * first onResume after creation leaves the views as they are.
     */
    public boolean isForeground = false;
    public boolean fromNotification = false;
    public boolean isSkipped = false;
    /**
     * Read from the intent with a default of -1 when SKIP_TIME_VALUE is absent, and overwritten by
     * TimerTotalValue when the expanded video screen returns.
     */
    public int skipTimeValue; //Time Values in seconds
    /**
     * Compared case-insensitively with Ad.AdTimerBehavior.NONE; any other value turns on the skip
     * countdown and hides the close and feedback buttons until it ends.
     */
    public String timeBehaviour;
    /**
     * Seeded with skipTimeValue for video ads, updated on every tick, set to 0 on finish, and
     * restored from the expanded video result.
     */
    public int remainingSeconds; //Timer Remaining seconds
    /**
     * Captured from the fragment when onPause interrupts a running timer, then used by onResume to
     * seek back.
     */
    public int videoPosition; //Playback position of Video

    /**
     * Set the initial visibility of the like and dislike buttons, and decide whether
     * showCloseControls shows them again after the countdown.
     */
    public boolean showPositiveFeedback, showNegativeFeedback;
    /**
     * Compared with Ad.AdOpenFeedback SURVEY or PRIMARY; when an action is null its button's click
     * does nothing.
     */
    public String positiveFeedbackAction, negativeFeedbackAction;

    /**
     * onPause saves analytics only while both are false.
     */
    public boolean isFeedbackSent = false,
            isAnalyticsSent = false;
    /**
     * isTimerRunning turns true on every tick and false on finish; while it is true a back press
     * asks for confirmation instead of closing.
     */
    public boolean isTimerRunning = false, //Whether Skip Timer is running
            isVideoPaused = false; //Whether Video is Paused

    /**
     * Set as the last step of onCreate; recordDisplayTime measures the first display period from
     * this moment.
     */
    public long displayStartTime = 0;
    /**
     * Reset on every onResume; later display periods are measured from this moment and added to
     * the stored total.
     */
    public long resumeTime = 0;

    public boolean isActionClicked = false; //Set once onAction ran; its task records the display time
    /**
     * gifImageView shows ImageDecoder animations on Android P and later; gifPlaybackView is a
     * replay control that appears when that animation ends.
     */
    public ImageView gifImageView, gifPlaybackView;
    /**
     * gifContainer receives a MovieView on releases before P; bottomContainer may be absent from
     * the inflated layout, which is why every use checks it for null.
     */
    public LinearLayout gifContainer, bottomContainer;
    public ImageView likeButton, dislikeButton;

    /**
     * The empty default is replaced in onCreate by the AD_SOURCE_TYPE extra; the FP source type
     * hides the settings button.
     */
    public String adSourceType =  "";
    /**
     * Holds the image and video views; hidden for HTML5 ads so that only html5Container shows.
     */
    public FrameLayout adVideoHolder;
    public FrameLayout html5Container;
    public WebView webView;
    /**
     * When it contains "HTML5", displayAd, loadAdImage and onBackPressed take the WebView path
     * instead of the image and video path.
     */
    public String html5MediaType;

    /**
     * Static, so it is shared by every instance; true between onResume and onPause.
     */
    public static boolean isResumed = false;

    /**
     * Reads all options from the intent before inflating the layout, because the layout choice
     * depends on MEDIA_TYPE. It then binds the views, installs the listeners and the drag handler,
     * and leaves loading the ad to the global layout callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isForeground = true;

        // Marks the container as showing; onDestroy clears the same flag.
        AppStateManager.setAdContainerShowFlag(this, true);
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O)
        {
            //Lock orientation to portrait on older releases
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ApplicationInfo applicationInfo = getApplicationInfo();
        // Uses the label resource when the app has one (labelRes non-zero); otherwise it falls
        // back to the raw non-localized label.
        String title = applicationInfo.labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : getString(applicationInfo.labelRes);
        setTitle(title);
        // Gives the recents entry the same title as the activity.
        if (PermissionUtils2.isLollipopOrLater())
        {
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(title);
            setTaskDescription(td);
        }

        // Any string extra missing from the intent reads as null; MEDIA_TYPE, TIME_BEHAVIOUR, the
        // animation names and PARAM_MEDIA_TYPE_AD_HTML5 are dereferenced later without checks.
        mediaType = getIntent().getStringExtra("MEDIA_TYPE");
        html5MediaType = getIntent().getStringExtra("PARAM_MEDIA_TYPE_AD_HTML5");
        fromNotification = getIntent().getBooleanExtra("NOTIFICATION", false);
        entryAnimation = getIntent().getStringExtra("ANIMATION_ENTRY");
        exitAnimation = getIntent().getStringExtra("ANIMATION_EXIT");
        skipTimeValue = getIntent().getIntExtra("SKIP_TIME_VALUE", -1);
        timeBehaviour = getIntent().getStringExtra("TIME_BEHAVIOUR");

        // Survey
        getIntent().getBooleanExtra("IS_SURVEY_ENABLED", false);
        getIntent().getStringExtra("SURVEY_ID");

        // Secondary Feedback actions
        showPositiveFeedback = getIntent().getBooleanExtra("SHOW_POSITIVE_FEEDBACK", false);
        showNegativeFeedback = getIntent().getBooleanExtra("SHOW_NEGATIVE_FEEDBACK", false);
        positiveFeedbackAction = getIntent().getStringExtra("ACTION_FOR_POSITIVE_FEEDBACK");
        negativeFeedbackAction = getIntent().getStringExtra("ACTION_FOR_NEGATIVE_FEEDBACK");

        adSourceType = getIntent().getStringExtra("AD_SOURCE_TYPE");

        // Ad.AdImageType.valueOf throws IllegalArgumentException if MEDIA_TYPE is not the name of
        // a constant.
        if(mediaType != null)
        {
            switch (Ad.AdImageType.valueOf(mediaType))
            {
                case FULL:
                    setContentView(LayoutRes.fullscreen_ad_container);
                    break;
                default:
                    setContentView(LayoutRes.activity_ad_container);
                    break;
            }
        }
        // Stretches the window to the full screen whichever layout was inflated.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        adImageView = (ImageView) findViewById(IdRes.adImageView);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        actionButton = (Button) findViewById(IdRes.actionButton);
        adSetContainer = (RelativeLayout) findViewById(IdRes.adSetContainer);
        closeImage = findViewById(IdRes.closeImage);
        // The video fragment is declared in the layout, so it is found through the fragment
        // manager rather than created here.
        videoFragment = (VideoPlayerFragment) getSupportFragmentManager().findFragmentById(IdRes.videoFragment);
        settingsImageView = (ImageView) findViewById(IdRes.settingsImageView);
        closeButton = (ImageButton) findViewById(IdRes.adCloseButton);
        progressContainer = findViewById(IdRes.progressContainer);
        videoContainer = (RelativeLayout) findViewById(IdRes.relativeLayoutVideo);
        timerContainer = (RelativeLayout) findViewById(IdRes.relativeLayoutTimer);
        timerProgressBar = (ProgressBar) findViewById(IdRes.circularProgressbar);
        timerText = (TextView) findViewById(IdRes.textViewTime);
        gifImageView = (ImageView) findViewById(IdRes.imageViewGif);
        gifPlaybackView = (ImageView) findViewById(IdRes.imageViewGifPlayback);
        gifContainer = (LinearLayout) findViewById(IdRes.linearLayoutGifView);
        bottomContainer = (LinearLayout) findViewById(IdRes.linearLayoutBottomContainer);
        likeButton = (ImageView) findViewById(IdRes.imageViewLike);
        dislikeButton = (ImageView) findViewById(IdRes.imageViewDislike);
        adVideoHolder = (FrameLayout) findViewById(IdRes.adAndVideoHolder);
        html5Container = (FrameLayout) findViewById(IdRes.html5Container);
        webView = (WebView) findViewById(IdRes.webViewHtml5);

        ActionBar ab = getActionBar();
        if(ab != null)
            ab.hide();

        // The handlers read ad and adAnalytics when clicked, not now, so they see whatever
        // displayAd has loaded by then.
        setupClickListeners();

        // The global layout listener removes itself on its first run, so the close image is placed
        // and the entry animation plays only once per creation.
        animationController = new DragTouchHandler(this, adSetContainer, this, closeImage);
        //Position the close image and start the entry animation once laid out
        adSetContainer.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // With timer behaviour NONE, touch dragging is bound at once; the layout listener binds it
        // again, and showCloseControls binds it after a countdown.
        animationController.initDrag();
        if(timeBehaviour.equalsIgnoreCase(Ad.AdTimerBehavior.NONE.toString()))
            animationController.bindTouchListener();

        // Saves the platform's default WebView user agent before loadHtml5Ad overrides the agent
        // of this activity's own WebView.
        String userAgent = new WebView(this).getSettings().getUserAgentString();
        AppStateManager.setPrefUserAgent(this,userAgent);

        // Only the initial state: displayAd, showTimer and loadCachedMedia hide the buttons again
        // while a countdown is shown.
        if(showPositiveFeedback)
            likeButton.setVisibility(View.VISIBLE);
        else
            likeButton.setVisibility(View.GONE);

        if(showNegativeFeedback)
            dislikeButton.setVisibility(View.VISIBLE);
        else
            dislikeButton.setVisibility(View.GONE);

        //Record Start time for displaying the Ad
        displayStartTime = System.currentTimeMillis();
    }

    /**
     * Called from the first global layout pass, and from onRestart while no ad is loaded. It
     * finishes at once when AppStateManager has no ad on deck. Otherwise it picks the HTML5,
     * video/GIF or static path, stamps the analytics and fires the location and container events.
     * It ends with loadAdImage even when that block threw.
     */
    public final void displayAd()
    {
        ad = AppStateManager.getAdOnDeck(this);
        adAnalytics = AppStateManager.getAnalyticsOnDeck(this);

        if(ad == null)
        {
            finish();
            return;
        }

        //Find or create analytics for the Ad
        if(ad != null)
        {
            // Uses the analytics on deck when present; otherwise AdAnalyticsHelper finds or
            // creates a record for this ad.
            if(adAnalytics == null)
                adAnalytics = AdAnalyticsHelper.findOrCreateAnalytics(this, ad);

            if (ad.isVasAd())
            {
                ad.initVasInfo();
            }

            // Holds the same reference so that the catch block can still report against this ad.
            Ad dummyAd = ad;
            try
            {
                ad = dummyAd;
                // The analytics delivery time is the ad's scheduled epoch, not the time of
                // display.
                adAnalytics.setAdDeliveryTimeEpoch(ad.getAdScheduledEpoch());
                // Ads from the FP source get no settings button, so they cannot open the opt-out
                // or settings dialogs.
                boolean isFpSourceAd = adSourceType.equalsIgnoreCase(Ad.SourceType.FP.toString());
                if(isFpSourceAd)
                    settingsImageView.setVisibility(View.GONE);
                else
                    settingsImageView.setVisibility(View.VISIBLE);

                // HTML5 ads hide the video holder, spinner, bottom bar and timer; they never start
                // a countdown, so back press and close work at once.
                if(html5MediaType.contains("HTML5"))
                {
                    html5Container.setVisibility(View.VISIBLE);
                    adVideoHolder.setVisibility(View.GONE); // all video stuff goes here

                    progressContainer.setVisibility(View.GONE);
                    if(bottomContainer != null)
                        bottomContainer.setVisibility(View.GONE);
                    timerContainer.setVisibility(View.GONE);

                    loadHtml5Ad(ad);
                }
                else
                {
                    html5Container.setVisibility(View.GONE);
                    boolean containsVideo;
                    // GIF ads go through the video path too; an AdLibException from either check
                    // makes the ad count as a static image.
                    try
                    {
                        containsVideo = ad.isContainsVideo() || AppHelper.isGifAd(ad);
                    }
                    catch (AdLibException e)
                    {
                        containsVideo = false;
                    }
                    if(containsVideo)
                    {
                        //Hide the close/like/dislike buttons while the timer is shown
                        if(!timeBehaviour.equalsIgnoreCase(Ad.AdTimerBehavior.NONE.toString()))
                        {
                            closeButton.setVisibility(View.GONE);
                            likeButton.setVisibility(View.GONE);
                            dislikeButton.setVisibility(View.GONE);
                        }
                        // Starts the remaining time at the full skip value; for a GIF the
                        // countdown itself starts inside loadCachedMedia once the file is found.
                        remainingSeconds = skipTimeValue;
                        loadCachedMedia(ad, adAnalytics);
                    }
                    else
                    {
                        // A static image with a timer starts the countdown right away, with
                        // maximum and start both at skipTimeValue.
                        if(!timeBehaviour.equalsIgnoreCase(Ad.AdTimerBehavior.NONE.toString()))
                        {
                            showTimer();
                            startCountdown(skipTimeValue, skipTimeValue);
                        }
                    }
                }

                //Add Additional Analytics to track start video load delay
                try
                {
                    // Writes -1 under VideoLoadDelayTime in the additional analytics JSON and
                    // stamps the update time; the record is saved later by loadAdImage's task.
                    JSONObject additionalJson = AdAnalyticsHelper.getAdditionalJson(adAnalytics);

                    long curTimStamp = System.currentTimeMillis();
                    adAnalytics.setUpdateTimeStamp(curTimStamp);
                    additionalJson.put("VideoLoadDelayTime", -1L);
                    adAnalytics.setAdditionalAnalytics(additionalJson.toString());

                } catch (JSONException e)
                {
                    e.printStackTrace();
                }

                // The location pick uses getAdId, while the container event uses getId.
                AdManager.triggerLocationPick(getApplicationContext(), ad.getAdId());
                AdManager.triggerEvent(getApplicationContext(), ad.getId(), EventTracker.EVENT.AD_CONTAINER.toString());
            }
            catch (Exception e)
            {
                reportError(this, dummyAd, adAnalytics, e.getMessage());
            }
            loadAdImage(ad);
        }
        else
        {
            finish();
        }
    }

    /**
     * Records BACK as the close method before the shared exit animation.
     */
    public final void closeByBack()
    {
        adAnalytics.setCloseMethod(AdAnalytics.closeMethod.BACK.toString());
        exitAd();
    }

    /**
     * Hides the video views (if they are in the invisible state), plays an exit animation on the
     * drag container and leaves the rest of the close to ContainerAnimationListener. For example,
     * "RANDOM" draws nextInt(values().length), while a named constant maps through its ordinal: 0
     * zoom out, 1 slide right, 2 slide left, 3 slide down.
     */
    public void exitAd()
    {
        if(ad.isContainsVideo())
            hideVideoContainer();

        //Pick the exit animation, a random one for "RANDOM"
        DragTouchHandler controller = animationController;
        String animationName = exitAnimation;
        int ordinal;
        if(animationName.equals("RANDOM"))
        {
            Random random = new Random();
            ordinal = random.nextInt(DragTouchHandler.ExitAnimation.values().length);
        }
        else
        {
            ordinal = DragTouchHandler.ExitAnimation.valueOf(animationName).ordinal();
        }
        DragTouchHandler.ExitAnimation type = DragTouchHandler.ExitAnimation.values()[ordinal];
        // Slide down is the fallback for any ordinal the switch does not list.
        Animation animation = AnimationUtils.loadAnimation(controller.activity, AnimRes.exit_slide_down);
        switch (type.ordinal())
        {
            case 0:
                animation = AnimationUtils.loadAnimation(controller.activity, AnimRes.exit_zoom_out);
                break;
            case 1:
                animation = AnimationUtils.loadAnimation(controller.activity, AnimRes.exit_slide_out_right);
                break;
            case 2:
                animation = AnimationUtils.loadAnimation(controller.activity, AnimRes.exit_slide_out_left);
                break;
            case 3:
                animation = AnimationUtils.loadAnimation(controller.activity, AnimRes.exit_slide_down);
                break;
        }
        controller.container.startAnimation(animation);
        // The listener is attached to the same Animation object that is already playing, so it
        // receives that animation's callbacks.
        animation.setAnimationListener(new ContainerAnimationListener(controller));
    }

    /**
     * Runs once per creation and removes itself first, so later layout passes from visibility
     * changes do not replay the entry animation or load the ad again.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout()
        {
            adSetContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            // Setting the close image's position so that it can smoothly be hooked to the container
            // while entering or exiting the view
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Centres the close image horizontally and lifts it 1.5 of its own height above the
            // screen bottom; a 1080 px wide, 1920 px tall screen with a 120 px image gives x = 540
            // - 60 = 480 and y = 1920 - 180 = 1740.
            closeImage.setX(((float) metrics.widthPixels / 2) - (closeImage.getWidth() / 2));
            closeImage.setY(AppHelper.getScreenHeight(AdContainerActivity.this) - (int) (1.5 * closeImage.getHeight()));
            // Drag setup is repeated here because view sizes and positions are known only after
            // layout.
            animationController.initDrag();
            animationController.bindTouchListener();

            //Pick the entry animation, a random one for "RANDOM"
            DragTouchHandler controller = animationController;
            String animationName = entryAnimation;
            int ordinal;
            // Same choice rule as the exit animation: 0 zoom in, 1 slide from left, 2 bottom to
            // top, 3 slide from right, with slide from left as the fallback.
            if(animationName.equals("RANDOM"))
            {
                Random random = new Random();
                ordinal = random.nextInt(DragTouchHandler.EnterAnimation.values().length);
            }
            else
            {
                ordinal = DragTouchHandler.EnterAnimation.valueOf(animationName).ordinal();
            }
            DragTouchHandler.EnterAnimation type = DragTouchHandler.EnterAnimation.values()[ordinal];
            Animation animation = AnimationUtils.loadAnimation(controller.activity, AnimRes.entry_slide_in_from_left);
            switch (type.ordinal())
            {
                case 0:
                    animation = AnimationUtils.loadAnimation(controller.activity, AnimRes.entry_zoom_in);
                    break;
                case 1:
                    animation = AnimationUtils.loadAnimation(controller.activity, AnimRes.entry_slide_in_from_left);
                    break;
                case 2:
                    animation = AnimationUtils.loadAnimation(controller.activity, AnimRes.entry_bottom_to_top);
                    break;
                case 3:
                    animation = AnimationUtils.loadAnimation(controller.activity, AnimRes.entry_slide_in_from_right);
                    break;
            }
            controller.container.startAnimation(animation);
            animation.setAnimationListener(new AdAnimationListener(controller));
            // Loads the ad only now, after the views have sizes and the entry animation has
            // started.
            displayAd();
        }
    };

    /**
     * Decides in order: an HTML5 page with web history goes back one page; a running countdown
     * shows a confirm dialog; a non-GIF video that reports a position of 0 or less ignores the
     * press. Every other case, and any AdLibException in the video check, closes with BACK.
     */
    @Override
    public void onBackPressed()
    {
        if(html5MediaType.contains("HTML5"))
        {
            if(webView.canGoBack())
            {
                webView.goBack();
                return;
            }
        }
        else if(!timeBehaviour.equalsIgnoreCase(Ad.AdTimerBehavior.NONE.toString()))
        {
            if(isTimerRunning)
            {
                String title = getResources().getString(StringResources.ad_container_exit_dialog_title);
                String message = getResources().getString(StringResources.ad_container_exit_message);
                String positiveButton = getResources().getString(StringResources.ad_container_exit_positive_button);
                DialogInterface.OnClickListener onPositiveListener = new AdRefreshListener(this);

                String negativeButton = getResources().getString(StringResources.ad_container_exit_negative_button);
                DialogInterface.OnClickListener onDialogCloseListener = new AdDialogCloseListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(title);
                builder.setMessage(message);

                builder.setPositiveButton(positiveButton, onPositiveListener);
                builder.setNegativeButton(negativeButton, onDialogCloseListener);

                dialog = builder.create();
                dialog.show();
                // After show the dialog is made non-cancellable, so the user must pick one of its
                // two buttons.
                dialog.setCancelable(false);
                return;
            }
            else
            {
                if(ad.isContainsVideo())
                {
                    try
                    {
                        // Swallows back presses until the video reports a positive position.
                        if(!AppHelper.isGifAd(ad) && videoFragment.getCurrentVideoDuratiion() <= 0)
                            return;
                    }
                    catch (AdLibException e)
                    {
                        reportError(this, ad, adAnalytics, e.getMessage());
                    }
                }
            }
        }

        closeByBack();
    }

    /**
     * The fragment reports the video ready, so the spinner and poster image make way for the
     * video.
     */
    @Override
    public void onVideoReady()
    {
        progressContainer.setVisibility(View.INVISIBLE);
        adImageView.setVisibility(View.INVISIBLE);
    }

    //Cancel just the timer
    public void cancelTimer()
    {
        // Nulling the field is what lets a later startCountdown build a new timer.
        if(countDownTimer != null)
        {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Sets the bar maximum to initialValue and its progress to startValue, then counts down
     * startValue seconds in 1 s ticks. If a timer already exists, only the bar is reset. The tick
     * truncates, so a millisUntilFinished of 3999 shows and stores 3.
     */
    public void startCountdown(final int initialValue, int startValue)
    {
        timerProgressBar.setMax(initialValue);
        timerProgressBar.setProgress(startValue);
        if(countDownTimer == null)
        {
            countDownTimer = new CountDownTimer(startValue*1000, 1000)
            {
                @Override
                public void onTick(long l)
                {
                    long currentSeconds = l/1000 ;
                    timerProgressBar.setProgress((int) currentSeconds);

                    timerText.setText(String.valueOf(currentSeconds));

                    remainingSeconds = (int) currentSeconds;
                    // Every tick marks the skip timer as not expired in analytics, so the flag
                    // stays false until onFinish.
                    isTimerRunning = true;
                    //Skip timer not yet expired
                    AdAnalyticsHelper.setSkipTimerExpired(false, adAnalytics);
                }

                @Override
                public void onFinish()
                {
                    // On expiry the close and feedback controls return, and analytics records the
                    // skip timer as expired.
                    remainingSeconds = 0;
                    isTimerRunning = false;
                    showCloseControls();
                    AdAnalyticsHelper.setSkipTimerExpired(true, adAnalytics);
                }
            }.start();
        }
    }

    /**
     * Ends the countdown state: the timer views go, the close button returns, each feedback button
     * returns if its flag allows, and dragging is rebound.
     */
    public void showCloseControls()
    {
        timerProgressBar.setVisibility(View.GONE);
        timerText.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        if(showPositiveFeedback)
            likeButton.setVisibility(View.VISIBLE);
        if(showNegativeFeedback)
            dislikeButton.setVisibility(View.VISIBLE);
        animationController.initDrag();
        animationController.bindTouchListener();
    }

    /**
     * The timer and the close and feedback buttons are never shown together.
     */
    public void showTimer()
    {
        timerContainer.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        likeButton.setVisibility(View.GONE);
        dislikeButton.setVisibility(View.GONE);
    }

    public void hideVideoContainer()
    {
        // Acts only when the video container is INVISIBLE; in any other state the video views are
        // left as they are.
        if(videoContainer.getVisibility() == View.INVISIBLE)
        {
            videoFragment.videoFragmentContainer.setVisibility(View.GONE);
            videoFragment.videoView.setVisibility(View.GONE);
            videoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only with initialDelay true and the activity not in the foreground, so it is skipped on
     * the first onResume after onCreate and runs on later resumes. It then shows the container
     * again and, for a non-GIF video, the poster image and spinner.
     */
    public final void showAdViews(boolean initialDelay)
    {
        try
        {
            if(initialDelay)
            {
                //Skipped while the activity is still in the foreground
                if(isForeground)
                {
                    return;
                }
                if(ad != null)
                {
                    if(ad.isContainsVideo())
                    {
                        if(!AppHelper.isGifAd(ad))
                        {
                            adImageView.setVisibility(View.VISIBLE);
                            progressContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    adSetContainer.setVisibility(View.VISIBLE);
                    isForeground = false;
                }
            }
        }catch(AdLibException e)
        {
            reportError(this, ad, adAnalytics, e.getMessage());
        }
    }

    /**
     * For non-HTML5 ads it finds the cached image file for the ad's content type and decodes it on
     * a background task. Then, for every ad type, it marks the analytics as displayed and saves
     * them. Any cache or lookup failure finishes the activity.
     */
    public void loadAdImage(final Ad ad)
    {
        if(!html5MediaType.contains("HTML5"))
        {
            CacheLoader cacheLoader = new CacheLoader();
            // Reads the field, which is the same object as the parameter when displayAd calls this
            // method.
            Ad currentAd = this.ad;
            BaseStorageCache.CacheStrategy cacheStrategy = currentAd.getCacheStrategy();

            try
            {
                File cachedFile = null;
                BaseStorageCache storageCache = AppHelper.createStorageCache(this, cacheStrategy, AppHelper.buildAdPath(currentAd));
                String imageUrl = null;
                // FULL reads the full-screen image URL and PARTIAL the partial one; any other
                // content type leaves the URL null.
                switch (currentAd.getImageContentType())
                {
                    case FULL:
                        imageUrl = currentAd.getFullScreenImageUrl();
                        break;

                    case PARTIAL:
                        imageUrl = currentAd.getPartialScreenImageUrl();
                        break;
                }
                String fileName = AppHelper.getFileName(imageUrl);

                if(fileName != null)
                {
                    if (storageCache != null)
                        cachedFile = storageCache.getCachedFile(fileName);

                    if (cachedFile != null)
                        cacheLoader.new FileLoadTask(this).execute(cachedFile.getAbsolutePath());
                    else
                        finish();
                }
                else
                {
                    finish();
                }
            }
            catch (BaseStorageCache.StorageAvailabilityError error)
            {
                finish();
            }
            catch (IOException e)
            {
                finish();
            }
            catch (AdLibException e)
            {
                // finish only schedules the close; the button text and analytics steps below still
                // run afterwards.
                AdErrorReporter.reportError(this, currentAd, e.getMessage());
                finish();
            }

            // The action button shows the text that the ad's action handler returns from
            // getActionUrl; without a handler the layout's own text remains.
            AdActionHandler adActionHandler = ActionRegistry.find(currentAd.getAdActionType(), currentAd.getActionData());
            if(adActionHandler != null)
            {
                String buttonText = adActionHandler.getActionUrl(this, currentAd);
                actionButton.setText(buttonText);
            }
        }

        if(ad.isContainsVideo())
        {
            try
            {
                if(!AppHelper.isGifAd(ad))
                    progressContainer.setVisibility(View.VISIBLE);
            }
            catch (AdLibException e)
            {
                reportError(this, ad, adAnalytics, e.getMessage());
            }
        }

        adAnalytics.setDisplayed(true);
        // Display time is stored in epoch seconds; 1700000000123 ms becomes 1700000000.
        adAnalytics.setDisplayTimeEpoch(System.currentTimeMillis()/1000);
        adAnalytics.setAdContainerShown(true);

        // An ad opened from a notification removes that notification once displayed.
        if(fromNotification)
            AdManager.cancelNotification(this, ad);

        //Save the analytics
        new AnalyticsUpdateTask(this).execute();
    }

    /**
     * Sets the view's size from the ad's content type and returns the same view. FULL fills the
     * parent. PARTIAL fills the width and is 250 dp tall, e.g. 500 px at density 2.0. Other types
     * leave the layout params untouched.
     */
    public final ImageView sizeImageView(Ad ad, ImageView imageView)
    {

        int dps;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        switch (ad.getImageContentType()) {
            case FULL:
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                break;

            case PARTIAL:
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dps = 250;
                layoutParams.height = (int) (dps * getResources().getDisplayMetrics().density);
                break;

            default:
                return imageView;
        }

        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * Clears both foreground flags. For video it either passes the pause to the fragment or, while
     * the countdown runs, cancels the timer and saves the playback position. It records display
     * time unless an action already did, and saves analytics unless a send flag is set. Exceptions
     * are only printed, so super.onPause always runs.
     */
    @Override
    public void onPause()
    {
        isResumed = false;
        isForeground = false;

        try
        {
            if(ad != null)
            {
                if(ad.isContainsVideo())
                {
                    if(!isTimerRunning)
                    {
                        if(!AppHelper.isGifAd(ad))
                            videoFragment.onActivityPause();
                    }
                    else
                    {
                        try
                        {
                            // The last tick's remainingSeconds stays in the field after the timer
                            // is cancelled.
                            cancelTimer();
                            isVideoPaused = true;
                            if(!AppHelper.isGifAd(ad))
                            {
                                videoFragment.pauseVideo();
                                videoPosition = videoFragment.getCurrentVideoDuratiion();
                            }
                        }
                        catch (AdLibException e)
                        {
                             reportError(this, ad, adAnalytics, e.getMessage());
                        }
                    }
                }

                //Once an action was taken, its task records the display time
                if(!isActionClicked)
                    recordDisplayTime();

                // Runs off the main thread, holding the activity through a SoftReference.
                if(!isAnalyticsSent && !isFeedbackSent)
                {
                    new AnalyticsUpdateTask(this).execute();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        //Stop any pending activity transition animations
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * resumeTime marks the start of a new display period. Views are restored after backgrounding,
     * and a paused non-GIF video seeks to the position saved in onPause, except when that position
     * is 1.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        isResumed = true;
        //used to calculate for how long the ad was looked at
        resumeTime = System.currentTimeMillis();

        try
        {
            showAdViews(true);
            if(ad != null && ad.isContainsVideo() && !AppHelper.isGifAd(ad))
            {
                if(!videoFragment.getPlayPauseState())
                {
                    if(videoPosition != 1)
                        videoFragment.seekVideoToBuffer(videoPosition);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestart()
    {
        // Loads the ad on restart only if none is loaded yet; an ad already on screen is kept.
        super.onRestart();

        if(ad == null)
            displayAd();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }


    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        // Clears the flag that onCreate set, so the app no longer treats the container as showing.
        AppStateManager.setAdContainerShowFlag(this, false);
        super.onDestroy();
    }

    /**
     * Handles the return from the expanded video screen. The fragment container is set INVISIBLE,
     * and on a VIDEO_REQUEST_CODE result the fragment is restored from the extras: position, mute,
     * play state and the analytics object. Timer state is restored and the expand analytics gets
     * adContainerReShown = true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == VideoPlayerFragment.EXPANDED_ACTIVITY_REQUEST_CODE)
        {
            //Set View as Invisible, so when it is bought back to view fully up
            //it can be set to visible
            if(videoFragment != null && (videoFragment.videoFragmentContainer != null))
                videoFragment.videoFragmentContainer.setVisibility(View.INVISIBLE);

            if(resultCode == VideoPlayerFragment.VIDEO_REQUEST_CODE)
            {
                // A missing extra reads as -1 for CurrentDuration and false for each flag.
                int currentDuration = data.getIntExtra("CurrentDuration", -1);
                boolean muteState = data.getBooleanExtra("MuteState", false);
                boolean playPauseState = data.getBooleanExtra("PlayState", false);
                adAnalytics = (AdAnalytics) data.getSerializableExtra("AnalyticsObject");
                boolean pausedFromOnPauseFromAdCOntainer = data.getBooleanExtra("PausedFromOnPauseFromAdContainerOnly", false);
                videoFragment.setVideoInfo(true, currentDuration, muteState, playPauseState, adAnalytics, videoContainer, pausedFromOnPauseFromAdCOntainer);

                //If timer was left in between ...
                isTimerRunning = data.getBooleanExtra("IsTimerRunning", false);
                // Both timer values fall back to -1 when their extras are absent.
                skipTimeValue = data.getIntExtra("TimerTotalValue", -1);
                remainingSeconds = data.getIntExtra("TimerRemainingValue", -1);

                // A countdown still running when the user comes back only hides the timer
                // container; it is not restarted here.
                if(isTimerRunning)
                {
                    timerContainer.setVisibility(View.GONE);
                }
                else
                {
                    // Without a running countdown the remaining time becomes 0, and the close
                    // controls are shown if the close button is still hidden.
                    remainingSeconds = 0;
                    if(closeButton.getVisibility() == View.GONE)
                        showCloseControls();
                }

                //Seek the video to where it played before the expanded view
                if(currentDuration != 1)
                    videoFragment.seekVideoToBuffer(currentDuration);

                //Mark in the expand analytics that the container was shown again
                AdAnalytics analytics = adAnalytics;
                JSONObject expandJson = AdAnalyticsHelper.getVideoExpandJson(analytics);
                try {
                    // Whatever value the key held before, it ends up true.
                    if(expandJson.has("adContainerReShown"))
                        expandJson.remove("adContainerReShown");

                    expandJson.put("adContainerReShown", true);
                    long curTimeStamp = System.currentTimeMillis();
                    analytics.setUpdateTimeStamp(curTimeStamp);
                    AdAnalyticsHelper.putVideoExpandData(expandJson, analytics);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the spinner and loads the ad's action URL into the WebView with JavaScript on and a
     * fixed user agent. For FULL ads it appends the screen size: "ad/page" on a 1080x2280 screen
     * becomes "ad/page?width=1080&height=2280" plus the network/language suffix, and "&" is used
     * instead of "?" when the URL already has a query.
     */
    public final void loadHtml5Ad(final Ad ad)
    {
        progressContainer.setVisibility(View.VISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        String url = ad.getActionData1();
        if(ad.getImageContentType().equals(Ad.AdImageType.FULL))
        {
            if (url.contains("?"))
                url = url + "&width=" + width + "&height=" + height + HeaderUtils.getNetworkLangLongSuffix(this);
            else
                url = url + "?width=" + width + "&height=" + height + HeaderUtils.getNetworkLangLongSuffix(this);
        }

        webView.setScrollbarFadingEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // Only this view sends "AndroidWebView"; the platform default agent was saved in onCreate.
        webView.getSettings().setUserAgentString("AndroidWebView");
        webView.loadUrl(url);

        WebViewClient webViewClient = new WebViewClient()
        {
            // The spinner follows page loads: shown on start, hidden on finish or error, and a
            // load error is also marked in analytics.
            @Override
            public void onPageFinished(WebView webView, String s)
            {
                progressContainer.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon)
            {
                super.onPageStarted(webView, url, favicon);
                progressContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                progressContainer.setVisibility(View.GONE);
                AdAnalyticsHelper.markError(adAnalytics, "WebView Error while loading");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl)
            {
                // A URL equal to the ad's own action URL reloads inside the WebView with the
                // suffix appended. Any other valid URL opens in an external VIEW activity in a new
                // task. Invalid URLs return true and nothing is opened.
                if(newUrl.equalsIgnoreCase(ad.getActionData1()))
                {
                    newUrl += HeaderUtils.getNetworkLangLongSuffix(AdContainerActivity.this);
                    view.loadUrl(newUrl);
                    return false;
                }
                else if(!newUrl.equalsIgnoreCase(ad.getActionData1()) && URLUtil.isValidUrl(newUrl))
                {
                    Intent openBrowserIntent = new Intent("android.intent.action.VIEW");
                    openBrowserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openBrowserIntent.setData(Uri.parse(newUrl));
                    startActivity(openBrowserIntent);

                    //Keep the container open for preloaded ads
                    if(!ad.isPreloadFlag())
                        finish();
                }
                return true;
            }
        };

        webView.setWebViewClient(webViewClient);
    }

    // Show video and display Animated Gif
    public final void loadCachedMedia(final Ad ad, final AdAnalytics adAnalytics)
    {
        File cachedFile = null;
        try
        {
            // Storage and I/O errors are only printed; an AdLibException is reported in the
            // background.
            if(AppHelper.isGifAd(ad))
            {
                BaseStorageCache storageCache = AppHelper.createStorageCache(this, ad.getCacheStrategy(), AppHelper.buildAdPath(ad));
                String fileName = AppHelper.getFileName(ad.getVideoURL());
                if(fileName != null)
                {
                    if (storageCache != null)
                        cachedFile = storageCache.getCachedFile(fileName);

                    if (cachedFile != null)
                    {
                        if(!timeBehaviour.equalsIgnoreCase(Ad.AdTimerBehavior.NONE.toString()))
                        {
                            showTimer(); //show the timer
                            startCountdown(skipTimeValue, skipTimeValue);
                        }

                        videoFragment.videoFragmentContainer.setVisibility(View.GONE); //hide the fragment
                        videoFragment.videoView.setVisibility(View.GONE);
                        videoContainer.setVisibility(View.GONE);

                        // ImageDecoder and AnimatedImageDrawable exist from Android P, so older
                        // releases fall back to MovieView.
                        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
                        {
                            ImageView imageView = sizeImageView(ad, gifImageView);
                            adImageView.setVisibility(View.GONE);
                            gifImageView.setVisibility(View.VISIBLE);
                            if(progressContainer.getVisibility() == View.VISIBLE)
                                progressContainer.setVisibility(View.GONE);
                            showAnimatedGif(imageView, cachedFile);
                        }
                        else
                        {
                            gifContainer.setVisibility(View.VISIBLE);
                            adImageView.setVisibility(View.GONE);
                            gifPlaybackView.setVisibility(View.GONE);
                            showLegacyGif(ad, cachedFile);
                        }
                    }
                    else
                    {
                        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O)
                        {
                            if(!timeBehaviour.equalsIgnoreCase(Ad.AdTimerBehavior.NONE.toString()))
                            {
                                showTimer();
                                startCountdown(skipTimeValue, skipTimeValue);
                            }
                        }
                    }
                }
            }
            else
            {
                if(bottomContainer != null)
                    bottomContainer.setVisibility(View.VISIBLE);
                videoFragment.setAd(ad, adAnalytics);
                // The last flag passes isVideoPaused, which is true only after onPause interrupted
                // a running countdown.
                videoFragment.setVideoInfo(true, 0, true, true, adAnalytics, videoContainer, isVideoPaused);
            }
        }
        catch (BaseStorageCache.StorageAvailabilityError error)
        {
            error.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (AdLibException e)
        {
            reportError(this, ad, adAnalytics, e.getMessage());
        }
    }

    /**
     * Decodes the cached file into a Movie, sizes the MovieView as sizeImageView does, and adds it
     * to gifContainer. The stream is closed in finally even when decoding fails; on an IOException
     * the view is still added, with no movie. Each call adds another view.
     */
    public final void showLegacyGif(Ad ad, File cachedFile)
    {
        try
        {
            MovieView movieView = new MovieView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FileInputStream fis = null;
            int dps;
            try
            {
                fis = new FileInputStream(cachedFile);
                movieView.movie = Movie.decodeStream(fis);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                if(fis != null)
                {
                    try
                    {
                        fis.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            // Only FULL and PARTIAL set layout params; other types leave the view without them
            // when it is added.
            switch (ad.getImageContentType())
            {
                case FULL:
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    movieView.setLayoutParams(layoutParams);
                    break;

                case PARTIAL:
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    dps = 250;
                    layoutParams.height = (int) (dps * getResources().getDisplayMetrics().density);
                    movieView.setLayoutParams(layoutParams);
                    break;
            }

            gifContainer.addView(movieView);
            gifContainer.setVisibility(View.VISIBLE);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the cached file into a drawable. If it is animated, it repeats without end, and its
     * end callback shows a toast and the replay control. Tapping replay hides the control and
     * decodes the file again through this same method.
     */
    public final void showAnimatedGif(ImageView imageView, File cachedFile)
    {
        adImageView.setVisibility(View.GONE);
        gifImageView.setVisibility(View.VISIBLE);

        try
        {
            ImageDecoder.Source source = ImageDecoder.createSource(cachedFile);
            Drawable drawable = ImageDecoder.decodeDrawable(source);
            imageView.setImageDrawable(drawable);

            if(drawable instanceof AnimatedImageDrawable)
            {
                ((AnimatedImageDrawable)drawable).setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
                ((AnimatedImageDrawable)drawable).registerAnimationCallback(new Animatable2.AnimationCallback()
                {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);

                        Toast.makeText(AdContainerActivity.this, "Gif Playback finished", Toast.LENGTH_SHORT).show();
                        gifPlaybackView.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        super.onAnimationStart(drawable);
                    }

                });
                ((AnimatedImageDrawable) drawable).start();
            }

            // setOnClickListener replaces the previous listener, so repeated replays do not stack
            // handlers.
            gifPlaybackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gifPlaybackView.setVisibility(View.GONE);
                    showAnimatedGif(imageView, cachedFile);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Each call makes its own single-thread executor so reporting stays off the main thread; a
     * null context skips the report.
     */
    public final void reportError(Context context, Ad ad, AdAnalytics analytics, String message)
    {
        Executors.newSingleThreadExecutor().execute(() -> {
            if(context != null)
                AdErrorReporter.report(context, ad, analytics, message);
        });
    }

    /**
     * Static, so it holds no hidden reference to the activity, only a SoftReference. It saves the
     * activity's current adAnalytics on a background thread.
     */
    public static class AnalyticsUpdateTask extends AsyncTask<Void, Void, Void>
    {
        public final SoftReference<AdContainerActivity> activityRef;

        public AnalyticsUpdateTask(AdContainerActivity activity)
        {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            AdContainerActivity activity = activityRef.get();
            AdAnalyticsHelper.saveAnalytics(activity, activity.adAnalytics);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Finishes an ad action on a background thread. It marks the ad's notification state and
     * records the display time. For install or survey actions with a PARTIAL result it updates the
     * ad row and saves analytics; every other result goes to AdErrorReporter.recordAction.
     * onPostExecute finishes the activity when finishOnComplete is set.
     */
    public class ActionTask extends AsyncTask<Ad, Void, Void>
    {
        public final SoftReference<AdContainerActivity> activityRef;
        public AdActionHandler.ActionResult actionResult;
        public boolean finishOnComplete;

        public ActionTask(AdContainerActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        protected Void doInBackground(Ad... ads)
        {
            Ad ad = ads[0];
            AdContainerActivity activity = activityRef.get();
            // Runs before the activity check, so the ad object is updated even if the activity is
            // gone.
            ad.setNotificationShown(2);

            if(activity != null)
            {
                // This call is why onPause skips recordDisplayTime once isActionClicked is set, so
                // the same period is not counted twice.
                activity.recordDisplayTime();

                if( (ad.getAdActionType() == Ad.AdActionType.INSTALL_SERVER
                        ||  ad.getAdActionType() == Ad.AdActionType.INSTALL_APPSTORE
                        || ad.getAdActionType() == Ad.AdActionType.OPEN_SURVEY)
                        && actionResult == AdActionHandler.ActionResult.PARTIAL)
                {
                    // Only the two install actions move the ad to PENDING_APP_INSTALL; OPEN_SURVEY
                    // keeps its status but is still written to the database.
                    if(ad.getAdActionType() != Ad.AdActionType.OPEN_SURVEY)
                        ad.setAdStatus(Ad.AdStatus.PENDING_APP_INSTALL);

                    DatabaseProvider.INSTANCE.getDatabase(activity).adDao().update(ad);
                    AdAnalyticsHelper.saveAnalytics(activity, activity.adAnalytics);
                } else
                {
                    AdErrorReporter.recordAction(activity, ad, activity.adAnalytics);
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            if(finishOnComplete)
            {
                AdContainerActivity activity = activityRef.get();
                if(activity != null)
                {
                    activity.finish();
                }
            }

        }
    }

    /*
    *  Perform the ad's action, pause the video if it's playing
    *  and record the click
    * */

    public void onAction(View view)
    {
        // Fires CTA, runs the ad's action handler (without one the result stays FAILED) and fires
        // ACTION_COMPLETE only on SUCCESS. It marks the click, pauses and tracks a non-GIF video,
        // and cancels the notification. It then hands the result to an ActionTask that finishes
        // the activity afterwards.
        AdManager.triggerEvent(getApplicationContext(), ad.getId(), EventTracker.EVENT.CTA.toString());
        AdActionHandler.ActionResult actionResult = AdActionHandler.ActionResult.FAILED;
        AdActionHandler adActionHandler = ActionRegistry.find(ad.getAdActionType(), ad.getActionData());

        if(adActionHandler != null)
        {
            actionResult = adActionHandler.performAction(AdContainerActivity.this, ad, adAnalytics);
            if(actionResult.name().equals(AdActionHandler.ActionResult.SUCCESS.name()))
                AdManager.triggerEvent(getApplicationContext(), ad.getId(), EventTracker.EVENT.ACTION_COMPLETE.toString());
        }

        adAnalytics.setClicked(true);

        if(ad.isContainsVideo())
        {
            try
            {
                if(!AppHelper.isGifAd(ad))
                {
                    if (videoFragment != null)
                    {
                        videoFragment.pauseVideo();
                        videoFragment.trackVideo();
                    }
                }
            }
            catch (AdLibException e)
            {
                reportError(this, ad, adAnalytics, e.getMessage());
            }
        }

        AdManager.cancelNotification(AdContainerActivity.this, ad);
        // Set before the task starts, so an onPause from the finish or from the launched action
        // does not record display time again.
        isActionClicked = true;
        final ActionTask actionTask = new ActionTask(AdContainerActivity.this);
        actionTask.finishOnComplete = true;
        actionTask.actionResult = actionResult;
        actionTask.execute(ad);
    }

    /**
     * Adds the latest display period to the stored total. With a stored 0 the total is now minus
     * displayStartTime; start plus 8000 ms gives 8000. Later it adds now minus resumeTime; a 3000
     * ms period after that gives 11000. Only the in-memory JSON is updated; callers save the
     * analytics.
     */
    public void recordDisplayTime()
    {
        long displayTime = AdAnalyticsHelper.getAdDisplayTime(adAnalytics);

        //Stored display time is 0 if the Ad was not displayed before
        if(displayTime == 0)
        {
            displayTime = System.currentTimeMillis()-displayStartTime;
        }
        else
        {
            displayTime += System.currentTimeMillis()-resumeTime;
        }

        AdAnalytics analytics = adAnalytics;
        try
        {
            JSONObject additionalJson = AdAnalyticsHelper.getAdditionalJson(analytics);
            analytics.setUpdateTimeStamp(System.currentTimeMillis());
            additionalJson.put("AdDisplayTime", displayTime);
            analytics.setAdditionalAnalytics(additionalJson.toString());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Both the action button and the whole ad container run onAction, so a tap anywhere on the
     * container performs the ad's action.
     */
    public void setupClickListeners()
    {
        actionButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onAction(v);
            }
        });

        adSetContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAction(v);
            }
        });

        // Marks settings as pressed, then shows one of three dialogs according to two stored
        // preferences: the opt-out dialog, a dialog built from a custom layout, or a standard
        // three-button alert.
        settingsImageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                adAnalytics.setSettingsPressed(true);

                //Option selected to directly opt-out, without leading to settings
                boolean useDirectOptOut = getSharedPreferences("IU_DORLAZA", MODE_PRIVATE)
                        .getBoolean("PREF_DIRECT_OPT_OUT", false);

                // With PREF_DIRECT_OPT_OUT set in "IU_DORLAZA", the settings button goes straight
                // to the opt-out dialog. The preference defaults to false.
                if(useDirectOptOut)
                {
                    showOptOutDialog(AdContainerActivity.this);
                }
                else
                {
                    boolean useAlternateDialog = getSharedPreferences("IU_DORLAZA", MODE_PRIVATE)
                            .getBoolean("PREF_USE_ALTERNATE_SETTINGS_DIALOG", false);
                    if(useAlternateDialog)
                    {
                        d.b.k.f_2.a alertDialog = new d.b.k.f_2.a(AdContainerActivity.this);
                        LayoutInflater inflater = getLayoutInflater();
                        View dialogLayout = inflater.inflate(LayoutRes.custom_ad_dismiss_dialog, null);
                        alertDialog.setView(dialogLayout);

                        // The custom layout's three text views get the settings, cancel and
                        // close-confirm listeners, each holding the created dialog.
                        TextView writeYourOwnText = (TextView) dialogLayout.findViewById(IdRes.textViewYes);
                        TextView allowScreenLockText = (TextView) dialogLayout.findViewById(IdRes.textViewNo);
                        TextView tapCreateText = (TextView) dialogLayout.findViewById(IdRes.textViewOptOut);
                        final d.b.k.f_2 alertDialog1 = alertDialog.create();
                        writeYourOwnText.setOnClickListener(new AdSettingsDialogListener(AdContainerActivity.this, alertDialog1));
                        allowScreenLockText.setOnClickListener(new AlertCancelListener(AdContainerActivity.this, alertDialog1));
                        tapCreateText.setOnClickListener(new AdCloseConfirmViewListener(AdContainerActivity.this, alertDialog1));
                        alertDialog1.show();
                    }
                    else
                    {
                        String title = getResources().getString(StringResources.ad_dismiss_dialog_title);
                        String message = getResources().getString(StringResources.ad_dismiss_dialog_message);
                        String positiveButton = getResources().getString(StringResources.ad_dismiss_positive_button);
                        DialogInterface.OnClickListener onPositiveListener = new AdSettingsCloseListener(AdContainerActivity.this);

                        String negativeButton = getResources().getString(StringResources.ad_dismiss_negative_button);
                        DialogInterface.OnClickListener onDialogCloseListener = new AdDialogDismissListener(AdContainerActivity.this);

                        String neutralButton = getResources().getString(StringResources.ad_dismiss_neutral_button);
                        AdCloseConfirmListener neutralListener = new AdCloseConfirmListener(AdContainerActivity.this);

                        AlertDialog.Builder builder = new AlertDialog.Builder(AdContainerActivity.this);
                        builder.setTitle(title);
                        builder.setMessage(message);

                        builder.setPositiveButton(positiveButton, onPositiveListener);
                        builder.setNegativeButton(negativeButton, onDialogCloseListener);
                        builder.setNeutralButton(neutralButton, neutralListener);

                        // Kept in the dialog field and made non-cancellable, so the user must pick
                        // one of the three buttons.
                        dialog = builder.create();
                        dialog.show();
                        dialog.setCancelable(false);
                    }
                }

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Records X as the close method, then runs the same exit animation as back.
                adAnalytics.setCloseMethod(AdAnalytics.closeMethod.X.toString());
                exitAd();
            }
        });

        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fires a feedback event and records LIKE as the close method. SURVEY opens the
                // survey and PRIMARY performs the main action; any other value only records.
                if(positiveFeedbackAction != null)
                {
                    AdManager.triggerEvent(getApplicationContext(), ad.getId(), EventTracker.EVENT.FEEDBACK_EVENT.toString());
                    adAnalytics.setCloseMethod(AdAnalytics.closeMethod.LIKE.toString());

                    if(positiveFeedbackAction.equalsIgnoreCase(Ad.AdOpenFeedback.SURVEY.toString()))
                    {
                        openSurvey(AdContainerActivity.this, Survey.StartSTA.LIKE.toString());
                    }
                    else if(positiveFeedbackAction.equalsIgnoreCase(Ad.AdOpenFeedback.PRIMARY.toString()))
                    {
                        onAction(view);
                    }
                }
            }
        });

        dislikeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // Same rule as like, with DISLIKE as the close method and survey source.
                if(negativeFeedbackAction != null)
                {
                    AdManager.triggerEvent(getApplicationContext(), ad.getId(), EventTracker.EVENT.FEEDBACK_EVENT.toString());
                    adAnalytics.setCloseMethod(AdAnalytics.closeMethod.DISLIKE.toString());

                    if(negativeFeedbackAction.equalsIgnoreCase(Ad.AdOpenFeedback.SURVEY.toString()))
                    {
                        openSurvey(AdContainerActivity.this, Survey.StartSTA.DISLIKE.toString());
                    }
                    else if(negativeFeedbackAction.equalsIgnoreCase(Ad.AdOpenFeedback.PRIMARY.toString()))
                    {
                        onAction(view);
                    }
                }

            }
        });
    }

    /**
     * Passes both ad identifiers (getId as ADID, getAdId as aId) and the feedback source to
     * SurveyActivity, then finishes the container.
     */
    public static void openSurvey(AdContainerActivity activity, String openedFrom)
    {
        Intent intent = new Intent(activity, SurveyActivity.class);
        intent.putExtra("ADID", activity. ad.getId());
        intent.putExtra("SURVEY_INVOCATION_FROM", openedFrom);
        intent.putExtra("aId", activity. ad.getAdId());
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Saves the analytics and applies the opt-out state on a background thread. Afterwards it
     * shows a toast, schedules the AD_PROCESS job to update ads and analytics, and exits the ad.
     * The cast in onPostExecute means the context must be an AdContainerActivity.
     */
    public static class OptOutTask extends AsyncTask<Void, Void, Boolean>
    {
        public final SoftReference<Context> contextRef;
        public AdAnalytics analytics;

        public OptOutTask(Context context, AdAnalytics analytics)
        {
            contextRef = new SoftReference<>(context);
            this.analytics = analytics;
        }

        @Override
        protected Boolean doInBackground(Void... voids)
        {
            Context context = contextRef.get();
            if(context != null)
            {
                AdAnalyticsHelper.saveAnalytics(context, analytics);
                AppHelper.applyOptOutState(context, false, false, "OPT_OUT_DIALOG");
            }
            else
                return  false;

            return true;
        }

        @Override
        protected void onPostExecute(Boolean optedOut) {
            super.onPostExecute(optedOut);
            Context context = contextRef.get();
            if(context != null)
            {
                Toast.makeText(context, StringResources.opt_out_toast, Toast.LENGTH_SHORT).show();
                new JobScheduleManager().startService(context, "AD_PROCESS", AdProcessorService.Action2.OPT_OUT_UPDATE_ADS_AND_ANALYTICS.toString(), null);
                ((AdContainerActivity)context).exitAd();
            }
        }
    }

    /**
     * Builds a two-button, non-cancellable opt-out confirmation; the positive button goes to
     * AdOptOutListener and the negative to AdDialogCancelListener.
     */
    public static void showOptOutDialog(AdContainerActivity activity) {

        String title = activity.getResources().getString(StringResources.opt_out_dialog_title);
        String message = activity.getResources().getString(StringResources.opt_out_dialog_message);
        String positiveButton = activity.getResources().getString(StringResources.opt_out_dialog_positive_button);
        DialogInterface.OnClickListener onPositiveListener = new AdOptOutListener(activity);

        String negativeButton = activity.getResources().getString(StringResources.opt_out_dialog_negative_button);
        DialogInterface.OnClickListener onDialogCloseListener = new AdDialogCancelListener(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(positiveButton, onPositiveListener);
        builder.setNegativeButton(negativeButton, onDialogCloseListener);

        activity.dialog = builder.create();
        activity.dialog.show();
        activity.dialog.setCancelable(false);

    }


    @Override
    public void onVideoError()
    {
        // On a video error the poster image replaces the spinner, and the video view is hidden for
        // non-GIF ads.
        try
        {
            progressContainer.setVisibility(View.INVISIBLE);
            adImageView.setVisibility(View.VISIBLE);
            if(!AppHelper.isGifAd(ad))
                videoFragment.hideVideo();
        }
        catch (AdLibException e)
        {
            reportError(this, ad, adAnalytics, e.getMessage());
        }
    }
}
