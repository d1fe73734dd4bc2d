/*
 * Shows one alert banner at a time. openAlert fills in the message, title, icon and colours from a
 * SnackbarMessage2 and slides the view down in 200 ms. When the slide ends, a Timer waits
 * millisecondsToClose and then hideWithAnimation slides the banner up in 600 ms. The snackOpened
 * flag rejects new alerts until the hide animation ends, and then the SnackbarQueue presenter is
 * told the message was dismissed. On API 21 and above the status bar takes the alert colour while
 * it shows and a grey afterwards. The context is cast to Activity, so the view must be created
 * with one.
 */
package com.accenture.meutim.uicomponent;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.feature.ixrevex.presentation.view.fragment.PackagesFragment;

import app.valrobex.ui.FragmentNavigator;
import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;

import java.util.Timer;
import java.util.TimerTask;
import timber.log.Timber;

public class SnackbarView extends RelativeLayout {

    //region Objetos internos
    public ConstraintLayout mainView;
    public TextView alertMessage;
    public TextView alertTitle;
    public ImageView alertIcon;
    /**
     * Shared SnackbarQueue instance; it is notified both when an alert opens and when it is
     * dismissed.
     */
    public SnackbarQueue presenter;

    //region Listeners
    public AlertAnimationEndListener alertEndListener;

    public AlertAnimationStartListener alertStartListener;
    //endregion

    //region Atributos
    public long millisecondsToClose;
    /**
     * A resolved colour value, not a resource id; applyAlertType sets it and openAlert applies it
     * to the window.
     */
    public int statusbarColor;
    // Indica se já existe um alerta em exibição; volta a false somente quando o snackbar
    // for totalmente escondido
    public boolean snackOpened = false;
    //endregion

    //endregion

    //region Construtores
    public SnackbarView(Context context) {
        super(context);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the layout into this view, so the findViewById calls below find its children.
        layoutInflater.inflate(R.layout.snackbarview, this);

        this.mainView = findViewById(R.id.main_snack_view);
        this.alertMessage = findViewById(R.id.tvInputAlertMsg);
        this.alertTitle = findViewById(R.id.tvInputAlertSubMsg);
        this.alertIcon = findViewById(R.id.imgInputAlert);
        // Tints the icon solid white whatever its drawable colours are.
        this.alertIcon.setColorFilter(Color.argb(255, 255, 255, 255));

        this.presenter = SnackbarQueue.getInstance();
        // Starts hidden until openAlert makes it visible.
        this.setVisibility(GONE);
    }
    //endregion

    //region Métodos internos

    private void onDidntLoadClick(View view) {
        // Expects the context to be a MainActivity; a failed cast is swallowed. The listener is
        // removed after the refresh, so another tap does nothing.
        try {
            ((MainActivity) getContext()).refreshHomeFragment();
            getMainView().setOnClickListener(null);
        } catch (Exception ignored) {

        }
    }

    /**
     * Opens PackagesFragment with argument "type" = 1 in home_container, then removes the click
     * listener so it runs only once.
     */
    private void onDataBlockedClick(View view) {
        try {
            Fragment fragmento = new PackagesFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            fragmento.setArguments(bundle);
            FragmentNavigator.addFragment((FragmentActivity) getContext(), "PackageFragment", fragmento, R.id.home_container);
            getMainView().setOnClickListener(null);
        } catch (Exception ignored) {

        }
    }
    //endregion

    //region Getters e Setters
    public ConstraintLayout getMainView() {
        return mainView;
    }

