/*
 * Shows the seamless-login screen for a phone number and runs the login from its three buttons.
 * Continue either starts AccessControl.autoLogin, or, while the stored terms flag is false, opens
 * the terms screen, whose answer returns as a SeamlessTermsAcceptanceEvent on EventBus. The other
 * two buttons pop the fragment, record a login type and call finishLogin on the LoginPresenter.
 * onLoginResponse turns the token into presenter flags, a password-reset dialog, a logout with a
 * message, or an error fragment. setContext must be called before onCreateView, and setAppStarter
 * before taps take effect, since context is cast to BaseActivity throughout.
 */
package com.valrobex.presentation.login.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.BaseActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.meutim.fragments.AuthenticationErrorFragment;
import com.accenture.valrobex.model.appSetup.Config;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.uicomponent.SnackbarView;
import com.accenture.meutim.uicomponent.SnackbarViewForegroundChangeEvent;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository;
import com.valrobex.feature.termsofuse.data.SeamlessTermsAcceptanceEvent;
import com.valrobex.network.connectivity.ConnectivityObserverImpl;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import de.greenrobot.event.EventBus;

import app.analytics.login2.LoginAnalyticsTracker;
import app.analytics.login2.LoginFlowTracker;
import app.auth.token.AccessToken2;
import app.balancehistory.AccessControl;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ConfigManager;
import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.login.LoginPresenter;
import app.valrobex.ui.FragmentNavigator;
import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;
import app.util.AppUtils2;
import app.util.PrefsHelper;
import app.util.UrlUtils;
import analytics.tracking.GoogleAnalyticsTracker;
import app.nav.termsofuse.TermsOfUseNavigator;
import app.text.StringPrefixKt;
import data.prefs.LoginPreferences;
import app.customer.presenter.CustomerPresenter;
import app.customer.presenter.CustomerView;
import app.identity.UserType;
import app.glassbox.report.ErrorReporter;
import app.state.AppFlag;

import java.util.Calendar;

import org.fenberex.norririx.sms.DmaVerificationBySmsProvider;
import timber.log.Timber;

/**
 * The CustomerPresenter created in onCreate receives this fragment as its CustomerView.
 */
public class AuthenticationSeamlessFragment extends AppManagerDialog implements CustomerView {
    @Bind(R.id.lnl_main)
    public LinearLayout lnlMain;
    @Bind(R.id.bt_continue_login_seamless)
    public Button buttonLoginSeamless;
    @Bind(R.id.tv_fragment_autenticacao_seamless_msisdn_message)
    public TextView tvMsisdnMessage;
    @Bind(R.id.tv_fragment_autenticacao_seamless_tim_live_message)
    public TextView tvLiveTimAccessSubTitle;
    @Bind(R.id.bt_fragment_autenticacao_seamless_tim_live)
    public TextView buttonLoginWithLiveTim;
    @Bind(R.id.rl_main)
    public RelativeLayout rlMain;
    /**
     * Set by setContext and cast to BaseActivity or SplashScreenActivity without a check in
     * several methods.
     */
    public Context context;
    /**
     * Null until setAppStarter runs; the three click handlers do nothing while it is null.
     */
    public LoginPresenter appStarter;
    public String msisdn;
    /**
     * Empty until loadDeeplinkOrigin runs; every trackDeepLinkEvent call passes it as it stands.
     */
    public String deeplinkOrigin = "";
    public CustomerPresenter seamlessPresenter;
    /**
     * Both ids stay empty until initTrackers runs at the end of onCreateView.
     */
    public String profileId = "";
    public String familyId = "";

    public Module interventionModule;

    public LoginAnalyticsTracker authTracker;
    public LoginFlowTracker sessionTracker;

    /**
     * Filled only as a side effect of isPasswordForgotActive returning true, and
     * openPasswordForgotPage relies on that.
     */
    public String passwordForgotUrl;

    // Snackbar
    public SnackbarView snackbarView;
    public final SnackbarQueue snackbarController = SnackbarQueue.getInstance();

    /**
     * Stays false until the connectivity observer calls setConnected, so an earlier tap on
     * Continue shows the no-internet snackbar.
     */
    public boolean isConnected = false;
    public PermissionTermsOfUseRepository permissionRepository;

