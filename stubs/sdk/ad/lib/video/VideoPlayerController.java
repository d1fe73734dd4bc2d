// Stand-in for the "IU" ad SDK's video controls (sdk.ad.lib.video, not in this tree): play/pause and mute buttons
// over the ad's VideoView (ids playPauseButton and muteButton of the fragment's view), reporting play and pause to
// the fragment.
package sdk.ad.lib.video;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

public class VideoPlayerController {

    /** The fragment's playback state: told of each pause and resume. */
    public interface VideoControllerListener {
        void onVideoPause();

        void onVideoResume();
    }

    /** The screen's skip timer, which stops while the video plays and runs again after. */
    public interface VideoPlaybackListener {
        void pauseTimerOnVideoPlay();

        void startTimerOnVideoPlay();
    }

    public MediaPlayer mediaPlayer;
    public ImageView playPauseButton;
    public ImageView muteButton;
    public boolean isMuted;
    public boolean isPlaying;
    private final VideoView videoView;
    private final VideoControllerListener controllerListener;
    private final VideoPlaybackListener playbackListener;

    public VideoPlayerController(Activity activity, View view, VideoView videoView,
                                 VideoControllerListener controllerListener, VideoPlaybackListener playbackListener) {
        this.videoView = videoView;
        this.controllerListener = controllerListener;
        this.playbackListener = playbackListener;
        playPauseButton = (ImageView) view.findViewById(br.com.timbrasil.valrobex.R.id.playPauseButton);
        muteButton = (ImageView) view.findViewById(br.com.timbrasil.valrobex.R.id.muteButton);
        playPauseButton.setOnClickListener(v -> {
            if (isPlaying) {
                pause();
            } else {
                play();
            }
        });
        muteButton.setOnClickListener(v -> {
            if (isMuted) {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(1.0F, 1.0F);
                }
                isMuted = false;
            } else {
                mute();
            }
        });
    }

    public void play() {
        videoView.start();
        isPlaying = true;
        controllerListener.onVideoResume();
        playbackListener.pauseTimerOnVideoPlay();
    }

    public void pause() {
        videoView.pause();
        isPlaying = false;
        controllerListener.onVideoPause();
        playbackListener.startTimerOnVideoPlay();
    }

    public void mute() {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(0F, 0F);
        }
        isMuted = true;
    }
}
