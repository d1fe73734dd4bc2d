/*
 * Drives a reactivation screen. A button click blanks the button, shows a progress bar and asks
 * the injected ReactivationPresenter to check eligibility, and the presenter answers through the
 * ReactivationView callbacks showReactivation, showIneligible or showError. Each callback restores
 * the button and then opens an AppDialog whose cancel action opens the my-accounts fragment,
 * records a success result, or navigates back and records an error. Two trackers built in onCreate
 * log screen and result events, while the injected dashboardManager receives the protocol and
 * failure events. onResume installs a key listener so that the back key takes the same goBack path
 * as the toolbar arrow.
 */
package app.reactivation.view2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanlevio.module.data.model.reactivation.ReactivationProtocolData;
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationBusiness;
import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.DateUtil;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;

import app.analytics.AnalyticsTracker;
import app.analytics.base.FirebaseTracker;
import app.fragment.FragmentNavigator;
import app.injection.PresenterFragment;
import app.myaccount.ui.MyAccountFragment;
import app.reactivation.presenter.ReactivationPresenter;
import app.reactivation.view.ReactivationView;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.segment.base.GoogleTracker;
import app.theme.ThemeProvider;
import app.ui.helpers.CrashReporter;

public class ReactivationFragment2 extends PresenterFragment implements ReactivationView {

    public Toolbar toolbar;
    public Button reactivateButton;
    public ProgressBar loadingProgressBar;
    /**
     * reactivationPresenter and dashboardManager are assigned from outside by
     * ReactivationFragmentInjector, not created here; setPresenter and the click path dereference
     * them.
     */
    public ReactivationPresenter reactivationPresenter;
    public FirebaseTracker eventTracker;
    public GoogleTracker analyticsTracker;
    public AnalyticsTracker dashboardManager;
    /**
     * Boxed, so it can be null, which is why goBack checks for null before unboxing. It starts as
     * false and is overwritten in onCreate when arguments exist.
     */
    public Boolean calledFromMyAccounts = false;

    @Override
    public void setPresenter() {
        reactivationPresenter.attachView(this);
    }

    /**
     * Looks up the three views by id. This must run before setupToolbar and
     * setupReactivateListener, which dereference these fields.
     */
    public final void bindViews(final View viewGroup) {
        toolbar = viewGroup.findViewById(ViewIds.tb_header);
        reactivateButton = viewGroup.findViewById(ViewIds.btnReactivate);
        loadingProgressBar = viewGroup.findViewById(ViewIds.progressBarLoadingOnButton);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wraps the inflater's context with the theme id from ThemeProvider, so views in this
        // layout resolve attributes from that theme instead of the host's.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), ThemeProvider.getThemeId()));

        View viewGroup = inflater.inflate(LayoutRes.frag_reactivation, container, false);
        bindViews(viewGroup);
        setupToolbar();
        setupReactivateListener();

        loadingProgressBar.animate();
        return viewGroup;
    }

    public final void resetPresenter() {
        // Called from setLoadingState on entering the loading state. The presenter's answer
        // arrives later through showReactivation, showIneligible or showError.
        reactivationPresenter.checkEligibility();
    }

    /**
     * Click order is presenter tracking, then the loading state (which also starts the eligibility
     * check), then the two attempt events.
     */
    private void onReactivateClick(final View view) {
        reactivationPresenter.trackHomeButtonClick(getContext());
        reactivationPresenter.trackScreenView(getContext());
        setLoadingState(reactivateButton, loadingProgressBar, 0);
        trackReactivationStart();
    }

    private void onNavigationClick(final View view) {
        goBack();
    }

    /**
     * ready == 1 restores the idle button. Any other value, such as 0 from onReactivateClick,
     * blanks and disables the button, brings the progress bar on top of it and starts the
     * eligibility check, so every call with a value other than 1 sends a presenter request.
     */
    public final void setLoadingState(Button btn, ProgressBar progress, int ready) {
        if (ready == 1) {
            btn.setText(getString(StringResourceIds.btn_reactivation));
            btn.setEnabled(true);
            progress.setVisibility(View.INVISIBLE);

        } else {
            btn.setText("");
            btn.setEnabled(false);
            progress.setVisibility(View.VISIBLE);
            progress.bringToFront();
            resetPresenter();
        }
    }