    /**
     * Confirm action of the blocked-password dialog: opens the page, then finishes the host
     * activity.
     */
    private void startIntentAndFinish(Intent intent) {
        context.startActivity(intent);
        ((BaseActivity) context).finish();
    }

    private void dismissBlockedPopup() {

        ((BaseActivity) context).logout(true, true);
    }

    private void dismissFailedIntentPopup() {

        ((BaseActivity) context).logout(true, true);

    }

    /**
     * Handles the autoLogin callback. A response that is not the sign-in task's token (AccessToken2), or any other
     * exception, ends up in the outer catch.
     */
    private void onLoginResponse(Object response) {
        try {
            AccessToken2 accessToken = (AccessToken2) response;
            // An invalid token branches on its authorization code. For example, "LOGIN-BLOCKED"
            // while the password module is inactive fails both checks and reaches the
            // error-fragment branch.
            if (!accessToken.isValid()) {

                // isPasswordForgotActive comes last, so it runs, and sets passwordForgotUrl, only
                // after the code has matched.
                if (accessToken.getAuthorizationCode() != null && accessToken.getAuthorizationCode().equals("LOGIN-BLOCKED") && isPasswordForgotActive()) {

                    GoogleAnalyticsTracker.getInstance(this.context.getApplicationContext()).trackEventWithLabel("AppValroBex-Login", "Entrar", "Login-FALHA-OAM-5");

                    trackLoginFailure("Login Transparente");
                    authTracker.trackTransparentLoginFailureOam2(profileId, familyId);
                    sessionTracker.trackTransparentLoginFailureOam2(profileId);
                    openPasswordForgotPage();
                    return;
                }

                if (accessToken.getAuthorizationCode() != null && accessToken.getAuthorizationCode().equals("INVALID-LOGIN")) {

                    GoogleAnalyticsTracker.getInstance(this.context.getApplicationContext()).trackEventWithLabel("AppValroBex-Login", "Entrar", "Login-Transparente-FALHA-OAM-2");

                    // showLoginError logs out, so this branch does no other navigation.
                    showLoginError(this.context.getResources().getString(R.string.invalid_fields_notification_seamless));

                    authTracker.trackTransparentLoginFailureOam2(profileId, familyId);
                    sessionTracker.trackTransparentLoginFailureOam2(profileId);

                } else {

                    ((SplashScreenActivity) context).setBackDisabled(false);

                    // Back was disabled when autoLogin started and is turned on again just above
                    // this, before the error fragment goes into the fundo container.
                    trackLoginFailure("Login Transparente");
                    authTracker.trackTransparentLoginFailureOam2(profileId, familyId);
                    sessionTracker.trackTransparentLoginFailureOam2(profileId);

                    FragmentNavigator.addFragment((BaseActivity) context, "autenticationError", new AuthenticationErrorFragment(), R.id.fundo);
                }
            } else {
                try {
                    // Success only sets flags on the presenter; nothing here navigates.
                    this.appStarter.setVerified(true);
                    this.appStarter.setSeamlessAuthSuccess(true);

                    trackLoginResult(true, "Login Transparente");
                    authTracker.trackTransparentLoginSuccess(profileId, familyId);
                    sessionTracker.trackTransparentLoginSuccess(profileId, familyId);
                } catch (Exception e) {
                    // A failure after a valid token still ends the login flow
                    this.appStarter.finishLogin();
                }
            }
        } catch (Exception e) {
            // Without a context the exception is dropped and the login flow is not finished.
            if (context != null && context.getResources() != null) {
                this.appStarter.finishLogin();
            }
        }
    }

    private void setConnected(Boolean isConnected) {
        this.isConnected = isConnected;
    }


