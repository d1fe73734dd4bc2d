/*
 * Screen that reconnects a blocked line: a button press puts the button into a loading state and
 * asks the manager for reconnections. Results come back through EventBus handlers. An eligibility
 * event either shows an error or starts the reactivation call, and a post response or a matching
 * request error resets the button and opens a success or error dialog. Closing either dialog, or
 * pressing back, pops this fragment and, when it was opened from the accounts screen, also
 * dismisses that screen's account dialog. Along the way, Firebase and tag-manager trackers record
 * screen views, clicks and outcomes.
 */
package com.accenture.valrobex.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.decorator.UnblockEligibilityDecorator;
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationPostResponse;
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationStatusEnum;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationBusiness;

import app.account.adapter.AccountBillsAdapter;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ReactivationManager;
import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;
import analytics.tracking.GoogleAnalyticsTracker;
import app.util.AppUtils2;
import app.analytics.base.FirebaseTracker;
import app.segment.base.GoogleTracker;

import logging.core.Logger2;

public class ReactivationFragment extends AppManagerDialog {

    //region Variables
    @Bind(R.id.reactivation_toolbar)
    public Toolbar toolbarReactivation;

    @Bind(R.id.btnReactivate)
    public Button btnReactivate;

    @Bind(R.id.progressBarLoadingOnButton)
    public ProgressBar progressBarLoadingOnButton;

    /**
     * Read from the fragment arguments; true makes every exit path also dismiss the accounts
     * screen's account dialog.
     */
    public Boolean calledFromMyAccounts = false;

    /**
     * Created in onCreateView, so the click and event handlers that use it depend on the view
     * having been created first.
     */
    public ReactivationManager reactivationBO;
    public GoogleTracker tagManager;
    public FirebaseTracker analyticsTracker;

    //endregion

    //region Override Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the flag keeps its default of false.
        Bundle extras = getArguments();
        if (extras != null) {
            calledFromMyAccounts = extras.getBoolean("calledFromMyAccounts");
        }

        // Both trackers must exist before trackScreenView, which calls analyticsTracker and would
        // fail on a null field.
        initTagManager();
        initAnalyticsTracker();

        trackScreenView();
        // the eligibility, the reconnection's result and its failure arrive as events (onEvent)
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to a
        // destroyed fragment and each instance is registered only once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reactivation, container, false);
        ButterKnife.bind(this, view);

        reactivationBO = new ReactivationManager(getContext());

