/*
 * Records video into the output URI with MediaRecorder, using the camera that the base activity
 * opened. The shutter button toggles between the stopped and recording states. A positive
 * EXTRA_DURATION posts a delayed message that ends recording just like a second tap. finishCapture
 * reports RESULT_OK, while the back button stops recording and finishes without setting a result,
 * so the caller sees RESULT_CANCELED.
 */
package org.fenberex.norririx.plugins.mediacapture;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.IOException;
import java.lang.ref.WeakReference;

import app.norririx.web.ResourceIds;

public class CaptureVideoActivity extends CaptureBaseActivity {
    private static final int TIMEOUT_WHAT = 1;

    private static final int STATE_STOPPED = 2;
    private static final int STATE_RECORDING = 1;

    /**
     * Holds the activity weakly, so a pending delayed message does not keep a finished activity
     * alive; if it was collected, the message is ignored.
     */
    public static final class TimeoutHandler extends Handler {
        public final WeakReference<CaptureVideoActivity> activityRef;
        public TimeoutHandler(CaptureVideoActivity activity) {
            this.activityRef = new WeakReference<CaptureVideoActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == TIMEOUT_WHAT){
                CaptureVideoActivity activity = activityRef.get();
                if (activity != null){
                    handleTimeout(activity);
                }
            }
        }
    }
    public static void handleTimeout(CaptureVideoActivity activity) {
        activity.finishCapture();

    }
    public MediaRecorder mediaRecorder;
    /**
     * Only ever STATE_STOPPED or STATE_RECORDING; it starts stopped.
     */
    public int state = STATE_STOPPED;
    public TimeoutHandler timeoutHandler;
    public double maxDuration;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shutter button exists because getLayoutMode returns 0, so the base class built the
        // SurfaceView layout.
        getShutterButton().setImageResource(ResourceIds.dma_btn_shutter_video);
        // When the extra is absent, the default is 0, which fails the maxDuration > 0 check so
        // no timeout is posted. Capture itself sends 0
        // when no duration is given, which means no limit.
        maxDuration = getIntent().getDoubleExtra("EXTRA_DURATION", 0.0);
        timeoutHandler = new TimeoutHandler(this);
	}
    @Override
    public int getLayoutMode(){
        return 0;
    }

    /**
     * Reuses the recorder left by stopRecording's reset, or creates one. The sources must be set
     * before setProfile, and the bitrate and size calls after it override the profile's values.
     */
    public final void startRecording(final Surface stub) throws IOException {
        MediaRecorder recon = mediaRecorder;
        if (recon == null) {
            mediaRecorder = recon = new MediaRecorder();
        }
        recon.setPreviewDisplay(stub);
        recon.setCamera(getCamera());
        recon.setOrientationHint(90);
        recon.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recon.setAudioSource(MediaRecorder.AudioSource.MIC);
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);

        recon.setProfile(profile);

        if (getQuality().equals("low")) {
            // For example, a 17,000,000 bps profile gives about 566,666 bps at low, 1,133,333 at
            // medium and 8,500,000 at high.
            recon.setVideoEncodingBitRate(profile.videoBitRate / 30);
            recon.setAudioEncodingBitRate(64000);
        }
        else if (getQuality().equals("medium")) {
            recon.setVideoEncodingBitRate(profile.videoBitRate / 15);
        }
        else {
            recon.setVideoEncodingBitRate(profile.videoBitRate / 2);
        }

        Camera.Size videoSize = getVideoSize();

        recon.setVideoSize(videoSize.width, videoSize.height);

        // getPath turns the file URI that Capture passed into a filesystem path.
        recon.setOutputFile(getOutputUri().getPath());

        try {
            // An IllegalStateException is ignored, while an IOException reaches onClick, which
            // then stays stopped.
            recon.prepare();
        }
        catch (IllegalStateException ignore){}
        // Duration is in seconds, for example 10.5 s gives 10500 ms. The timer starts after
        // prepare and before start.
        if (maxDuration > 0.0) {
            timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_WHAT, (int)(maxDuration * 1000));
        }
    }

    /**
     * reset without release lets startRecording reuse the recorder; it is released only in
     * surfaceDestroyed.
     */
    public final void stopRecording() {
        MediaRecorder recon = mediaRecorder;
        if (recon != null) {
        	recon.stop();
        	recon.reset();
        }
    }

    @Override
    public void onBackPressed() {
        // Drops the pending timeout so it cannot fire finishCapture after the activity leaves.
        timeoutHandler.removeMessages(TIMEOUT_WHAT);
        stopRecording();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch(state) {
            case STATE_STOPPED:
                try {
                    // The camera must be unlocked before MediaRecorder can use it; if any step
                    // throws, state stays stopped and the tap can be tried again.
                    getCamera().stopPreview();
                    getCamera().unlock();
                    startRecording(getSurfaceHolder().getSurface());
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
                mediaRecorder.start();
                state = STATE_RECORDING;
                getShutterButton().setImageResource(ResourceIds.dma_btn_shutter_video_recording);
                break;

            case STATE_RECORDING:
                timeoutHandler.removeMessages(TIMEOUT_WHAT);
                finishCapture();
                break;

            default:
                // Unreachable while state holds only the two values above.
                throw new IllegalStateException("Unsupported state");
        }
    }

    public final void finishCapture() {
        // Also reached from the timeout, which has already removed its own message by firing.
        state = STATE_STOPPED;
        stopRecording();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The recorder is stopped, reset and released before the base class releases the camera.
        if (mediaRecorder != null) {
            if (state == STATE_RECORDING) {
                // stop throws when nothing was recorded yet; the recorder is still reset below.
                try {
                    mediaRecorder.stop();
                }
                catch (RuntimeException ignore){}
            }
	        mediaRecorder.reset();
	        mediaRecorder.release();
	        mediaRecorder = null;
        }
        super.surfaceDestroyed(surfaceHolder);
    }
}