    /**
     * Back pops to traditional login. Every key returns true, so the focused view consumes all key
     * events it gets.
     */
    private boolean onFallbackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickTraditionalAccess();
            return true;
        }

        return true;
    }

    /**
     * Confirm opens the password page and finishes the activity, and cancel logs out. The dialog
     * is shown on the host activity of the context field, as the login response may arrive after
     * restartSeamlessFlow has popped this fragment.
     */
    public final void showBlockedPasswordDialog(final Intent intent) {
        // The report and the failure tracking run before the dialog is built, and both read
        // context.
        ErrorReporter.INSTANCE.reportCustomEvent("falhaNoLogin", context.getResources().getString(R.string.popup_blocked_password_text), "xFalhaNoLogin");
        trackLoginResult(false, "Login Transparente");
        AppDialog2.Builder builder = new AppDialog2.Builder(R.string.popup_blocked_password_title, R.string.popup_blocked_password_text);
        if (context != null) {
            builder.setActivity((BaseActivity) context)
                    .setIconResid(R.drawable.icn_feedback_alert)
                    .confirmLabel(R.string.popup_blocked_password_button)
                    .setSubtextResid(R.string.popup_blocked_password_subtext)
                    .setConfirmListener(() -> startIntentAndFinish(intent))
                    .setCancelListener(this::dismissBlockedPopup)
                    .build().show(((BaseActivity) context).getSupportFragmentManager().beginTransaction(), "dialogPush");
        }
    }

    public final void setVerifiedPhoneNumber(String msisdn) {
        // formatMsisdn output is given the "+55" prefix through addInternationalCode, then stored
        // with DmaVerificationBySmsProvider.
        String cleanedMsisdn = StringPrefixKt.addInternationalCode(this.formatMsisdn(msisdn), "+55");

        DmaVerificationBySmsProvider.setVerifiedNumber(requireContext(), cleanedMsisdn);
    }

    public final void restartSeamlessFlow() {
        // The pop runs first, so the login proceeds with this fragment removed; later callbacks
        // use the context field.
        FragmentNavigator.popFragment(requireActivity(), getId());
        performSeamlessLogin();
    }

    public final void performSeamlessLogin() {
        // Online, back stays disabled while autoLogin runs, and onLoginResponse gets the result.
        // Offline, showLoginError logs out with the no-internet text and records a failure.
        if (isConnected) {
            AccessControl accessControl = AccessControl.create(this.context, this::onLoginResponse);
            ((SplashScreenActivity) requireActivity()).setBackDisabled(true);
            accessControl.autoLogin();
        } else {
            showLoginError(this.context.getResources().getString(R.string.no_internet));
            authTracker.trackTransparentLoginFailureOam2(profileId, familyId);
            sessionTracker.trackTransparentLoginFailureOam2(profileId);
        }
    }

    public final void requestOverlayPermission() {
        // The overlay setting exists only from Android M on. The "pref" flag is set right after
        // the settings screen is launched, whatever the user picks, so checkOverlayPermission does
        // not ask again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireContext())) {
            Intent overlaySettingsIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + this.context.getPackageName()));

            ActivityCompat.startActivityForResult(requireActivity(), overlaySettingsIntent, 5469, null);

            SharedPreferences settings = requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();

            editor.putBoolean("pref", true);
            editor.apply();
        }
    }

    public final String formatMsisdn(String msisdn) {
        return AppUtils2.formatDocument(msisdn);
    }

    public final void checkProfileAndVerifyNumber() {
        String formattedMsisdn = this.formatMsisdn(msisdn);
            // An empty formatted number, or a live-segment profile, skips storing the verified
            // number; onViewCreated repeats this same check.
            if (!formattedMsisdn.equals("")) {
                if (!ProfileManager.isLiveSegment()) {
                    this.setVerifiedPhoneNumber(msisdn);
                }
            }
    }

    public final void setupBackKeyListener(final Fragment fragment) {
        try {
            // Before the view exists, getView returns null; the exception is caught and printed,
            // and no listener is set.
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(this::onFallbackKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadDeeplinkOrigin() {

        try {
            String result = SharedPreferencesManager.getString(this.requireContext(), SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN);
            // An empty value stays empty, any value containing "null" (for example "nullValue")
            // becomes "Deeplink", and the rest are kept. An exception leaves the previous origin.
            if (result.isEmpty()) {
                deeplinkOrigin = result;
            } else if (result.contains("null")) {
                deeplinkOrigin = "Deeplink";
            } else {
                deeplinkOrigin = result;
            }
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    public SnackbarView getOrCreateSnackbar() {
        // Created once; it is attached to rlMain only if binding has filled it, otherwise it stays
        // detached.
        if (snackbarView == null) {
            snackbarView = new SnackbarView(this.requireContext());
            if (rlMain != null) {
                rlMain.addView(snackbarView);
            }
        }
        return snackbarView;
    }

    public final void showSnackbarMessage(String errorMessage) {
        snackbarView = getOrCreateSnackbar();
        // The message goes to the shared queue with a 5000 ms duration.
        snackbarController.enqueue(snackbarView, new SnackbarMessage2(errorMessage, null, 1, 5000L));
    }



    public final String getTaggingAction() {
        return getString(R.string.tagging_action_seamless);
    }

    public final String getTaggingCategory() {
        return getString(R.string.tagging_category_seamless);
    }

    public final String getTaggingLabel() {
        // The label includes the continue button's current text, so binding must have run.
        return getString(R.string.tagging_label_seamless, buttonLoginSeamless.getText().toString());
    }

    public final void loadInterventionModule() {
        Config config = ConfigManager.getInstance(this.getContext()).getConfig2();
        // Without a config, interventionModule stays as it was.
        if (config != null) interventionModule = config.getModuleByName("intervention");
    }

    public final void observeConnectivity() {
        new ConnectivityObserverImpl(this.requireContext()).observe(this, this::setConnected);
    }

    public final void ensurePermissionTerms() {
        permissionRepository = new PermissionTermsOfUseRepository();
        // The repository is seeded with false only when it has no value, so an earlier acceptance
        // survives. canAutoLogin and handleNumberLogin read it.
        if (!permissionRepository.contains())
            permissionRepository.add(false);
    }

    public final void initTrackers() {
        authTracker = new LoginAnalyticsTracker(getContext());
        sessionTracker = new LoginFlowTracker(getContext());
        profileId = ProfileManager.INSTANCE.getMainAccount();
        familyId = ProfileManagerFamily.getLicenseDescription();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order here: the overlay check, then the terms flag is seeded before anything reads it,
        // then connectivity reports start feeding isConnected.
        seamlessPresenter = new CustomerPresenter(requireContext(), this);
        this.checkOverlayPermission();
        ensurePermissionTerms();
        observeConnectivity();
        // the terms' acceptance arrives as an event (onEvent), posted while the terms screen is in front
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_autenticacao_seamless, container, false);

        // Binding must come before the arguments are read, because tvMsisdnMessage is written just
        // below.
        ButterKnife.bind(this, view);

        loadInterventionModule();

        if (this.getArguments() != null) {
            // Without arguments, msisdn stays null and no message text is set.
            msisdn = this.getArguments().getString("msisdn");
            tvMsisdnMessage.setText(getResources().getString(R.string.seamless_msisdn_message, formatMsisdn(msisdn)));
            loadDeeplinkOrigin();
        }

        trackAppOpeningTime();
        // The login trackers are created only here; the login paths that record failures or
        // success use them.
        initTrackers();
        return view;
    }

    public void onEvent(SeamlessTermsAcceptanceEvent event) {
        // Acceptance starts autoLogin directly, without popping the fragment. Refusal disables
        // back and hands off through finishLogin.
        if (event.getAccepted())
            performSeamlessLogin();
        else {
            ((SplashScreenActivity) requireActivity()).setBackDisabled(true);
            this.appStarter.finishLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener is set again on each resume. A pending AppUtils2.deeplinkPath sends the
        // user straight to traditional login.
        setupBackKeyListener(this);

        if (!TextUtils.isEmpty(AppUtils2.deeplinkPath)) {
            onClickTraditionalAccess();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart posts true and onStop posts false, each with the same lazily created snackbar
        // view.
        snackbarView = getOrCreateSnackbar();
        EventBus.getDefault().post(new SnackbarViewForegroundChangeEvent(true, snackbarView));
    }

    @Override
    public void onStop() {
        super.onStop();
        snackbarView = getOrCreateSnackbar();
        EventBus.getDefault().post(new SnackbarViewForegroundChangeEvent(false, snackbarView));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both live-access views are shown only when the module is active; otherwise they keep the
        // layout's visibility.
        if (isLiveTimAccessActive()) {
            tvLiveTimAccessSubTitle.setVisibility(View.VISIBLE);
            buttonLoginWithLiveTim.setVisibility(View.VISIBLE);
        }

        String formattedMsisdn = this.formatMsisdn(msisdn);
        if (!formattedMsisdn.equals("")) {
            if (!ProfileManager.isLiveSegment()) {
                this.setVerifiedPhoneNumber(msisdn);
            }
        }
    }

    public void setAppStarter(LoginPresenter appStarter) {
        this.appStarter = appStarter;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public final boolean canAutoLogin() {
        // Auto login needs both the accepted-terms flag and AppFlag to be true.
        return permissionRepository.get() && AppFlag.getFlag();
    }

    public final boolean isPasswordForgotActive() {

        Config config = ConfigManager.getInstance(context).getConfig2();
        Module module = config.getModuleByName("user-password-forgot");

        if (module != null && module.isActive()) {

            // The url property is stored for openPasswordForgotPage before true is returned.
            passwordForgotUrl = module.getPropertiesMap().get("url");
            return true;
        }

        return false;
    }

    public final boolean isLiveTimAccessActive() {
        Config config = ConfigManager.getInstance(getContext()).getConfig2();
        Module module = config.getModuleByName("live-tim-access");

        return module != null && module.isActive();
    }

    public final void handleNumberLogin() {
        try {
            // With terms not accepted, the terms screen opens with msisdn parsed as a long. A null
            // number, or one with spaces or a plus sign, throws there; the exception is only
            // logged.
            if (getActivity() != null && !permissionRepository.get()) {
                TermsOfUseNavigator.INSTANCE.openSeamless(
                        requireContext(),
                        Long.parseLong(msisdn)
                );
            } else {
                restartSeamlessFlow();
            }
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    public final void attemptSeamlessLogin() {
        // With terms accepted, both branches restart the flow. For example, terms true and AppFlag
        // false goes through handleNumberLogin to restartSeamlessFlow; the flag only decides
        // whether it is cleared.
        if (canAutoLogin()) {
            restartSeamlessFlow();
            AppFlag.setFlag(false);
        } else {
            handleNumberLogin();
        }
    }

    public final void openPasswordForgotPage() {

        Uri.Builder uriBuilder = UrlUtils.parseUri(passwordForgotUrl).buildUpon();
        // msisdn must be non-null. Only its digits are appended, so "(12) 3456-7890" becomes
        // "1234567890".
        if (!msisdn.isEmpty()) {
            uriBuilder.appendQueryParameter("msisdn", msisdn.replaceAll("[^0123456789]", ""));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uriBuilder.build());

        // The dialog offering the page is shown only when some activity resolves the intent.
        // Otherwise the failed-intent dialog cannot be cancelled and logs out on confirm.
        if ((context != null) && (intent.resolveActivity(context.getPackageManager()) != null)) {
            showBlockedPasswordDialog(intent);
        } else {
            showFailedIntentDialog();
        }

    }

    public final void showFailedIntentDialog() {

        ErrorReporter.INSTANCE.reportCustomEvent("falhaNoLogin", context.getResources().getString(R.string.popup_blocked_password_text_failed_intent), "xFalhaNoLogin");

        AppDialog2.Builder builder = new AppDialog2.Builder(R.string.popup_blocked_password_title, R.string.popup_blocked_password_text_failed_intent);
        trackLoginResult(false, "Login Transparente");
        if (context != null) {
            builder.setActivity((BaseActivity) context)
                    .setIconResid(R.drawable.icn_feedback_alert)
                    .confirmLabel(R.string.popup_blocked_password_button_failed_intent)
                    .setSubtextResid(R.string.popup_blocked_password_subtext_failed_intent)
                    .notCancelable()
                    .setConfirmListener(this::dismissFailedIntentPopup)

                    .build().show(((BaseActivity) context).getSupportFragmentManager().beginTransaction(), "dialogPush");
        }
    }

    public final void trackLoginResult(Boolean result, String flowType) {

        // true maps to "Sucesso" and false to "Falha"; the event carries the tracking id and
        // deeplinkOrigin.
        String status = result ? "Sucesso" : "Falha";

        AnalyticsTracker.getInstance(context).trackDeepLinkEvent("1", "1", flowType, status, deeplinkOrigin, AppUtils2.getTrackingId());
    }

    public final void trackLoginFailure(String flowType) {

        String status = "Falha";
        // Same event as trackLoginResult(false, ...).
        AnalyticsTracker.getInstance(context).trackDeepLinkEvent("1", "1", flowType, status, deeplinkOrigin, AppUtils2.getTrackingId());
    }

    public final void showLoginError(String message) {
        // The message is reported, then put on the activity's shared intent under "errorToast"
        // before logout.
        trackLoginResult(false, "Login Transparente");
        ErrorReporter.INSTANCE.reportCustomEvent("falhaNoLogin", message, "xFalhaNoLogin");
        ((BaseActivity) context).getSharedIntent().putExtra("errorToast", message);
        ((BaseActivity) context).logout(true, true);

    }

    public final void trackAppOpeningTime() {

        long value = PrefsHelper.getLong(context, "KEY_OPENING_APP_TIME");

        // Zero means no start time is pending. After reporting, the value is reset to 0, so each
        // stored start is timed once. A start stored 1200 ms earlier reports 1200.
        if (value != 0) {

            Calendar cal = Calendar.getInstance();
            long displayTime = cal.getTimeInMillis() - value;
            GoogleAnalyticsTracker.getInstance(context).trackTiming("AppValroBex-Processamento", displayTime, "Acionar-Icone-Tela-de-Login-Transparente", "Sucesso");
            PrefsHelper.putLong(context, "KEY_OPENING_APP_TIME", 0L);
        }

    }

    @OnClick(R.id.bt_continue_login_seamless)
    public void onClickContinue() {
        // Taps are ignored while detached or before setAppStarter.
        if (getActivity() != null && appStarter != null) {
            if (isConnected) {
                sendTaggingEvent(getTaggingCategory(), getTaggingAction(), getTaggingLabel());

                // The fully qualified name is needed because the imported AnalyticsTracker is
                // another class.
                analytics.tracking.AnalyticsTracker.getInstance(getContext()).trackEvent("Disparos", "Login:Tim-Inovou", "events_app");

                appStarter.setLoginType(UserType.MSISDN);

                LoginPreferences.saveLoginType(getContext(), UserType.MSISDN);


                ErrorReporter.INSTANCE.reportCustomEvent("msisdn", msisdn, "xMSISDN");
                //Seamless login
                this.attemptSeamlessLogin();
                // Runs after the login attempt has started, and stores the verified number unless
                // the profile is live-segment.
                this.checkProfileAndVerifyNumber();
            } else {
                showSnackbarMessage(getString(R.string.no_internet));
            }
        }
    }


    @OnClick(R.id.bt_fragment_autenticacao_seamless_tim_live)
    public void onClickLiveTimAccess() {
        if (getActivity() != null && appStarter != null) {
            // The fragment is popped, and the CPFCNPJ login type is set on the presenter and saved
            // to preferences, before finishLogin runs.
            FragmentNavigator.popFragment(
                    getActivity(),
                    getId()
            );

            appStarter.setLoginType(UserType.CPFCNPJ);

            LoginPreferences.saveLoginType(getContext(), UserType.CPFCNPJ);

            this.appStarter.finishLogin();

        }
    }

    @OnClick(R.id.bt_continue_login_msisdn)
    public void onClickTraditionalAccess() {
        if (getActivity() != null && appStarter != null) {
            // Also reached through the back key and through a pending deeplink in onResume.
            FragmentNavigator.popFragment(
                    getActivity(),
                    getId()
            );

            appStarter.setLoginType(UserType.MSISDN);

            LoginPreferences.saveLoginType(getContext(), UserType.MSISDN);

            this.appStarter.finishLogin();
        }
    }

    public final void checkOverlayPermission() {
        SharedPreferences prefs = requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE);

        // Asks while "pref" is false. Below Android M the flag is never set, so this check repeats
        // on each create and does nothing.
        if (!prefs.getBoolean("pref", false))
            this.requestOverlayPermission();
    }

}
