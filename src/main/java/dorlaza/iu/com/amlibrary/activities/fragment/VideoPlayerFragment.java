/*
 * Plays an ad video in a VideoView and keeps its controls, the host activity's countdown timer and
 * the ad's analytics record in step with playback. The same fragment runs inside
 * AdContainerActivity or VideoExpandedViewActivity, and isFromAdContainer picks which host it
 * casts to and how it sizes itself. onCreateView builds the controller and registers the prepared,
 * completion and error callbacks. The host must then call setAd and setVideoInfo before
 * playVideo(Ad) sets the URI, because the callbacks read the ad, the analytics and the expand
 * view. Mute state, play state, elapsed position and timer values travel between the two
 * activities as intent extras.
 */
package dorlaza.iu.com.amlibrary.activities.fragment;

import dorlaza.iu.com.amlibrary.activities.AdContainerActivity;
import dorlaza.iu.com.amlibrary.activities.VideoExpandedViewActivity;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import app.resources.drawables.DrawableResources;
import app.library.resources.generated.IdResources;
import app.library.resources.generated.LayoutResources;
import app.resources.drawables.StringResources;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.valmevan.AdAnalyticsHelper;
import app.valmevan.AdCacheFiles;
import sdk.ad.lib.video.VideoPlayerController;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link VideoPlayerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VideoPlayerFragment extends Fragment implements VideoPlayerController.VideoControllerListener, View.OnClickListener, VideoPlayerController.VideoPlaybackListener {

    private static final String TAG = VideoPlayerFragment.class.getSimpleName();
    /**
     * Not a request code in practice: closeExpandedActivity passes it as the result code to
     * setResult on the expanded activity.
     */
    public static int VIDEO_REQUEST_CODE = 1000;
    /**
     * Request code used when the ad container starts the expanded activity for a result.
     */
    public static int EXPANDED_ACTIVITY_REQUEST_CODE = 1;
    private FragmentListener mListener;
    /**
     * Flag to check if video is fullscreen or not
     */
    private boolean isExpanded = false;
    /**
     * Wanted play state. setVideoInfo seeds it, and onVideoPause and onVideoResume keep it
     * current. It is separate from the controller's own isPlaying, which getPlayPauseState reads.
     */
    public boolean isPlaying;
    /**
     * Mute state handed in through setVideoInfo. It is applied only on the first rendering start;
     * later buffering ends use the controller's live state instead.
     */
    public boolean isMuted;
    /**
     * Only stored and forwarded as an extra when the expanded activity is opened.
     */
    public boolean pausedFromOnPauseFromAdContainerOnly;
    public View videoFragmentContainer;
    public VideoView videoView;
    public VideoPlayerController videoPlayerController;
    public RelativeLayout relativeLayoutVideo;
    public boolean isFromAdContainer;
    private Ad ad;
    private AdAnalytics analytics;
    private ImageView expand;
    /**
     * INITIALIZED until the completion or error callback sets COMPLETED or FAILED; it never goes
     * back.
     */
    private VideoStatus videoStatus = VideoStatus.INITIALIZED;
    private int videoActualwidth;
    private int videoActualheight;
    /**
     * Set while sizing in onPrepared or setVideoFragmentHeight. It picks the width formula in
     * getRecalulatedWidthForExpandedVideo: true means scale by height only.
     */
    private boolean flagHeight250;
    /**
     * Assigned in onPrepared. Until then trackVideo leaves stats untouched and onActivityPause
     * skips release.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds, as produced by getCurrentVideoDuratiion in the other
     * activity. It is sought to once, on the first rendering start in expanded mode.
     */
    public int streamedTime;


    public PlaybackStats stats = new PlaybackStats();


    /**
     * Keeps the larger of the stored and the freshly computed percentage, so a later pause near
     * the start cannot lower progress already reported. When the new value is not positive and the
     * stored one is not larger, both reset to 0. Example: stored 40, new 25 keeps 40. Stored 40,
     * new 60 stores 60. A NaN from trackVideo fails both comparisons and lands in the last branch
     * as 0.
     */
    private void setVideoAnalytics() {
        if (analytics.getVideoPercentage() > (float) stats.percentage) {
            analytics.setVideoPercentage(analytics.getVideoPercentage());
        } else if (stats.percentage > 0) {
            analytics.setVideoPercentage((float) stats.percentage);
        } else {
            stats.percentage = 0;
            analytics.setVideoPercentage(0f);
        }
    }

    /**
     * Reads the controller, not this fragment's isMuted field, so it reflects any toggle made on
     * the controls.
     */
    public boolean getMuteState() {
        return videoPlayerController.isMuted;
    }

    public boolean getPlayPauseState() {
        return videoPlayerController.isPlaying;
    }


    /**
     * Callbacks to the hosting activity about the video state
     */
    public interface FragmentListener {
        public void onVideoReady();

        public void onVideoError();

    }

    /**
     * Called by the host when it pauses. Progress is recorded before stopPlayback, while the
     * player can still report its position. Any exception from the stopped or released player is
     * printed and swallowed.
     */
    public void onActivityPause() {
        if (videoView != null) {
            try {
                trackVideo();
                videoView.stopPlayback();
                videoView.setZOrderOnTop(false);
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onActivityResume() {
        hideVideo();
    }
    
    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment VideoPlayerFragment.
     */
    public static VideoPlayerFragment newInstance() {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        return fragment;
    }

    /**
     * Method to register callbacks
     */
    public void setupVideoViewListeners() {
        // Does nothing if called before onCreateView assigns videoView. The three listeners it
        // registers drive all later sizing, control updates and analytics.
        if (videoView != null) {
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Sizing depends on the content type and host. FULL content in the container
                    // sizes by height. FULL content in expanded mode sets flagHeight250 from the
                    // 250 dp threshold and then sizes by width. PARTIAL content always uses the
                    // height-only width formula, and is resized only in expanded mode.
                    mediaPlayer = mp;
                    videoActualwidth = mediaPlayer.getVideoWidth();
                    videoActualheight = mediaPlayer.getVideoHeight();
                    if (ad.getImageContentType().equals(Ad.AdImageType.FULL)) {
                        if (isFromAdContainer) {
                            setVideoFragmentHeight(videoActualheight);
                        } else {
                            if (videoActualheight > dpToPixel(getActivity(), 250)) {
                                flagHeight250 = false;
                            } else {
                                flagHeight250 = true;
                            }
                            setVideoFragmentWidthExpandView(videoActualwidth);
                        }
                    } else if (ad.getImageContentType().equals(Ad.AdImageType.PARTIAL)) {
                        flagHeight250 = true;
                        if (!isFromAdContainer) {
                            setVideoFragmentWidthExpandView(videoActualwidth);
                        }
                    }
                    // The controller needs this player for its own mute, volume, play and pause
                    // calls.
                    videoPlayerController.mediaPlayer = mediaPlayer;
                    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer player, int what, int extra) {
                            switch (what) {
                                // Rendering start and buffering end share one branch, which
                                // re-shows the controls and reapplies mute, play state and timers
                                // each time the picture resumes.
                                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                                    relativeLayoutVideo.setVisibility(View.VISIBLE);
                                    videoPlayerController.playPauseButton.setVisibility(View.VISIBLE);
                                    videoPlayerController.muteButton.setVisibility(View.VISIBLE);
                                    videoPlayerController.playPauseButton.setImageResource(DrawableResources.pause);
                                    // On the first frame the mute state handed in by setVideoInfo
                                    // wins. After a rebuffer the controller's current state wins,
                                    // so a toggle made during playback is kept.
                                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START ? isMuted : getMuteState()) {
                                        videoPlayerController.mute();
                                    } else {
                                        videoPlayerController.mediaPlayer.setVolume(1.0F, 1.0F);
                                        videoPlayerController.muteButton.setImageResource(DrawableResources.muteoff);
                                        videoPlayerController.isMuted = false;
                                    }
                                    // Applies the play state wanted by the host or by the last
                                    // pause or resume callback. A video that arrives paused stops
                                    // right after its first frame.
                                    if (isPlaying) {
                                        videoPlayerController.play();
                                    } else {
                                        videoPlayerController.pause();
                                    }
                                    mListener.onVideoReady();
                                    videoFragmentContainer.setVisibility(View.VISIBLE);
                                    videoView.setVisibility(View.VISIBLE);
                                    videoView.setBackgroundColor(Color.TRANSPARENT);
                                    // Reaching a rendered frame or the end of buffering counts as
                                    // watched.
                                    analytics.setVideoWatched(true);
                                    /** If video is playing in expanded mode */
                                    if (!isFromAdContainer) {
                                        // The seek happens only on the first frame. Seeking again
                                        // after every rebuffer would jump back to the position
                                        // handed over at launch.
                                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                            seekVideoToBuffer(streamedTime);
                                        }
                                        VideoExpandedViewActivity videoExpandedViewActivity = (VideoExpandedViewActivity) getActivity();
                                        // A timer still running with time left is shown again. If
                                        // the controller is playing, or the container had paused
                                        // it, the timer restarts from timerTotal and
                                        // timerRemaining and the paused flag is cleared. Otherwise
                                        // the timer is started, its text is set to the remaining
                                        // value and finishWithResult is called.
                                        if (videoExpandedViewActivity.timerRunning && videoExpandedViewActivity.timerRemaining > 0) {
                                            videoExpandedViewActivity.timerContainer.setVisibility(View.VISIBLE);
                                            if (getPlayPauseState() || videoExpandedViewActivity.pausedFromAdContainer) {
                                                videoExpandedViewActivity.startTimer(videoExpandedViewActivity.timerTotal, videoExpandedViewActivity.timerRemaining);
                                                if (videoExpandedViewActivity.pausedFromAdContainer) {
                                                    videoExpandedViewActivity.pausedFromAdContainer = false;
                                                }
                                            } else {
                                                videoExpandedViewActivity.startTimer(videoExpandedViewActivity.timerTotal, videoExpandedViewActivity.timerRemaining);
                                                videoExpandedViewActivity.timerText.setText("" + ((VideoExpandedViewActivity) getActivity()).timerRemaining);
                                                videoExpandedViewActivity.finishWithResult();
                                            }
                                        }
                                    }
                                    /** If Video coming from Ad-Container*/
                                    else {
                                        AdContainerActivity adContainerActivity = (AdContainerActivity) getActivity();
                                        long videoStreamedDelay = 0L;
                                        try {
                                            JSONObject additionalJson = AdAnalyticsHelper.getAdditionalJson(analytics);
                                            if (additionalJson.has("VideoLoadDelayTime")) {
                                                videoStreamedDelay = additionalJson.getLong("VideoLoadDelayTime");
                                            }
                                            analytics.setAdditionalAnalytics(additionalJson.toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // A stored -1 marks a delay not yet measured. It is
                                        // replaced by the milliseconds since the container started
                                        // showing the ad. Example: displayStartTime 1800 ms ago
                                        // stores 1800. Any other stored value is left alone.
                                        if (videoStreamedDelay == -1L) {
                                            videoStreamedDelay = System.currentTimeMillis() - adContainerActivity.displayStartTime;
                                            AdAnalytics adAnalytics = analytics;
                                            try {
                                                JSONObject additionalJson = AdAnalyticsHelper.getAdditionalJson(adAnalytics);
                                                adAnalytics.setUpdateTimeStamp(System.currentTimeMillis());
                                                additionalJson.put("VideoLoadDelayTime", videoStreamedDelay);
                                                adAnalytics.setAdditionalAnalytics(additionalJson.toString());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        /** Show mute toast*/
                                        if (videoPlayerController.isMuted) {
                                            Toast.makeText(getActivity(), StringResources.video_mute, Toast.LENGTH_SHORT).show();
                                        }
                                        /**
                                         * If behaviour is not none showing time related stuff
                                         * */
                                        if (!((AdContainerActivity) getActivity()).timeBehaviour.equalsIgnoreCase(Ad.AdTimerBehavior.NONE.toString())) {
                                            /** Checking if total show full duration is not yet set, if not set it to video duration*/
                                            if (((AdContainerActivity) getActivity()).timeBehaviour.equalsIgnoreCase(Ad.AdTimerBehavior.SHOW_FULL.toString()) && ((AdContainerActivity) getActivity()).remainingSeconds < 0) {
                                                // remainingSeconds below 0 means no duration was
                                                // configured. For SHOW_FULL it becomes the video
                                                // length in whole seconds. Example: 30500 ms gives
                                                // 30 for both skipTimeValue and remainingSeconds. A
                                                // length under one second gives 0 and leaves the
                                                // values unset.
                                                int total = mediaPlayer.getDuration() / 1000;
                                                if (total > 0) {
                                                    ((AdContainerActivity) getActivity()).skipTimeValue = total;
                                                    ((AdContainerActivity) getActivity()).remainingSeconds = total;
                                                }
                                            }
                                            if (((AdContainerActivity) getActivity()).remainingSeconds > 0) {
                                                ((AdContainerActivity) getActivity()).showTimer();
                                                // If the video is playing, the countdown runs and
                                                // any paused mark is cleared. If the video is paused
                                                // but marked as paused, the countdown is started,
                                                // the remaining value is written to the timer text
                                                // and the countdown is cancelled again, so the value
                                                // shows without ticking.
                                                if (getPlayPauseState()) {
                                                    ((AdContainerActivity) getActivity()).startCountdown(((AdContainerActivity) getActivity()).skipTimeValue, ((AdContainerActivity) getActivity()).remainingSeconds);
                                                    if (adContainerActivity.isVideoPaused) {
                                                        adContainerActivity.isVideoPaused = false;
                                                    }
                                                } else {
                                                    if (adContainerActivity.isVideoPaused) {
                                                        ((AdContainerActivity) getActivity()).startCountdown(((AdContainerActivity) getActivity()).skipTimeValue, ((AdContainerActivity) getActivity()).remainingSeconds);
                                                        adContainerActivity.timerText.setText("" + ((AdContainerActivity) getActivity()).remainingSeconds);
                                                        ((AdContainerActivity) getActivity()).cancelTimer();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Both branches report the info event as handled.
                                    return true;
                                default:
                                    return true;
                            }
                        }
                    });
                    // Each player starts out muted here. The info callback on the first frame then
                    // unmutes it if the wanted state says so.
                    videoPlayerController.mute();
                    mediaPlayer.start();
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion is ignored after an error, so a failed video is never reported as
                    // finished or auto-closed.
                    if (videoStatus == VideoStatus.FAILED) {
                        return;
                    }
                    // Set before trackVideo so that trackVideo's own calculation, which skips when
                    // percentage is already 100, cannot replace it.
                    stats.percentage = 100;
                    videoStatus = VideoStatus.COMPLETED;
                    trackVideo();
                    videoCompleted();
                    /** Returning to ad container*/
                    if (!isFromAdContainer) {
                        AdAnalyticsHelper.setVideoClosed(analytics, VideoExpandedViewActivity.CloseSource.AUTO_EXPAND_SCREEN_CLOSE.getAnalyticsName());
                        pauseVideo();
                        /** Automatic close*/
                        closeExpandedActivity(0);
                    }
                }
            });

            /** On Error*/
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true from this listener marks the error as handled, so the
                    // MediaPlayer does not go on to call the completion listener. Status FAILED
                    // and percentage 0 are set before trackVideo so the analytics keep any earlier
                    // higher value through setVideoAnalytics.
                    videoView.setVisibility(View.VISIBLE);
                    videoStatus = VideoStatus.FAILED;
                    stats.percentage = 0;
                    trackVideo();
                    videoPlayerController.playPauseButton.setImageResource(DrawableResources.play);
                    videoPlayerController.muteButton.setImageResource(DrawableResources.muteoff);
                    videoPlayerController.isMuted = false;
                    mListener.onVideoError();
                    String msg = "Error occurred while playing video what=" + what + " extra=" + extra;
                    /** Video played through Ad-Container not through expanded mode*/
                    if (isFromAdContainer) {
                        ((AdContainerActivity) getActivity()).showCloseControls();
                    }
                    AdAnalytics analytics1 = analytics;
                    try {
                        // Marks the load error in the ad's additional analytics JSON and stamps
                        // the update time. A JSON failure is only printed.
                        JSONObject adObject = AdAnalyticsHelper.getAdditionalJson(analytics1);
                        analytics.setUpdateTimeStamp(System.currentTimeMillis());
                        adObject.put("VideoLoadError", true);
                        analytics1.setAdditionalAnalytics(adObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
        }
    }

    /**
     * A cached ad plays from the local file URI from AdCacheFiles; any other ad streams its URL.
     * If the cached file is not found, or the view is not yet created, nothing is set and no
     * callback follows.
     */
    public void playVideo(Ad ad) {
        String videoURL = null;
        if (!ad.isVideoCache()) {
            videoURL = ad.getVideoURL();
        } else {
            File videoFile = AdCacheFiles.getCachedFile(getActivity(), ad, ad.getVideoURL());
            if (videoFile != null) {
                videoURL = (Uri.fromFile(videoFile).toString());
            }
        }
        if (videoURL != null) {
            Uri URI = Uri.parse(videoURL);
            if (videoView != null) {
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoURI(URI);
            }
        }
    }

    /**
     * Video has completed
     */
    public void videoCompleted() {
        // Resets the controls to the play icon so the user can restart after the end.
        videoPlayerController.playPauseButton.setImageResource(DrawableResources.play);
        videoPlayerController.isPlaying = false;
    }

    public void hideVideo() {
    }

    /**
     * Rounds toward zero. Example: 250 dp at density 2.0 gives 500 px, and at 2.625 gives 656.
     */
    private int dpToPixel(Context context, int dp) {
        Resources r = context.getResources();
        int px = (int) (dp * r.getDisplayMetrics().density);
        return px;
    }

    private int getDeviceHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;

    }

    private int getDeviceWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * All operands are ints, so each division truncates before the float assignment. Example:
     * flagHeight250 true, device height 1920, video 640x360 gives 1920/360 = 5, times 640 = 3200.
     * Without the flag, a device taller than the video's width multiplies by the truncated ratio
     * of height to width. Otherwise it scales width by deviceHeight/videoHeight.
     */
    private int getRecalulatedWidthForExpandedVideo() {
        float width;
        if (!flagHeight250) {
            if (getDeviceHeight() > videoActualwidth) {
                width = (getDeviceHeight() / videoActualwidth) * videoActualwidth;
            } else {
                width = (videoActualwidth * getDeviceHeight()) / videoActualheight;
            }
        } else {
            width = (getDeviceHeight() / videoActualheight) * videoActualwidth;
        }
        return (int) width;
    }

    /**
     * Three bands relative to the device height and 250 dp. Example at density 2 on a 1920 px
     * screen: height 2000 fills the screen. Height 720 fills the width, and the view is 720 tall,
     * or wraps content when the video is square. Height 400 gets a fixed 500 px container and sets
     * flagHeight250.
     */
    private void setVideoFragmentHeight(int videoActualheight) {
        if (videoActualheight >= getDeviceHeight()) {
            videoFragmentContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoFragmentContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            flagHeight250 = false;
        } else if (videoActualheight > dpToPixel(getActivity(), 250) && videoActualheight < getDeviceHeight()) {
            flagHeight250 = false;
            if (videoActualwidth == videoActualheight) {
                videoFragmentContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoFragmentContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                videoView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                videoFragmentContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoFragmentContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                videoView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoView.getLayoutParams().height = videoActualheight;
            }
        } else {
            videoFragmentContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoFragmentContainer.getLayoutParams().height = dpToPixel(getActivity(), 250);
            flagHeight250 = true;
        }
        // The layout params were changed in place, so both views need a new layout pass and a
        // redraw to take effect.
        videoView.requestFocus();
        videoView.requestLayout();
        videoView.invalidate();
        videoFragmentContainer.requestFocus();
        videoFragmentContainer.requestLayout();
        videoFragmentContainer.invalidate();
        String height = videoFragmentContainer.getLayoutParams().height + "";
        String width = videoFragmentContainer.getLayoutParams().width + "";
    }

    /**
     * Used in expanded mode. The container always fills the height, and is either full width or
     * the recalculated width when the video is narrower than the screen.
     */
    private void setVideoFragmentWidthExpandView(int videoActualwidth) {
        if (videoActualwidth >= getDeviceWidth()) {
            videoFragmentContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            videoFragmentContainer.getLayoutParams().width = getRecalulatedWidthForExpandedVideo();
        }
        videoFragmentContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        videoFragmentContainer.requestLayout();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentListener. Otherwise attaching fails at once, which keeps
        // the later onVideoReady and onVideoError calls from having no target.
        if (context instanceof FragmentListener) {
            mListener = (FragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(LayoutResources.fragment_video_player, container, false);
        // The controller and the listeners need videoView assigned first. setVideoInfo also relies
        // on expand, so it must come after this method.
        videoFragmentContainer = view.findViewById(IdResources.videoFragmentContainer);
        videoView = (VideoView) view.findViewById(IdResources.videoView);
        videoPlayerController = new VideoPlayerController(getActivity(), view, videoView, this, this);
        expand = (ImageView) view.findViewById(IdResources.expand);
        expand.setOnClickListener(this);
        setupVideoViewListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        expand.setVisibility(View.VISIBLE);
    }

    /**
     * Every pause, whether by the user or by the controller, records progress.
     */
    @Override
    public void onVideoPause() {
        isPlaying = false;
        trackVideo();
    }

    @Override
    public void onVideoResume() {
        isPlaying = true;
    }

    @Override
    public void pauseTimerOnVideoPlay() {
        if (!isFromAdContainer) {
            if (((VideoExpandedViewActivity) getActivity()).timerRunning) {
                ((VideoExpandedViewActivity) getActivity()).finishWithResult();
            }
        } else {
            if (((AdContainerActivity) getActivity()).isTimerRunning) {
                ((AdContainerActivity) getActivity()).cancelTimer();
            }
        }
    }

    @Override
    public void startTimerOnVideoPlay() {
        if (!isFromAdContainer) {
            if (((VideoExpandedViewActivity) getActivity()).timerRunning) {
                ((VideoExpandedViewActivity) getActivity()).startTimer(((VideoExpandedViewActivity) getActivity()).timerTotal, ((VideoExpandedViewActivity) getActivity()).timerRemaining);
            }
        } else {
            if (((AdContainerActivity) getActivity()).isTimerRunning) {
                ((AdContainerActivity) getActivity()).startCountdown(((AdContainerActivity) getActivity()).skipTimeValue, ((AdContainerActivity) getActivity()).remainingSeconds);
            }
        }
    }


    @Override
    public void onClick(View view) {

        // The same button expands from the container or collapses from the expanded screen,
        // depending on isFromAdContainer.
        if (view.getId() == IdResources.expand) {
            if (isFromAdContainer) {
                AdAnalytics analytics = this.analytics;
                // Sets expandPressed to true in the expand analytics, replacing any earlier value,
                // and stamps the update time before saving it back.
                JSONObject adObject = AdAnalyticsHelper.getVideoExpandJson(analytics);
                try {
                    if (adObject.has("expandPressed")) {
                        adObject.remove("expandPressed");
                    }
                    adObject.put("expandPressed", true);
                    analytics.setUpdateTimeStamp(System.currentTimeMillis());
                    AdAnalyticsHelper.putVideoExpandData(adObject, analytics);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent videoIntent = new Intent(getActivity(), VideoExpandedViewActivity.class);
                videoIntent.putExtra("AdObject", ad);
                videoIntent.putExtra("AnalyticsObject", this.analytics);
                // The position, mute, play and timer extras let the expanded activity continue
                // where the container left off. The container's timer is cancelled before the new
                // activity starts so it does not tick in the background.
                videoIntent.putExtra("VideoElapsedTime", getCurrentVideoDuratiion());
                videoIntent.putExtra("MuteState", getMuteState());
                videoIntent.putExtra("PlayState", getPlayPauseState());
                videoIntent.putExtra("IsTimerRunning", ((AdContainerActivity) getActivity()).isTimerRunning);
                videoIntent.putExtra("TimerTotalValue", ((AdContainerActivity) getActivity()).skipTimeValue);
                videoIntent.putExtra("TimerRemainingValue", ((AdContainerActivity) getActivity()).remainingSeconds);
                videoIntent.putExtra("PausedFromOnPauseFromAdContainerOnly", pausedFromOnPauseFromAdContainerOnly);
                ((AdContainerActivity) getActivity()).cancelTimer();
                getActivity().startActivityForResult(videoIntent, EXPANDED_ACTIVITY_REQUEST_CODE);
            } else {
                AdAnalyticsHelper.setVideoClosed(analytics, VideoExpandedViewActivity.CloseSource.COLLPASE.getAnalyticsName());
                // A collapse hands back the live position so the container can resume from it.
                closeExpandedActivity(getCurrentVideoDuratiion());
            }
        }
    }


    /**
     * Requires a VideoExpandedViewActivity host. Its timer state and the playback state are
     * returned in the result intent, with result code VIDEO_REQUEST_CODE, before the activity
     * finishes.
     */
    public void closeExpandedActivity(int currentVideoDuration) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("CurrentDuration", currentVideoDuration);
        resultIntent.putExtra("MuteState", getMuteState());
        resultIntent.putExtra("PlayState", getPlayPauseState());
        resultIntent.putExtra("AnalyticsObject", analytics);
        resultIntent.putExtra("TimerTotalValue", ((VideoExpandedViewActivity) getActivity()).timerTotal);
        resultIntent.putExtra("TimerRemainingValue", ((VideoExpandedViewActivity) getActivity()).timerRemaining);
        resultIntent.putExtra("IsTimerRunning", ((VideoExpandedViewActivity) getActivity()).timerRunning);
        resultIntent.putExtra("PausedFromOnPauseFromAdContainerOnly", ((VideoExpandedViewActivity) getActivity()).pausedFromAdContainer);
        getActivity().setResult(VIDEO_REQUEST_CODE, resultIntent);
        ((VideoExpandedViewActivity) getActivity()).finishWithResult();
        getActivity().finish();
    }

    /**
     * Returns the position in milliseconds. After completion it returns 1 instead of the end
     * position, and it returns 0 before the view exists.
     */
    public int getCurrentVideoDuratiion() {
        int position = 0;
        if (videoView != null) {
            position = videoStatus == VideoStatus.COMPLETED ? 1 : videoView.getCurrentPosition();
        }
        return position;
    }


    /**
     * Passes the value straight to VideoView.seekTo, which takes milliseconds; the callers supply
     * positions from getCurrentPosition.
     */
    public void seekVideoToBuffer(int timeSeconds) {
        if (videoView != null) {
            videoView.seekTo(timeSeconds);
        }
    }

    /**
     * Must be called before the video is prepared, since onPrepared reads the ad's content type
     * and the analytics.
     */
    public void setAd(Ad ad, AdAnalytics analyticsObject) {
        this.ad = ad;
        this.analytics = analyticsObject;
    }

    public void pauseVideo() {
        videoPlayerController.pause();
    }

    public void playVideo() {
        videoPlayerController.play();
    }

    /**
     * Call after onCreateView, since it touches expand and videoFragmentContainer. In expanded
     * mode the container stays invisible until the first frame makes it visible. The expand icon
     * and its translucent white tint follow the host.
     */
    public void setVideoInfo(boolean isFromAdContainer, int videoElapsedTime, boolean isMuted, boolean isPlaying, AdAnalytics analyticsObject, RelativeLayout relativeLayoutVideo, boolean pausedFromOnPauseFromAdContainerOnly) {
        this.isFromAdContainer = isFromAdContainer;
        streamedTime = videoElapsedTime;
        this.isMuted = isMuted;
        this.isPlaying = isPlaying;
        this.analytics = analyticsObject;
        this.relativeLayoutVideo = relativeLayoutVideo;
        this.pausedFromOnPauseFromAdContainerOnly = pausedFromOnPauseFromAdContainerOnly;
        if (isFromAdContainer) {
            expand.setImageResource(DrawableResources.fullscrren);
        } else {
            videoFragmentContainer.setVisibility(View.INVISIBLE);
            expand.setImageResource(DrawableResources.exit_full_screen);
        }
        expand.setColorFilter(Color.argb(170, 255, 255, 255));
    }


    /**
     * duration and position are milliseconds from the MediaPlayer; percentage runs 0 to 100, set
     * by trackVideo or forced by the completion and error callbacks.
     */
    public class PlaybackStats {
        public double duration;
        public double position;
        public double percentage;

        public PlaybackStats() {
            duration = 0.0;
            position = 0.0;
            percentage = 0.0;
        }
    }


    /**
     * Track Video for analytics
     */
    public void trackVideo() {
        // Example: position 15000 of 60000 ms gives 25.0. Before prepare both stay 0.0, and the
        // double division gives NaN rather than throwing. Once percentage is 100 it is never
        // recomputed. If the player throws, the analytics are still updated from the last stats,
        // and the watched flag keeps its stored value instead of being set.
        try {
            if (mediaPlayer != null) {
                stats.duration = mediaPlayer.getDuration();
                stats.position = mediaPlayer.getCurrentPosition();
            }

            if (stats.percentage != 100) {
                stats.percentage = (stats.position / stats.duration) * 100.00;
            }

            if (analytics != null) {
                setVideoAnalytics();
                analytics.setVideoWatched(true);
            }
        } catch (Exception e) {
            if (analytics != null) {
                setVideoAnalytics();
                if (analytics.isVideoWatched()) {
                    analytics.setVideoWatched(true);
                } else {
                    analytics.setVideoWatched(false);
                }
            }
        }
    }

    /**
     * Video Status
     */
    public enum VideoStatus {
        /**
         * FAILED makes the completion callback return early; COMPLETED makes
         * getCurrentVideoDuratiion return 1.
         */
        INITIALIZED, FAILED, COMPLETED
    }

}