    @Override
    public void showReactivation(final ReactivationProtocolData protocolData) {
        // Runs before any UI change on success, with null passed as the second constructor
        // argument.
        new ReactivationBusiness(getContext(), null).save();
        setLoadingState(reactivateButton, loadingProgressBar, 1);
        // A null data object, a null protocol and an empty protocol all fall through to the plain
        // success dialog. Only a non-empty protocol gets the protocol dialog and the
        // dashboardManager event.
        if ((protocolData != null) && (protocolData.getProtocol() != null) && !(
                protocolData.getProtocol().equals(""))) {
            final String protocol = protocolData.getProtocol();
            // setSpan throws IndexOutOfBoundsException if the resolved message is shorter than 32
            // characters, so every translation of this string must be at least that long.
            final Spannable spannable = new SpannableStringBuilder(
                    getString(StringResourceIds.reactivation_default_msg2));
            // Bold characters 6 to 32 of the message
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 6, 32,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            showProtocolDialog(StringResourceIds.reactivation_default, spannable, protocol,
                    DrawableIds.icn_feedback_sucesso);
            dashboardManager.trackErrorEvent("26", null, "Religa em Confianca", "Sucesso", null,
                    protocol, DateUtil.INSTANCE.getDateTimeWithSecond());
        } else {
            showSuccessDialog(StringResourceIds.reactivation_default,
                    StringResourceIds.reactivation_default_msg2,
                    DrawableIds.icn_feedback_green_success);
        }
        // Runs on both branches, after the dialog is shown.
        reactivationPresenter.trackRequestClosed("sucesso", getContext());
    }

    @Override
    public void showIneligible() {
        setLoadingState(reactivateButton, loadingProgressBar, 1);
        showErrorDialog(StringResourceIds.error, StringResourceIds.reactivation_msg_popup_error,
                DrawableIds.icn_feedback_red_error);
    }

    @Override
    public void showError() {
        setLoadingState(reactivateButton, loadingProgressBar, 1);
        showErrorDialog(StringResourceIds.error, StringResourceIds.reactivation_msg_popup_error,
                DrawableIds.icn_feedback_red_error);
        // Only the error path sends this event; showIneligible shows the same dialog without it.
        dashboardManager.trackLoginEvent("26", null, "Religa em Confianca", "Falha", null,
                DateUtil.INSTANCE.getDateTimeWithSecond());
        reactivationPresenter.trackRequestClosed("erro", getContext());
    }