        if (toolbarReactivation != null) {
            toolbarReactivation.setNavigationIcon(getResources().getDrawable(R.drawable.icn_voltar));
            toolbarReactivation.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBackNavigation(ReactivationFragment.this);
                }
            });
        }

        // The title text lives inside the toolbar layout, so the lookup goes through the toolbar
        // rather than the fragment's root view.
        TextView textTitle = (TextView) toolbarReactivation.findViewById(R.id.toolbar_title);
        textTitle.setText(R.string.reactivation_toolbar);

        // The click switches the button into its loading state, which asks for the reconnection.
        btnReactivate.setOnClickListener(this::onReactivateClicked);
        progressBarLoadingOnButton.animate();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackKeyListener(ReactivationFragment.this);
    }

    @Override
    public void bindViews() {
        trackScreen(getString(R.string.screen_name_informar_pagamento));
    }

    @Override
    public void loadContent() {
        // this method is not being used for the current Fragment
    }
    //endregion

    //region Callback
    public void onEvent(UnblockEligibilityDecorator unblockEligibilityDecorator) {
        // An ineligible line only gets the error dialog; the button is not reset here.
        if (!unblockEligibilityDecorator.isUnblockEligible()) {
            showErrorDialog(R.string.error, R.string.reactivation_msg_popup_error, R.drawable.icn_feedback_erro);
        } else {
            executeReactivation(reactivationBO);
        }
    }

    public void onEvent(RequestCallBackError event) {
        // The bus delivers every request error to this subscriber, so only the reactivation post's
        // name is handled and any other request name is ignored.
        switch (event.getRequestName()) {
            case "requestReactivationPost":
                Logger2.tag("ReactivationFragment").log(event.getMessage());
                // State 1 restores the button label and hides the spinner so the user can try
                // again after the failure.
                setButtonLoadingState(btnReactivate, progressBarLoadingOnButton, 1);
                showErrorDialog(R.string.error, R.string.reactivation_msg_popup_error, R.drawable.icn_feedback_erro);
                trackScreen(getString(R.string.screen_name_informar_pagamento_erro));
                AnalyticsTracker.getInstance(getContext()).trackEventWithStatus("26",
                    null,
                    "Religa em confianca",
                    "Falha",
                    null,
                    AppUtils2.getTimestamp());

                break;
        }
    }

    public void onEvent(ReactivationPostResponse event) {
        new ReactivationBusiness(getContext(), null).save();
        setButtonLoadingState(btnReactivate, progressBarLoadingOnButton, 1);
        // The status is compared without regard to case, and a null event counts as a failure.
        boolean success = event != null && event.getStatus().equalsIgnoreCase(ReactivationStatusEnum.SUCCESS.getStatus());
        if (success) {
            String msgSuccess = getString(R.string.reactivation_default_msg2);
            final StyleSpan boldBlackSpan = new StyleSpan(Typeface.BOLD); // Bold part of the success message
            Spannable sbMsgSuccess = new SpannableStringBuilder(msgSuccess);
            // Bolds characters 6 through 31 of the success text; the string resource must be at
            // least 32 characters long or setSpan throws. Text inserted at either edge later does
            // not take the bold style.
            sbMsgSuccess.setSpan(boldBlackSpan, 6, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The protocol from the response is passed to the dialog alongside the styled message.
            showSuccessDialog(R.string.reactivation_default,
                sbMsgSuccess,
                event.getProtocol(),
                R.drawable.icn_feedback_sucesso);
        } else {
            setButtonLoadingState(btnReactivate, progressBarLoadingOnButton, 1);
            showErrorDialog(R.string.error, R.string.reactivation_msg_popup_error, R.drawable.icn_feedback_erro);
        }

        //region Tracking
        String action = success ? "Sucesso" : "Falha";
        // Logged for both outcomes, with the action set to "Sucesso" or "Falha" according to the
        // status check above.
        AnalyticsTracker.getInstance(getContext()).trackServiceEvent("26",
            null,
            "Religa em confianca",
            action,
            event.getProtocol(),
            null,
            null,
            AppUtils2.getTimestamp());
        trackScreen(getString(success ? R.string.screen_name_informar_pagamento_sucesso
            : R.string.screen_name_informar_pagamento_erro));
        //endregion
    }
    //endregion

    //region Helper Methods

    public static void handleBackNavigation(ReactivationFragment fragment) {
        fragment.returnToPreviousScreen();
    }

    /**
     * Runs when the success dialog closes: it lets the manager handle the completed reactivation,
     * leaves the screen the same way as returnToPreviousScreen and then records the success.
     */
    private void onSuccessDialogConfirmed() {
        reactivationBO.handleReactivation(null);

        if (calledFromMyAccounts != null && calledFromMyAccounts) {
            dismissMainDialog();
        }
        // Popping by this fragment's container id removes the reactivation screen from the host
        // activity's stack.
        FragmentNavigator.popFragment(getActivity(), getId());
        trackSuccess();
    }

    private void onErrorDialogConfirmed() {
        if (calledFromMyAccounts != null && calledFromMyAccounts) {
            dismissMainDialog();
        }
        FragmentNavigator.popFragment(getActivity(), getId());
        trackFailure();
    }

    /**
     * Used by the toolbar arrow and the hardware back key; unlike the dialog handlers it records
     * no tracking event.
     */
    public final void returnToPreviousScreen() {
        if (calledFromMyAccounts != null && calledFromMyAccounts) {
            dismissMainDialog();
        }
        FragmentNavigator.popFragment(getActivity(), getId());
    }

    private void onReactivateClicked(View v) {
        // The click is tracked only when the profile is none of activated, corporate subsidiary
        // and transferred. The loading state below is entered in every case.
        if (!ProfileManager.INSTANCE.isProfileActivated() && !ProfileManager.INSTANCE.isCorporateSubsidiary()
            && !ProfileManager.INSTANCE.isTransferred()) {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Home",
                "{SEGMENT}-Religa-em-Confianca", "{SEGMENT}-Religar");
            trackReactivateClick();
        }
        // State 0 falls into the loading branch, so the spinner shows and enableLoading asks for
        // reconnections.
        setButtonLoadingState(btnReactivate, progressBarLoadingOnButton, 0);
    }

    public final void executeReactivation(ReactivationManager reactivationBO) {
        // Called only from the eligibility handler, after the line has been found eligible.
        reactivationBO.syncReactivation();
    }

    public final void enableLoading() {
        // Reached only through the loading branch of setButtonLoadingState.
        reactivationBO.syncReconnects(true);
    }

    /**
     * State 1 is idle: the label comes back and the spinner is hidden but keeps its layout space.
     * Any other value is loading: the label is cleared, the spinner is drawn above the button and
     * the manager asks for the reconnection.
     */
    public final void setButtonLoadingState(Button button, ProgressBar progressBarLoading, int state) {
        // For example, onReactivateClicked passes 0 and lands in the default branch, while the
        // response and error handlers pass 1 to return to idle.
        switch (state) {
            case 1:
                button.setText(getString(R.string.btn_reactivation));
                progressBarLoading.setVisibility(View.INVISIBLE);
                break;
            default:
                button.setText("");
                progressBarLoading.setVisibility(View.VISIBLE);
                progressBarLoading.bringToFront();
                enableLoading();
                break;
        }
    }

    public final void initAnalyticsTracker() {
        analyticsTracker = new FirebaseTracker(getContext());
    }

    public final void initTagManager() {
        tagManager = new GoogleTracker(getContext());
    }

    public final void setBackKeyListener(final Fragment fragment) {
        try {
            // The root view must be focusable and hold focus to receive key events; before the
            // view exists getView() is null and the exception is caught and printed.
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Every key event is consumed by returning true, and back navigation runs only
                    // on ACTION_DOWN, so a single press does not pop twice when its release
                    // arrives.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        handleBackNavigation(ReactivationFragment.this);
                    }

                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissMainDialog() {
        // The host must be MainActivity or the cast throws; a missing activity, current fragment,
        // adapter or holder simply skips the dismissal.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null && activity.getCurrentFragment() != null) {
            AccountBillsAdapter adapter = activity.getCurrentFragment().getAdapter();
            if (adapter != null && adapter.getAccountInfoHolder() != null) {
                adapter.getAccountInfoHolder().dismiss();
            }
        }
    }

    public final void trackDispatchEvent() {
        analyticsTracker.logPlanEvent("events_app ",
            "Disparos",
            "Religa-Em-Confianca:Religar",
            "Religa-Em-Confianca",
            ProfileManager.INSTANCE.getPlanCode(),
            "");
    }

    //region Tracking Reactivation
    public final void trackReactivationEvent() {
        tagManager.sendEventHit("AppValroBex-{SEGMENT}-Home",
            "{SEGMENT}-Religa-em-Confianca",
            "{SEGMENT}-Religar",
            ProfileManager.INSTANCE.getPlanCode(),
            "");
    }

    /**
     * Sends one outcome to both trackers: for "Erro" Firebase gets the label
     * "Religa-Em-Confianca:Erro" and the tag manager the action "{SEGMENT}-Erro".
     */
    public final void trackResult(String resultFedkback) {
        analyticsTracker.logPlanEvent("events_app ",
            "Disparos",
            String.format("Religa-Em-Confianca:%s", resultFedkback),
            "Religa-Em-Confianca",
            ProfileManager.INSTANCE.getPlanCode(),
            "");

        tagManager.sendEventHit(" AppValroBex-{SEGMENT}-Religa-em-Confianca",
            "{SEGMENT}-Religa-em-Confianca",
            String.format("{SEGMENT}-%s", resultFedkback),
            ProfileManager.INSTANCE.getPlanCode(),
            "");
    }

    public final void trackFailure() {
        trackResult("Erro");
    }

    public final void trackSuccess() {
        trackResult("Sucesso");
    }

    /**
     * A single reactivation click is reported to both Firebase and the tag manager.
     */
    public final void trackReactivateClick() {
        trackDispatchEvent();
        trackReactivationEvent();
    }

    //endregion

    public final void trackScreenView() {
        analyticsTracker.logPlanEvent("screen_view",
            "Nome_Da_Tela",
            "Religa-Em-Confianca",
            null,
            ProfileManager.INSTANCE.getPlanCode(),
            "");
    }
    //endregion

    //region Dialogs
    public final void showSuccessDialog(int title,
        Spannable text,
        String protocol,
        int resId) {
        // The cancel listener is the dialog's only wired callback, so closing it triggers the
        // success handling, the pop and the success tracking.
        AppDialog2 dialog = new AppDialog2.Builder(title, text)
            .setIconResid(resId)
            .setProtocol(protocol)
            .hideConfirm()
            .setCancelListener(this::onSuccessDialogConfirmed)
            .build();
        dialog.show(getFragmentManager(), "DIALOG_APP");
    }

    public final void showErrorDialog(int headerTitle,
        int text,
        int iconResid) {

        // Closing this dialog runs onErrorDialogConfirmed, which leaves the screen and records the
        // failure.
        AppDialog2 dialog = new AppDialog2.Builder(headerTitle, text)
            .setIconResid(iconResid)
            .hideConfirm()
            .setCancelListener(this::onErrorDialogConfirmed)
            .build();
        dialog.show(getFragmentManager(), "DIALOG_APP");
    }

    //endregion

}