    /**
     * Abre a notificação de alerta
     *
     * @param snackbarMessage Mensagem de alerta a ser exibida
     */
    public void openAlert(final SnackbarMessage2 snackbarMessage) {
        if (snackOpened) {
            Timber.tag("SnackbarView").w("openAlert: isSnackOpened==true (já existe um alerta em exibição)");
            return;
        }

        // Set before any other work so a second call is rejected at once; it is cleared only at
        // the end of the hide animation.
        snackOpened = true;

        this.presenter.onSnackbarDetached(this);

        setAlertMessage(snackbarMessage.message);

        if (snackbarMessage.title != null) {
            setAlertTitle(snackbarMessage.title);
        } else {
            // setAlertTitle always makes the title visible, so it must come before hiding it here.
            setAlertTitle(null);
            this.alertTitle.setVisibility(GONE);
        }

        setMillisecondsToClose(snackbarMessage.durationMillis);
        // Must run before the status-bar block below, because it sets statusbarColor.
        applyAlertType(snackbarMessage.type, snackbarMessage.showIcon);

        this.setVisibility(View.VISIBLE);

        // Moves the view on the Y axis from one full view height above its place (-1.0) to its
        // place (0), so it slides down into view.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(200);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                if (alertStartListener != null) {
                    alertStartListener.onAlertAnimationStart();
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {

                // The Timer task runs on a background thread, so the hide is posted to the UI
                // thread. Cancelling the timer inside the task ends its thread after the single
                // run.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        ((Activity) getContext()).runOnUiThread(() -> hideWithAnimation());
                    }
                }, millisecondsToClose);
            }
        });

        // Window.setStatusBarColor exists from API 21, and the colour takes effect only when the
        // window draws its system bar backgrounds and the status bar is not translucent.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = ((Activity) getContext()).getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(statusbarColor);
        }

        // Compares the shown text with string resources; only these three messages make the banner
        // clickable.
        if (alertMessage.getText().equals(getContext().getResources().getString(R.string.some_data_didnt_load))) {
            getMainView().setOnClickListener(this::onDidntLoadClick);
        } else if (alertMessage.getText().equals(getContext().getResources().getString(R.string.data_blocked_msg))
                || alertMessage.getText().equals(getContext().getResources().getString(R.string.data_exceeded_msg))) {
            getMainView().setOnClickListener(this::onDataBlockedClick);
        }

        // Started last, after the listeners, colours and click handling are set up.
        this.startAnimation(animation);
    }

    /**
     * Used as the Timer delay, which must not be negative or Timer.schedule throws
     * IllegalArgumentException.
     */
    public void setMillisecondsToClose(long modeOrDuration) {
        millisecondsToClose = modeOrDuration;
    }

    /**
     * Type 1 is red with the error icon, type 2 green with the success icon, and type 3 yellow
     * with the refresh icon. Any other code leaves the background, the status-bar colour and the
     * icon as they were. With showIcon false the icon is hidden for every type.
     */
    public void applyAlertType(int type, boolean showIcon) {

        switch (type) {
            case 1:
                if (showIcon) {
                    setIcon(R.drawable.icn_feedback_erro_branco);
                }
                setBgColor(R.color.colorRed);
                setStatusbarColor(R.color.colorRed);
                break;
            case 2:
                if (showIcon) {
                    setIcon(R.drawable.icn_feedback_sucesso_branco);
                }
                setBgColor(R.color.colorAlgaeGreen);
                setStatusbarColor(R.color.colorAlgaeGreen);
                break;
            case 3:
                if (showIcon) {
                    setIcon(R.drawable.icn_refresh_branco);
                }
                setBgColor(R.color.colorYellow);
                setStatusbarColor(R.color.colorYellow);
                break;
        }

        if (!showIcon) {
            alertIcon.setVisibility(GONE);
        }
    }

    /**
     * Seta a mensagem a ser exibida no alerta
     *
     * @param message Mensagem a ser exibida
     */
    public void setAlertMessage(String message) {
        alertMessage.setText(message);
    }

    /**
     * Seta o título a ser exibida no alerta
     *
     * @param message Título a ser exibido
     */
    public void setAlertTitle(String message) {
        // Always makes the title visible; callers that want it hidden hide it afterwards.
        alertTitle.setVisibility(VISIBLE);
        alertTitle.setText(message);
    }

    public void setBgColor(int color) {
        // Resolves the colour resource id to a colour value before setting it.
        this.setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Ícone a ser exibido no alerta
     *
     * @param drawableResourceId constante do ícone drawable a ser utilizado.
     */
    public void setIcon(int drawableResourceId) {
        alertIcon.setImageResource(drawableResourceId);
        alertIcon.setVisibility(VISIBLE);
    }

    public void setStatusbarColor(int color) {
        // Only stores the colour; the window gets it when openAlert runs.
        statusbarColor = ContextCompat.getColor(getContext(), color);
    }
    //endregion

    //region Interfaces, Callbacks e Listeners
    public interface AlertAnimationEndListener {
        /**
         * Called when the hide animation ends and the banner is invisible.
         */
        void onAlertAnimationEnd();
    }

    public interface AlertAnimationStartListener {
        /**
         * Called when the slide-in animation starts.
         */
        void onAlertAnimationStart();
    }
    //endregion

    public final void hideWithAnimation() {
        // The reverse of the open animation: from its place (0) up to one full height above
        // (-1.0), taking 600 ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        animation.setDuration(600);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // INVISIBLE keeps the view's layout space, unlike the GONE set in the constructor.
                setVisibility(View.INVISIBLE);

                if (alertEndListener != null) {
                    alertEndListener.onAlertAnimationEnd();
                }

                if (Build.VERSION.SDK_INT >= 21) {
                    Window window = ((Activity) getContext()).getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // Sets colorWarmGreyTwo whatever colour the status bar had before the alert.
                    window.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorWarmGreyTwo));
                }

                // Cleared before notifying the presenter, so an openAlert call made from
                // onMessageDismissed is not rejected by the guard.
                snackOpened = false;
                presenter.onMessageDismissed(SnackbarView.this);
            }
        });

        this.startAnimation(animation);
    }
}