    /**
     * Consumes every key event, so no other handler sees keys while this view has focus. goBack
     * runs only on ACTION_DOWN of BACK, so one press navigates once rather than on both down and
     * up.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installed on every resume so the back-key handler is in place whenever the fragment is
        // resumed.
        attachKeyListener(this);
    }

    @Override
    public void attachKeyListener(final Fragment fragment) {

        // getView returns null before the view exists. The resulting NullPointerException, like
        // any other exception here, is recorded instead of propagating.
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView()
                    .setOnKeyListener((v, keyCode, event) -> handleBackKey(v,
                            keyCode,
                            event));
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }


    }

    public final void goBack() {
        // The cast assumes MainActivity hosts this fragment; any other host throws
        // ClassCastException here.
        final MainActivity activity = (MainActivity) getActivity();
        // Refreshes the current tab only when the fragment was opened with calledFromMyAccounts
        // true; the pop below happens in every case.
        if ((calledFromMyAccounts != null) && calledFromMyAccounts && (activity != null)) {
            activity.refreshTab(activity.menuPagerAdapter.getCurrentPosition());
        }
        FragmentNavigator.popFragment(getActivity(), getId());
    }


    public final void setupReactivateListener() {
        reactivateButton.setOnClickListener(this::onReactivateClick);
    }

    public final void initEventTracker() {
        // Must run before trackScreenView, trackReactivationAttempt or trackReactivationResult,
        // which call through this field.
        eventTracker = new FirebaseTracker(getContext());
    }

    public final void initAnalyticsTracker() {
        analyticsTracker = new GoogleTracker(getContext());
    }

    public final void setupToolbar() {
        final TextView toolbarTitle = toolbar.findViewById(ViewIds.tv_header_title);
        toolbarTitle.setText(StringResourceIds.reactivation_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getResources().getDrawable(DrawableIds.icn_back));
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    public final void trackScreenView() {

        eventTracker.logPlanEvent(
                "screen_view",
                "Nome_Da_Tela",
                "Religa-Em-Confianca", null,
                ProfileManagerFamily.getCustomerSegmentLabel(),
                "");


    }

    public final void trackReactivationAttempt() {
        eventTracker.logPlanEvent(
                "events_app",
                "Disparos",
                "Religa-Em-Confianca:Religar",
                "Religa-Em-Confianca",
                ProfileManagerFamily.getCustomerSegmentLabel(),
                "");
    }

    public final void trackReactivationResult(final String result) {

        // For example, result "Erro" gives the label "Religa-Em-Confianca:Erro".
        eventTracker.logPlanEvent(
                "events_app",
                "Disparos",
                String.format("Religa-Em-Confianca:%s", result),
                "Religa-Em-Confianca",
                ProfileManagerFamily.getCustomerSegmentLabel(),
                "");
    }

    public final void trackAnalyticsAttempt() {

        analyticsTracker.sendEventHit(
                "AppExampleCarrier-{SEGMENT}-Home",
                "{SEGMENT}-Religa-em-Confianca",
                "{SEGMENT}-Religar",
                ProfileManagerFamily.getCustomerSegmentLabel(),
                "");
    }

    public final void trackAnalyticsResult(final String result) {
        // For example, trackAnalyticsResult("Sucesso") sends the action "{SEGMENT}-Sucesso". The
        // braces stay literal, since String.format replaces only %s.
        analyticsTracker.sendEventHit(
                "AppExampleCarrier-{SEGMENT}-Religa-em-Confianca",
                "{SEGMENT}-Religa-em-Confianca",
                String.format("{SEGMENT}-%s", result),
                ProfileManagerFamily.getCustomerSegmentLabel(),
                ""
        );
    }

    public final void trackReactivationStart() {
        trackReactivationAttempt();
        trackAnalyticsAttempt();
    }

    public final void trackSuccessResult() {
        trackAnalyticsResult("Sucesso");
        trackReactivationResult("Sucesso");
    }

    public final void trackErrorResult() {
        trackAnalyticsResult("Erro");
        trackReactivationResult("Erro");
    }

    /**
     * Success is recorded only when the user closes the success dialog, not when it is shown.
     */
    private void onCancelDialogDismissed(AppDialog.Builder dialog, String action) {
        dialog.dismissable();
        trackSuccessResult();
    }

    public final void showSuccessDialog(final int title, final int message,
                                   final int resDrawable) {
        AppDialog.Builder dialog1 = new AppDialog.Builder(title, message);
        dialog1.setContext(getContext())
                .setIcon(resDrawable)
                .disableConfirmButton()
                .setCancelAction(value -> onCancelDialogDismissed(dialog1, value))
                .build()
                .show();
    }

    /**
     * Adds a new MyAccountFragment under the tag MyAccountsFragment in the my-accounts container,
     * passing this fragment's id to the navigator.
     */
    private void openMyAccounts(String action) {
        FragmentNavigator.addFragmentPopping(getActivity(), "MyAccountsFragment",
                new MyAccountFragment(), ViewIds.myaccounts_container, getId());
    }

    public final void showProtocolDialog(final int title, final Spannable message, final String protocol,
                                    final int resDrawable) {
        new AppDialog.Builder(title, message)
                .setContext(getContext())
                .setIcon(resDrawable)
                .setProtocolMessage(protocol)
                .disableConfirmButton()
                .setCancelAction(gotoMyAccountListener -> openMyAccounts(
                        gotoMyAccountListener))
                .build()
                .show();
    }

    private void onErrorDialogCancel(String value) {
        // Navigates back first, then records the error result.
        goBack();
        trackErrorResult();
    }

    public final void showErrorDialog(final int title, final int message,
                                 final int resDrawable) {
        new AppDialog.Builder(title, message)
                .setContext(getContext())
                .setIcon(resDrawable)
                .disableConfirmButton()
                .setCancelAction(okListener -> onErrorDialogCancel(okListener))
                .build()
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getBoolean returns false when the key is absent, so a missing flag means the fragment
        // was not opened from my accounts.
        final Bundle arguments = getArguments();

        if (arguments != null) {
            calledFromMyAccounts = arguments.getBoolean("calledFromMyAccounts");
        }

        // Both trackers are created before trackScreenView because it uses eventTracker; moving
        // that call earlier would hit a null field.
        initAnalyticsTracker();
        initEventTracker();
        trackScreenView();

    }
}
