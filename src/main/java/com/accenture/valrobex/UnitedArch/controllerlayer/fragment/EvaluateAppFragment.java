/*
 * Shows a full-screen dialog that asks for a star rating, then either sends the user to the store
 * page or thanks them and schedules a later reminder. onCreateDialog inflates and binds the layout
 * and installs a listener that snaps the rating to whole stars and enables the evaluate button. A
 * first press of that button runs submitRating: above three stars it sets the static
 * redirectToStore flag so the next press opens the store, and otherwise it shows a thank-you
 * screen with only the exit button. Choices are saved through the EvaluationManager and reported
 * to two analytics trackers.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.accenture.valrobex.activities.ActivityForegroundChangeEvent;

import de.greenrobot.event.EventBus;

import app.balancehistory.AnalyticsTracker;
import app.core.shared.data.prefs.rating.EvaluationManager;
import app.util.AppUtils2;
import analytics.tracking.GoogleAnalyticsTracker;

import timber.log.Timber;

public class EvaluateAppFragment extends DialogFragment {

    @Bind(R.id.bt_evaluate_app)
    public Button btn_Evaluate_App;
    @Bind(R.id.cb_never_evaluate)
    public CheckBox chk_Not_Evaluate_App;
    @Bind(R.id.tv_evaluate_app_dialog_title)
    public TextView tv_Evaluate_App_Title;
    @Bind(R.id.tv_evaluate_app_dialog_subTitle)
    public TextView tv_Evaluate_App_Subtitle;
    @Bind(R.id.bt_notNow_evaluate_app)
    public Button btn_NotNow_Evaluate_App;
    @Bind(R.id.rb_evaluate_app)
    public RatingBar rb_Evaluate_App;
    @Bind(R.id.cb_never_evaluate_row)
    public LinearLayout cb_never_evaluate_row;

    /**
     * Rebuilt in each onCreateDialog; every click handler relies on it, so none may run before the
     * dialog is created.
     */
    public EvaluationManager evaluationManager;
    /**
     * Static, so shared by all instances: false makes evaluateApp submit the rating, true makes it
     * open the store. onCreateDialog resets it so each dialog starts at the rating step.
     */
    public static Boolean redirectToStore;

    public EvaluateAppFragment() {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        evaluationManager = new EvaluationManager(getActivity());
        redirectToStore = false;

        final View view= View.inflate(getActivity(), R.layout.evaluate_app_dialog, null);

        Dialog dialog = new Dialog(getActivity(),android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);

        rb_Evaluate_App.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener(){

            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Reads the bar's current value rather than the v argument. The whole part is kept
                // and any fraction above 0.1 adds a star, so 2.3 becomes 3 and 2.05 becomes 2.
                Float rating = rb_Evaluate_App.getRating();
                Integer nearestFilledStar = rating.intValue();
                // Round up to the next full star once past a tenth of a star
                Float fraction = rating%1;
                if (fraction.compareTo(0.1f) > 0) {
                    nearestFilledStar++;
                }
                rb_Evaluate_App.setRating(nearestFilledStar);
                // The enable test uses the unrounded rating, so 0.05 leaves the bar at 0 stars yet
                // enables the button with the non-gray background.
                if(rating > 0) {
                    btn_Evaluate_App.setEnabled(true);
                    btn_Evaluate_App.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bottom_corners));
                }else{
                    btn_Evaluate_App.setEnabled(false);
                    btn_Evaluate_App.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_bottom_gray_corners));
                }

            }
        });
        dialog.show();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posts false on the default bus as the dialog starts; onStop posts true as it stops.
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(false));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(true));
    }

    @OnCheckedChanged(R.id.cb_never_evaluate)
    public void dontEvaluateMore() {
        // Runs on every toggle, so unchecking after checking restores "yes"; the status is written
        // at once, not when the dialog closes.
        if(chk_Not_Evaluate_App.isChecked()){
            evaluationManager.setEnrollmentStatus("no");
        }else{
            evaluationManager.setEnrollmentStatus("yes");
        }
    }

    @OnClick(R.id.bt_notNow_evaluate_app)
    public void dontEvaluateNow() {
        Timber.tag("EVALUATE_APP_FRAGMENT").i("dontEvaluateNow: click close button ");
        evaluationManager.markChallengeShown();
        evaluationManager.resetCounters();
        redirectToStore = false;

        // Once the dialog shows the exit button, the rating was already tracked
        if(!btn_NotNow_Evaluate_App.getText().equals("Sair")) {
            evaluationManager.scheduleReminder(2);

            String rate_dialog_title = String.format("{SEGMENT}-%1$s",
                    String.valueOf(rb_Evaluate_App.getRating()));
            String button_action = String.format("{SEGMENT}-%1$s",
                    btn_NotNow_Evaluate_App.getText().toString());

            GoogleAnalyticsTracker.getInstance(getContext())
                    .trackEventWithLabel("AppExample-{SEGMENT}-Avaliacao",
                            rate_dialog_title,
                            button_action);
        }
        dismiss();
    }

    @OnClick(R.id.bt_evaluate_app)
    public void evaluateApp(){
        if(redirectToStore) {
            final String appPackageName = getActivity().getPackageName();
            // The market scheme needs an installed store app. If none handles it, startActivity
            // throws ActivityNotFoundException and the catch retries with the store's web URL.
            Uri googlePlay = Uri.parse("market://details?id=" + appPackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, googlePlay);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            }else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            }

            evaluationManager.resetCounters();
            // Everything before startActivity has already run when the catch is reached. So the
            // counters are reset, enrollment is "no" and both events are tracked even when only
            // the web fallback opens.
            try {
                evaluationManager.setEnrollmentStatus("no");

                String button_action = String.format("{SEGMENT}-%1$s",
                        btn_Evaluate_App.getText().toString());

                GoogleAnalyticsTracker.getInstance(getContext())
                        .trackEventWithLabel("AppExample-{SEGMENT}-Avaliacao",
                                "{SEGMENT}-Avaliar-PlayStore",
                                button_action);

                AnalyticsTracker.getInstance(getContext()).trackSimpleEvent(
                        "31",
                        "2",
                        "Cliente aceitou direcionamento para a loja",
                        null,
                        AppUtils2.getTrackingInfo());

                dismiss();
                startActivity(intent);
            } catch (ActivityNotFoundException anf) {
                Timber.tag("EVALUATE_APP_FRAGMENT").i("evaluateApp: Error");
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
            }
        }else{

            Timber.tag("EVALUATE_APP_FRAGMENT").i("evaluateApp: click evaluateApp button ");
            submitRating();
        }
    }

    /**
     * Picks the next dialog step from the rating, which the listener has snapped to whole stars: 4
     * or 5 leads to the store step, 0 to 3 to the thank-you step.
     */
    public void submitRating(){

        if(rb_Evaluate_App.getRating()>3) {
            tv_Evaluate_App_Title.setText(R.string.confirm_evaluate_app_title_msg);
            tv_Evaluate_App_Subtitle.setText(R.string.confirm_evaluate_app_subtitle_msg);
            rb_Evaluate_App.setVisibility(View.GONE);
            cb_never_evaluate_row.setVisibility(View.GONE);
            // The rating bar and checkbox row are hidden but the evaluate button stays visible, so
            // its next press takes the store branch of evaluateApp.
            redirectToStore = true;
        }else{
            tv_Evaluate_App_Title.setText("");
            tv_Evaluate_App_Subtitle.setText(R.string.thank_you_msg);
            btn_NotNow_Evaluate_App.setText(R.string.exit_msg);
            cb_never_evaluate_row.setVisibility(View.GONE);
            rb_Evaluate_App.setVisibility(View.GONE);
            btn_Evaluate_App.setVisibility(View.GONE);

            redirectToStore = false;
            evaluationManager.resetCounters();
            evaluationManager.scheduleReminder(30);
        }

        // Tracked in both branches. The rating is formatted as a float such as 4.0, and the label
        // is the evaluate button's text, which neither branch changes.
        String rate_dialog_title = String.format("{SEGMENT}-%1$s",
                String.valueOf(rb_Evaluate_App.getRating()));
        String button_action = String.format("{SEGMENT}-%1$s",
                btn_Evaluate_App.getText().toString());

        GoogleAnalyticsTracker.getInstance(getContext())
                .trackEventWithLabel("AppExample-{SEGMENT}-Avaliacao",
                        rate_dialog_title,
                        button_action);

        // The cast drops the fraction, so a rating of 4.0 is sent as "Nota: 4".
        String ratting = String.format("Nota: %1$s", (int) rb_Evaluate_App.getRating());

        AnalyticsTracker.getInstance(getContext()).trackSimpleEvent(
                "31",
                "2",
                ratting,
                null,
                AppUtils2.getTrackingInfo());
    }
}
