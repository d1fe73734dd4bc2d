/*
 * Shows a coloured alert bar that slides in from the top, stays for a set time, then slides back
 * out. openAlert takes a SnackbarMessage and sets the text, the delay, the icon and the colours,
 * with the status bar colour worked out first. After a 200 ms slide-in, a Timer waits
 * millisecondsToClose, then posts closeAlert to the UI thread. closeAlert does a 600 ms slide-out,
 * hides the view, calls the end callback, resets the status bar colour and frees the view for the
 * next openAlert. The view's context must be an Activity.
 */
package com.lanlevio.module.shared.util.uicomponent;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.ViewIds;
import app.resources2.LayoutRes;

import java.util.Timer;
import java.util.TimerTask;

public class SnackbarView extends RelativeLayout {

    private static final String TAG = "SnackbarView";
    private ImageView imgAlert;
    private TextView textMessage;
    private AlertNotificationAnimationStartCallback startAnimationCallback;
    private AlertNotificationAnimationEndCallback endAnimationCallback;
    /**
     * Delay between the end of the slide-in and the start of the slide-out; openAlert sets it from
     * each message.
     */
    private long millisecondsToClose;
    /**
     * Holds a resolved ARGB colour, not a resource id; setAlertType fills it through
     * setStatusbarColor before openAlert applies it to the window.
     */
    private int statusBarColor;
    private ConstraintLayout mainView;
    /**
     * Values that setAlertType accepts; any other type leaves the background, icon and status bar
     * colour as the last call set them.
     */
    public static final int RED = 1;
    public static final int GREEN = 2;
    public static final int YELLOW = 3;

    /**
     * Set in openAlert and cleared only when the slide-out ends, so any openAlert call during the
     * whole show-and-hide cycle is ignored.
     */
    private boolean isSnackOpened = false;

    public SnackbarView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutRes.snack_bar, this);

        mainView = (ConstraintLayout) findViewById(ViewIds.main_snack_view);
        textMessage = findViewById(ViewIds.tv_input_alert_message);
        imgAlert = findViewById(ViewIds.img_input_alert);
        // Tints the icon solid white, so each drawable set later shows white over the coloured
        // background.
        imgAlert.setColorFilter(Color.argb(255, 255, 255, 255));

        // Starts hidden; openAlert makes it visible.
        setVisibility(View.GONE);
    }

    private void closeAlert() {
        // Moves from the resting place to one full own height above it, which takes the bar out of
        // sight upward.
        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
        anim.setDuration(600L);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // INVISIBLE rather than GONE, so after the first alert the view keeps its layout
                // space.
                setVisibility(View.INVISIBLE);
                if (endAnimationCallback != null) {
                    endAnimationCallback.onAlertAnimationEnd();
                }

                // Sets the status bar back to the fixed warm grey once the alert is gone; the cast
                // throws if the context is not an Activity.
                if (Build.VERSION.SDK_INT >= 21) {
                    Window window = ((Activity) getContext()).getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(ContextCompat.getColor(getContext(), ColorResources.colorWarmGreyTwo));
                }
                isSnackOpened = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        SnackbarView.this.startAnimation(anim);
    }

    public ConstraintLayout getMainView() {
        return mainView;
    }

    public void openAlert(SnackbarMessage snackbarMessage) {
        // A message that arrives while one is on screen or sliding out is dropped here, not
        // queued.
        if (isSnackOpened) return;
        isSnackOpened = true;

        setAlertMessage(snackbarMessage.message);
        setMillisecondsToClose(snackbarMessage.millisecondsToClose);
        // Must run before the status bar block below, because it computes statusBarColor.
        setAlertType(snackbarMessage.type, snackbarMessage.showIcon);
        setVisibility(VISIBLE);

        // Slides in from one own height above the resting place.
        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        anim.setDuration(200L);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (startAnimationCallback != null) {
                    startAnimationCallback.onAlertAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each showing gets a new Timer. Its single task cancels the timer and posts
                // closeAlert back to the UI thread, because the TimerTask runs on the timer's own
                // thread. Example: with 3000 ms the alert stays fully shown for about 3 s, then
                // takes 600 ms to leave.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeAlert();
                            }
                        });
                    }
                }, millisecondsToClose);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Clears the translucent status flag and paints the bar in the alert's colour while the
        // alert shows.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = ((Activity) getContext()).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(statusBarColor);
        }

        SnackbarView.this.startAnimation(anim);
    }

    public void setAlertMessage(String mensageAlerta) {
        textMessage.setText(mensageAlerta);
    }

    /**
     * Picks the icon, background and status bar colour from the type. When showIcon is false the
     * icon is hidden after the switch; when showIcon is true and the type is unknown, the icon's
     * visibility stays as it was.
     */
    public void setAlertType(int viewType, boolean showIcon) {

        switch (viewType) {

            case RED:
                if (showIcon) {
                    setIcon(DrawableIds.icn_feedback_white_error);
                }
                setBgColor(ColorResources.colorRed);
                setStatusbarColor(ColorResources.colorRed);
                break;

            case GREEN:
                if (showIcon) {
                    setIcon(DrawableIds.icn_feedback_white_success);
                }
                setBgColor(ColorResources.colorAlgaeGreen);
                setStatusbarColor(ColorResources.colorAlgaeGreen);
                break;

            case YELLOW:
                if (showIcon) {
                    setIcon(DrawableIds.icn_white_refresh);
                }
                setBgColor(ColorResources.colorYellow);
                setStatusbarColor(ColorResources.colorYellow);
                break;

        }

        if (!showIcon) {
            imgAlert.setVisibility(GONE);
        }
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setBgColor(int cor) {
        setBackgroundColor(ContextCompat.getColor(getContext(), cor));
    }

    public void setIcon(int icone) {
        imgAlert.setImageResource(icone);
        imgAlert.setVisibility(VISIBLE);
    }

    public void setMillisecondsToClose(long millisecondsToClose) {
        this.millisecondsToClose = millisecondsToClose;
    }

    public void setOnAlertAnimationEndCallback(AlertNotificationAnimationEndCallback endAnimation) {
        this.endAnimationCallback = endAnimation;
    }


    public void setOnAlertAnimationStartCallback(AlertNotificationAnimationStartCallback startAnimation) {
        this.startAnimationCallback = startAnimation;
    }

    /**
     * Stores the resolved colour only; it reaches the window at the next openAlert.
     */
    public void setStatusbarColor(int color) {
        statusBarColor = ContextCompat.getColor(getContext(), color);
    }

    public interface AlertNotificationAnimationEndCallback {
        void onAlertAnimationEnd();
    }

    public interface AlertNotificationAnimationStartCallback {
        void onAlertAnimationStart();
    }
}
