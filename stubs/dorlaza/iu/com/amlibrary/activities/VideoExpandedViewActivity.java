// Stand-in for the "IU" ad SDK's full-screen video screen (not in this tree), which the ad screen's video expand
// opens: it takes the playback and skip-timer state it is given and hands it straight back (the video goes on in the
// ad screen), with the close source for the ad's analytics.
package dorlaza.iu.com.amlibrary.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dorlaza.iu.com.amlibrary.data.AdAnalytics;

public class VideoExpandedViewActivity extends AppCompatActivity {

    /** How the expanded video was closed, under the name the analytics record. */
    public enum CloseSource {
        BACK_BUTTON("backButton"),
        COLLPASE("collapse"),
        AUTO_EXPAND_SCREEN_CLOSE("autoExpandScreenClose");

        private final String analyticsName;

        CloseSource(String analyticsName) {
            this.analyticsName = analyticsName;
        }

        public String getAnalyticsName() {
            return analyticsName;
        }
    }

    public AdAnalytics adAnalytics;
    public TextView timerText;
    public View timerContainer;
    public int timerTotal;
    public int timerRemaining;
    public boolean timerRunning;
    public boolean pausedFromAdContainer;
    private int elapsed;
    private boolean muteState;
    private boolean playState;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        adAnalytics = (AdAnalytics) intent.getSerializableExtra("AnalyticsObject");
        elapsed = intent.getIntExtra("VideoElapsedTime", 0);
        muteState = intent.getBooleanExtra("MuteState", false);
        playState = intent.getBooleanExtra("PlayState", false);
        timerTotal = intent.getIntExtra("TimerTotalValue", 0);
        timerRemaining = intent.getIntExtra("TimerRemainingValue", 0);
        timerRunning = intent.getBooleanExtra("IsTimerRunning", false);
        pausedFromAdContainer = intent.getBooleanExtra("PausedFromOnPauseFromAdContainerOnly", false);
        timerText = new TextView(this);
        timerContainer = timerText;
        setContentView(timerText);
        finishWithResult();
    }

    /** Counts the skip timer down by the second from remaining (of total). */
    public void startTimer(int total, int remaining) {
        timerTotal = total;
        timerRemaining = remaining;
        timerRunning = true;
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(remaining * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerRemaining = (int) (millisUntilFinished / 1000);
                timerText.setText("" + timerRemaining);
            }

            @Override
            public void onFinish() {
                timerRemaining = 0;
                timerRunning = false;
            }
        };
        timer.start();
    }

    /** Hands the playback and timer state back to the ad screen and closes. */
    public void finishWithResult() {
        if (timer != null) {
            timer.cancel();
        }
        Intent result = new Intent();
        result.putExtra("CurrentDuration", elapsed);
        result.putExtra("MuteState", muteState);
        result.putExtra("PlayState", playState);
        result.putExtra("TimerTotalValue", timerTotal);
        result.putExtra("TimerRemainingValue", timerRemaining);
        result.putExtra("IsTimerRunning", timerRunning);
        result.putExtra("PausedFromOnPauseFromAdContainerOnly", pausedFromAdContainer);
        result.putExtra("AnalyticsObject", adAnalytics);
        setResult(1000, result);
        finish();
    }
}
