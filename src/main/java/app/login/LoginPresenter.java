/*
 * Drives the splash-screen login. It loads the locally held and freshly requested access tokens,
 * loads remote config, verifies the line's MSISDN and validates the loaded profile. It then opens
 * onboarding, tutorial, welcome, main or the customer-group digital home, or falls back to the
 * login screen or a logout. Control passes through callbacks: startLoginFlow requests a token,
 * onTokenLoaded loads config, the config action listener calls onSeamlessLoginResult, the MSISDN
 * checks call setVerified, and setVerified(true) runs finishLogin. State is shared through fields
 * such as accessToken, loginToken, verified and customerGroup, plus preferences and singletons.
 * The context must be a BaseActivity that is also a LifecycleOwner, and several steps cast it to
 * SplashScreenActivity.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.UnitedArch.model.ro.user.RequestMsisdnRestObject;
import com.accenture.valrobex.activities.BaseActivity;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.activities.WelcomeActivity;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.accenture.meutim.oauth.exceptions.AuthenticationException;
import com.flutter.FlutterJava;
import com.google.gson.Gson;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.customer.ActivationStatusEnum;
import com.valrobex.data.entity.customer.CustomerGroup;
import com.lanlevio.module.data.model.customer.CustomerGroupMember;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;
import com.valrobex.essential.cache.hawk.login.entity.repository.LoginAttemptRepositoryCache;
import com.valrobex.essential.cache.hawk.login.entity.repository.LoginAttemptRepositoryCacheImpl;
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository;
import com.valrobex.essential.security.core.model.CryptObject;
import com.valrobex.essential.security.data.manager.encrypter.CryptManager;
import com.valrobex.essential.security.data.manager.prefs.CryptPreferencesManager;
import com.valrobex.feature.tutorial.presentation.view.activity.TutorialLiveActivity;
import com.valrobex.model.profile.enumerator.LineTypeEnum;
import com.valrobex.model.profile.enumerator.SubSegmentEnum;
import com.valrobex.network.connectivity.ConnectivityObserverImpl;
import com.valrobex.presentation.login.view.fragment.AuthenticationSeamlessFragment;
import com.valrobex.tutorial.view.ui.OnboardActivity;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.data.source.remote.URLs;
import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.JsonUtil;

import de.greenrobot.event.EventBus;

import app.business.GroupBusiness;
import app.business.ProfileBusiness;
import app.balancehistory.AccessControl;
import app.balancehistory.AccessTokenManager;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ApiStatusRepository;
import app.balancehistory.ConfigManager;
import app.balancehistory.ThemeManager;
import app.dialog.AppDialog2;
import app.analytics.login.LoginSuccessTracker;
import app.analytics.logintransparent.LoginTransparentTracker;
import app.valrobex.ui.FragmentNavigator;
import app.valrobex.network.EnvironmentConfig;
import app.support.ThemeImageCache;
import app.util.AppUtils2;
import app.util.PrefsHelper;
import app.alerts.listeners.AlertListeners;
import app.alerts.listeners.ListenerRegistry;
import analytics.tracking.GoogleAnalyticsTracker;
import app.auth.session.AccessControlHolder;
import app.auth.session.AccessControlObject;
import app.customergroup.CustomerGroupRepository;
import data.prefs.LoginPreferences;
import app.glassbox.report.ErrorReporter;
import app.identity.UserType;
import app.mapper.AccessTokenMapper;
import app.mapper.ConfigMapper;
import app.mapper.CustomerDomainMapper;
import app.mapper.CustomerGroupMapper;
import app.session.AppConfig2;
import app.session.CustomerSession;
import app.domain.customer.CustomerCoreDomain;
import logging.core.Logger2;
import app.session.state.MainBundle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class LoginPresenter {

    /**
     * Set by onCustomerGroup and read by checkCustomerGroupMember and openDigitalHome, so it stays
     * null until a customer group load succeeds.
     */
    public CustomerGroup customerGroup;
    /**
     * Both trackers are created in initStores, and validateProfile uses them only when
     * seamlessAuthSuccess is true.
     */
    public LoginSuccessTracker profileCache;
    public LoginTransparentTracker loginCache;
    public final Context context;
    /**
     * Its refreshStatus runs in seamlessAuthenticate, and in retryAuthentication when
     * retryStatusApi is set.
     */
    public final ApiStatusRepository authHandler;
    public final CustomerGroupRepository profileService;
    /**
     * Replaced by startLoginFlow, verifyMsisdn and requestMsisdnVerification, so openDigitalHome
     * reads the current token from whichever instance was assigned last.
     */
    public AccessControl verificationService;
    public UserType loginType;
    public Disposable disposable;
    /**
     * Locally held token loaded by startLoginFlow. Its MSISDN feeds both verification calls, and a
     * null value sends onSeamlessLoginResult down the not-connected path.
     */
    public AccessToken accessToken;
    /**
     * Assigned in onTokenLoaded. Its service access token feeds config loading, group token
     * registration and the digital home bundle.
     */
    public AccessToken loginToken; // Token de login
    /**
     * When true, finishLogin stays on the splash screen instead of opening the login screen, and
     * shouldRevoke can request revocation.
     */
    public boolean verified = false;
    public boolean retryStatusApi = false;
    /**
     * Boxed value that validateProfile unboxes; only true triggers the login trackers.
     */
    public Boolean seamlessAuthSuccess = false;
    public String deeplinkOrigin = null;
    public final PermissionTermsOfUseRepository termsRepository = new PermissionTermsOfUseRepository();
    public final LoginAttemptRepositoryCache loginAttemptRepository = new LoginAttemptRepositoryCacheImpl();

    /**
     * Holds the latest value reported by the connectivity observer. proceedFromSplash uses it to
     * choose between the two splash error dialogs.
     */
    public boolean seamlessSuccess = false;

    /**
     * Static, so the openFlutterRoute debounce is shared by all instances; the starting value of 0
     * lets the first call through.
     */
    public static Long lastRouteTime = 0L;

    public LoginPresenter(Context context) {
        this.context = context;
        // Warms the Flutter engine before any repositories or config are created.
        startFlutterSplash();

        authHandler = new ApiStatusRepository(context);
        ConfigManager.getInstance(context).enableLocalConfig();
        profileService = new CustomerGroupRepository(context);
        URLs.INSTANCE.setVERSION_NAME("7.2.39");
        URLs.INSTANCE.setVERSION_CODE(7002390);

        // Casts the context to LifecycleOwner, so construction fails for a context that is not
        // one.
        observeConnectivity();

        initStores();
        // Runs after initStores so the terms flag exists before shouldRevoke can read it.
        ensureTermsStored();

        // The check is needed because greenrobot EventBus throws when the same subscriber is
        // registered twice. Registration is what delivers RequestMsisdnRestObject posts to
        // onEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Error path of the customer group subscription: any failure becomes the retry/cancel login
     * dialog.
     */
    private void onSubscribeError(Throwable throwable) throws Exception {
        showLoginError();
    }

    private void proceedFromSplash() {
        // Error listener of the config load. A true connectivity value shows the
        // version-unavailable dialog, and false shows the no-connection dialog.
        if (seamlessSuccess) {
            ((SplashScreenActivity) context).showVersionUnavailableDialog();
        } else {
            ((SplashScreenActivity) context).showNoConnectionDialog();
        }
    }

    private void setSeamlessSuccess(Boolean success) {
        seamlessSuccess = success;
    }

    /**
     * Confirm action of the login error dialog. It re-shows the app config, refreshes the API
     * status only if retryStatusApi was set, and re-runs routing when on the splash screen.
     */
    private void retryAuthentication() {
        AppConfig2.setVisible(true);
        if (retryStatusApi) {
            authHandler.refreshStatus();
        }
        if (context instanceof SplashScreenActivity) {
            ((SplashScreenActivity) context).routeAfterLookup();
        }
    }

    /**
     * Cancel action of the login error dialog.
     */
    private void finishWithError() {
        ((BaseActivity) context).logout(true, true);
    }

    public void setLoginType(UserType loginType) {
        this.loginType = loginType;
    }

    /**
     * Callback of AccessTokenManager. An event that is not an AccessToken fails the cast and is
     * only logged.
     */
    private void onTokenLoaded(Object event) {
        try {
            loginToken = (AccessToken) event;

            // A null or unfilled token ends at the version-unavailable message dialog, and no
            // config is loaded.
            if (loginToken != null && loginToken.isFilled()) {
                authenticateService(loginToken.getServiceAccessToken());
                ThemeManager.getInstance(context);
                new GroupBusiness(context).registerToken(loginToken.getServiceAccessToken());
                // The flag is raised only after config loading starts and the group token is
                // registered; an exception in between leaves it unset.
                ThemeManager.initialized = true;
            } else {
                ((SplashScreenActivity) context).showVersionUnavailableMessageDialog();
            }
        } catch (Exception exception) {
            Logger2.logException(exception);
        }
    }

    /**
     * Result of checkToken. A null event counts as verified, and Boolean true is reported and then
     * verified. Boolean false or any other non-null object falls through to the refresh-based
     * second check.
     */
    private void onMsisdnVerified(Object event) {
        if (event != null) {
            if ((event instanceof Boolean) && (Boolean) event) {
                ErrorReporter.INSTANCE.reportCustomEvent("msisdn", String.valueOf(accessToken.getMsisdn()), "xMSISDN");
                setVerified(true);
            } else {
                requestMsisdnVerification();
            }
        } else {
            setVerified(true);
        }
    }

    /**
     * Result of refreshToken. Here only Boolean false fails, sending the flow through
     * checkNetworkLogin with verified false, while null or any non-Boolean counts as verified.
     */
    private void onMsisdnVerifiedFallback(Object event) {
        if (event instanceof Boolean) {
            if ((Boolean) event) {
                ErrorReporter.INSTANCE.reportCustomEvent("msisdn", String.valueOf(accessToken.getMsisdn()), "xMSISDN");
                setVerified(true);
            } else {
                setVerified(false);
                checkNetworkLogin();
            }
        } else {
            setVerified(true);
        }
    }

    /**
     * Picks the post-login screen from the "TS" preference, the login type, the segment and the
     * cached theme images; a profile without a valid customer gets the login error dialog.
     */
    public final void routeAfterProfile() {
        if (ProfileManager.INSTANCE.hasValidCustomer()) {

            ThemeManager.getInstance(context).applyTheme();

            // With "TS" false, MSISDN logins and non-live segments go to onboarding, and other
            // logins in a live segment go to the tutorial.
            if (!PrefsHelper.getPrefixedBoolean(context, "TS")) {
                if (UserType.MSISDN.equals(loginType)) {
                    openOnboarding();
                } else {
                    if (ProfileManager.isLiveSegment()) {
                        openTutorial();
                    } else {
                        openOnboarding();
                    }
                }
            } else {
                // With "TS" true, valid theme images lead to welcome or onboarding, while invalid
                // images take the delayed main-screen path.
                if (ThemeImageCache.hasValidImages(context)) {
                    if (((BaseActivity) context).shouldShowWelcomeScreen()) {
                        openWelcome();
                    } else {
                        openOnboarding();
                    }
                } else {
                    scheduleMainScreen();
                }
            }
        } else {
            showLoginError();
        }
    }

    /**
     * showLoginError passes the caught exception's message as the label.
     */
    public final void trackLoginFailure(String label) {
        AnalyticsTracker.getInstance(context.getApplicationContext()).trackLoggedEvent(
                "1",
                "1",
                "Login no APP Manter Me Conectado",
                null,
                "Falha",
                label, null, null, AppUtils2.getSessionId());
    }

    /**
     * The message is stored on the activity's shared intent under "errorToast" before logout(true,
     * true) is called.
     */
    public final void showErrorToast(String message) {
        ((BaseActivity) context).getSharedIntent().putExtra("errorToast", message);
        ((BaseActivity) context).logout(true, true);
    }

    /**
     * When a theme is cached, waits 3000 ms on a Timer thread, clears the theme if its images are
     * no longer valid, then opens welcome or main. Without a cached theme, main opens at once.
     */
    public final void scheduleMainScreen() {
        if (ThemeImageCache.getInstance().getTheme() != null) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cancelling inside the task lets the Timer's thread end after this single
                    // run.
                    timer.cancel();
                    if (!ThemeImageCache.hasValidImages(context)) {
                        ThemeImageCache.getInstance().setTheme(null);
                    }
                    if (((BaseActivity) context).shouldShowWelcomeScreen()) {
                        openWelcome();
                    } else {
                        openMainActivity();
                    }
                }
            }, 3000L);
        } else {
            openMainActivity();
        }
    }

    /**
     * Setting true immediately runs finishLogin; setting false only records the state.
     */
    public void setVerified(boolean verified) {
        this.verified = verified;
        if (verified) {
            finishLogin();
        }
    }

    public void setRetryStatusApi(boolean retryStatusApi) {
        this.retryStatusApi = retryStatusApi;
    }

    /**
     * Null authorization and refresh codes become empty strings. A null token leaves the holder's
     * access control untouched, and any exception is only logged.
     */
    public final void sendTokenToService(AccessToken accessToken) {
        try {
            AccessControlObject tokenControl;
            if (accessToken != null) {
                String authorizationCode = accessToken.getAuthorizationCode() != null ? accessToken.getAuthorizationCode() : "";
                String refreshToken = accessToken.getRefreshToken() != null ? accessToken.getRefreshToken() : "";
                tokenControl = new AccessControlObject(authorizationCode, accessToken.getAccessToken(), refreshToken, "");
            } else {
                tokenControl = null;
            }
            if (tokenControl != null) {
                AccessControlHolder.INSTANCE.setAccessControl(tokenControl);
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    /**
     * Reads the key JSON file, parses it into a CryptObject and saves it in crypt preferences. It
     * then reads the saved value back into CryptManager, so CryptManager holds what was stored.
     * Any exception is only logged.
     */
    public final void loadCryptKeys(Context context) {
        try {
            String json = JsonUtil.readJsonFile(CryptManager.getFileJsonWithSecurityKeys(context));
            CryptPreferencesManager
                .setJson(
                    context,
                    "PREFS_KEY_CRYPT_KEYS",
                    new Gson().fromJson(json, CryptObject.class)
                );

            CryptManager.setCryptObject(
                CryptPreferencesManager.getJson(
                    context,
                    "PREFS_KEY_CRYPT_KEYS",
                    CryptObject.class
                )
            );
        } catch (Exception exception) {
            Logger2.logException(exception);
        }
    }

    /**
     * True only after verification while the stored terms flag is false. ensureTermsStored seeds
     * that flag as false.
     */
    public final boolean shouldRevoke() {
        return this.verified && !this.termsRepository.get();
    }

    /**
     * Loads on the IO scheduler and delivers on the main thread. The disposable is kept so
     * openDigitalHome or openOnboarding can dispose it.
     */
    public final void subscribeCustomerGroup() {
        disposable =
                profileService
                        .loadCustomerGroups()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onCustomerGroup, this::onSubscribeError);
    }

    public final void showLoginError() {
        try {
            AppDialog2.Builder builder = new AppDialog2.Builder(R.string.dialog_title_login,
                    R.string.dialog_message_error_profile_call);

            GoogleAnalyticsTracker.getInstance(context.getApplicationContext()).trackEventWithLabel("AppExample-Login", "Entrar", "Login-FALHA-Profiling");
            // Confirm retries through retryAuthentication and cancel logs out through
            // finishWithError. The dialog is tagged "dialogLogin" and shown only if the fragment
            // manager allows it.
            builder.setActivity((BaseActivity) context)
                    .setConfirmListener(this::retryAuthentication)
                    .cancelLabel(R.string.mensagem_button_cancelar)
                    .setCancelListener(this::finishWithError)
                    .build()
                    .showIfPossible(((BaseActivity) context).getSupportFragmentManager(), "dialogLogin");
        } catch (Exception e) {
            // If building or showing the dialog fails, the failure is tracked and logged, and no
            // dialog appears.
            trackLoginFailure(e.getMessage());
            Logger2.logFormatted("%s%s%s", "DashLogin: ", "Login no APP Manter Me Conectado", e.getMessage());
        }
    }

    public void startFlutterSplash() {
        // The engine id "flutter_engine" is the same one openFlutterRoute builds its routes on.
        new FlutterJava().warmUpEngine(context, "/splash", "flutter_engine");
    }

    /**
     * Loads remote config with three outcomes: success continues in onSeamlessLoginResult, error
     * goes to proceedFromSplash, and the accept listener shows the obsolete-app dialog. The accept
     * reference casts the context to SplashScreenActivity when it is created.
     */
    public final void authenticateService(String token) {
        ListenerRegistry listeners = new AlertListeners();
        listeners.setActionListener(this::onSeamlessLoginResult);
        listeners.setErrorListener(this::proceedFromSplash);
        listeners.setAcceptListener(((SplashScreenActivity) context)::showAppObsoleteDialog);
        ConfigManager.getInstance(context).load(token, listeners);
    }

    /**
     * Passes the login type and, when shouldRevoke holds, a revoke flag, then finishes the current
     * activity.
     */
    public void openLoginScreen() {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("exit", "false");
        intent.putExtra("loginType", loginType);
        if (this.shouldRevoke()) {
            intent.putExtra("revoke", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((BaseActivity) context).finish();
    }

    /**
     * Seamless authentication runs only with an active network that is mobile, or with any active
     * network when the environment is not "PRD2". For example, Wi-Fi under "PRD2" goes to
     * finishLogin, while Wi-Fi under another environment refreshes the profile. Exceptions are
     * only logged.
     */
    public final void checkNetworkLogin() {
        ConnectivityManager cm = null;
        try {

            cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            if (info != null && (info.getType() == ConnectivityManager.TYPE_MOBILE || !EnvironmentConfig.getEnvironment().equals("PRD2"))) {
                startSeamlessAuth();
            } else {
                finishLogin();
            }
        } catch (Exception e) {
            Logger2.tag(LoginPresenter.class.getSimpleName()).log("ERROR SEAMLESS AUTHENTICATION.");
        }
    }

    public final void requestAccessToken() {
        AccessTokenManager.getInstance(context, this::onTokenLoaded).requestToken();
    }

    /**
     * Entry point of the flow. It must run before any step that reads accessToken or
     * verificationService; it clears stored login attempts and loads the deeplink origin before
     * requesting the token.
     */
    public void startLoginFlow() {
        verificationService = AccessControl.createWithoutCallback(context);
        accessToken = verificationService.loadCurrentToken();

        loginAttemptRepository.delete();

        loadDeeplinkOrigin();
        requestAccessToken();
    }

    public final boolean hasAccessToken() {
        return accessToken != null;
    }

    public final void startSeamlessAuth() {
        new ProfileBusiness(context).refreshProfile();
    }

    public final void loadDeeplinkOrigin() {
        String deeplink = SharedPreferencesManager.INSTANCE.getString(context, SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN);
        // With nothing stored, the field is left as it is. A stored value
        // containing "null" becomes "Deeplink", and an empty value stays empty.
        if (deeplink == null) {
            return;
        }
        if (deeplink.isEmpty()) {
            deeplinkOrigin = deeplink;
        } else if (deeplink.contains("null")) {
            deeplinkOrigin = "Deeplink";
        } else {
            deeplinkOrigin = deeplink;
        }
    }

    public final Boolean getSeamlessAuthSuccess() {
        return seamlessAuthSuccess;
    }

    public void setSeamlessAuthSuccess(Boolean seamlessAuthSuccess) {
        this.seamlessAuthSuccess = seamlessAuthSuccess;
    }

    /**
     * Any refresh failure is rethrown as AuthenticationException carrying only the original
     * message.
     */
    public final void seamlessAuthenticate() {
        try {
            authHandler.refreshStatus();
        } catch (Exception e) {
            throw new AuthenticationException(e.getMessage());
        }
    }

    /**
     * Success path of subscribeCustomerGroup; the group is stored before the member check reads
     * it.
     */
    private void onCustomerGroup(CustomerGroup customerGroup) throws Exception {
        this.customerGroup = customerGroup;
        checkCustomerGroupMember();
    }

    /**
     * Finds the member by the stored login, then opens the digital home or logs out with a
     * status-specific message.
     */
    public final void checkCustomerGroupMember() {
        CustomerGroupMember member = customerGroup.findMemberById(LoginPreferences.getLogin(context));
        // By operator precedence, a member passes with status ATIVO, PENDENTE_CANCELAMENTO or
        // SUSPENSO, or with PENDENTE_REMOCAO and a type other than "M". Only the PENDENTE_REMOCAO
        // case reads the type.
        if (member != null && (ActivationStatusEnum.ATIVO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus())) ||
                ActivationStatusEnum.PENDENTE_CANCELAMENTO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus())) ||
                ActivationStatusEnum.PENDENTE_REMOCAO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus())) && !member.getType().equals("M") ||
                ActivationStatusEnum.SUSPENSO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus())))) {
            // The token is stored and Flutter prepared before the home screen opens.
            sendTokenToService(accessToken);
            FlutterJava.prepare(context);
            openDigitalHome();

        } else if (member != null && ActivationStatusEnum.PENDENTE_DESBLOQUEIO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus()))) {
            if (context != null) {
                showErrorToast(context.getResources().getString(R.string.request_pending_message));
            }
        } else if (member != null && ActivationStatusEnum.AGUARDANDO_LIBERACAO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus()))) {
            if (context != null) {
                showErrorToast(context.getResources().getString(R.string.request_waiting_approval_message));
            }

        } else {
            // A member that is missing or has any other status gets the no-digital message.
            if (context != null) {
                showErrorToast(context.getResources().getString(R.string.user_no_digital_message));
            }
        }
    }

    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // SplashScreenActivity.hideProductsError calls this to go on with the login.
        validateProfile();
    }

    /**
     * Second MSISDN check, this time through refreshToken. Its result arrives in
     * onMsisdnVerifiedFallback.
     */
    public final void requestMsisdnVerification() {
        verificationService = AccessControl.create(context, this::onMsisdnVerifiedFallback);
        verificationService.refreshToken(accessToken.getMsisdn());
    }

    /**
     * Success listener of the config load. A stay-connected user with a held token is verified and
     * gets fresh crypt keys; otherwise keep-connected is cleared and the network-based path
     * decides.
     */
    public final void onSeamlessLoginResult() {
        if (LoginPreferences.isStayConnected(context) && hasAccessToken()) {
            verifyMsisdn();

            SharedPreferencesManager.INSTANCE.setBoolean(context, SharedPreferencesEnum.KEY_KEEP_CONNECTED, true);

            // The encrypted key file is deleted before loadCryptKeys rebuilds the keys from the
            // JSON file.
            CryptPreferencesManager.deleteEncryptedFile();
            loadCryptKeys(context);
        } else {
            SharedPreferencesManager.INSTANCE.setBoolean(context, SharedPreferencesEnum.KEY_KEEP_CONNECTED, false);
            // Recording false first makes the later finishLogin, if reached, open the login
            // screen.
            setVerified(false);
            checkNetworkLogin();
        }
    }

    /**
     * Checks the loaded profile in order: valid customer, then active account, then family
     * membership or line type. Each failure ends with a tracked event, where one is sent, and an
     * error logout.
     */
    public final void validateProfile() {

        ProfileManager profileManager = ProfileManager.INSTANCE;
        if (!profileManager.hasValidCustomer()) {
            showErrorToast(context.getResources().getString(R.string.generic));
        } else {
            if (profileManager.isActiveAccount()) {
                // Family members skip the line-type checks and continue through the customer group
                // load.
                if (profileManager.isFamilyMember()) {
                    subscribeCustomerGroup();
                } else if (profileManager.getDisplayName().toLowerCase().contains("casa") ||
                        profileManager.getDisplayName().toLowerCase().contains("fixo")) {
                    GoogleAnalyticsTracker.getInstance(context.getApplicationContext()).trackEventWithLabel("AppExample-Login", "Entrar", "Login-FALHA");
                    showErrorToast(context.getResources().getString(R.string.invalid_line_type));
                } else {
                    if (getSeamlessAuthSuccess()) {
                        loginCache.trackLoginTransparent();
                        profileCache.trackLoginSuccess();
                    }
                    routeAfterProfile();
                }
            } else {
                // Inactive accounts are checked against the CONSUMER subsegment first and the
                // MOBILE line type second.
                if (!SubSegmentEnum.CONSUMER.getValue().equals(profileManager.getAccountStatus())) {
                    GoogleAnalyticsTracker.getInstance(context.getApplicationContext()).trackEventWithLabel("AppExample-Login", "Entrar", "Login-FALHA");
                    showErrorToast(context.getResources().getString(R.string.invalid_subsegment));
                } else {
                    if (!LineTypeEnum.MOBILE.getValue().equals(profileManager.getCustomerTypeOrNull())) {
                        GoogleAnalyticsTracker.getInstance(context.getApplicationContext()).trackEventWithLabel("AppExample-Login", "Entrar", "Login-FALHA");
                        showErrorToast(context.getResources().getString(R.string.invalid_line_type));
                    }
                }
            }
        }
    }

    /**
     * Needs verificationService, loginToken and customerGroup to be set and a numeric stored
     * login; Long.parseLong throws on a non-numeric login.
     */
    public final void openDigitalHome() {

        MainBundle mainBundle = new MainBundle(AccessTokenMapper.toAccessToken(verificationService.loadCurrentToken()),
                AccessTokenMapper.toAccessToken(loginToken), loginToken.getServiceAccessToken(),
                CustomerGroupMapper.toCustomerGroup(customerGroup),
                Long.parseLong(LoginPreferences.getLogin(context)), "ExampleApp/com.example.ExampleApp (Android) build 7.2.39", "7.2.39",
                ConfigMapper.toConfig(ConfigManager.getInstance(context).getValidConfig())
        );

        // The family and core customer domains are set before either screen is launched.
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
        CustomerSession.INSTANCE.setCoreDomain(buildProfile());

        // Onboarding receives the bundle directly, while MainActivity receives it under
        // "KEY_INFO_DIGITAL" along with an authentication flag.
        if (!SharedPreferencesManager.INSTANCE.getBoolean(context, SharedPreferencesEnum.KEY_ONBOARDING_VIEWED)) {
            OnboardActivity.Launcher.start(context, mainBundle, String.valueOf(((BaseActivity) context).getMsisdn()));
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("COMES_FROM_AUTHENTICATION", true);
            intent.putExtra("KEY_INFO_DIGITAL", mainBundle);
            context.startActivity(intent);
        }

        // Ends the customer group subscription before the activity finishes.
        if (disposable != null)
            disposable.dispose();
        ((BaseActivity) context).finish();
    }

    /**
     * EventBus delivery. A new MSISDN is accepted only when none is stored and the trimmed value
     * is 13 characters long; otherwise the login finishes.
     */
    public void onEvent(RequestMsisdnRestObject event) {
        if (TextUtils.isEmpty(AppUtils2.storedMsisdn) && event.getMsisdn() != null && event.getMsisdn().trim().length() == 13) {
            try {
                // Drops non-digits, then the first two characters. For example, "0012345678901"
                // becomes "12345678901". A value with no digits fails at substring, and an
                // unparsable result fails at Long.valueOf; both are caught and logged.
                String msisdn = event.getMsisdn().replaceAll("[^0-9]", "").substring(2);

                LoginPreferences.saveLogin(context, msisdn);
                LoginPreferences.saveSeamlessLogin(context, Long.valueOf(msisdn));
                Bundle bundle = new Bundle();
                bundle.putString("msisdn", msisdn);
                AuthenticationSeamlessFragment authenticationSeamlessFragment = new AuthenticationSeamlessFragment();
                authenticationSeamlessFragment.setAppStarter(this);
                authenticationSeamlessFragment.setContext(context);
                authenticationSeamlessFragment.setArguments(bundle);
                // The fragment gets this presenter as its app starter and is added, or found
                // again, under its tag in the R.id.fundo container.
                FragmentNavigator.addOrFindFragment((BaseActivity) context, "AuthenticationSeamlessFragment", authenticationSeamlessFragment, R.id.fundo);
            } catch (Exception e) {
                Logger2.tag(LoginPresenter.class.getSimpleName()).log("MSISDN inválido.");
            }
        } else {
            finishLogin();
        }
    }

    /**
     * Records which login kind is used for the dashboard message, then continues on the splash
     * screen or falls back to the login screen.
     */
    public void finishLogin() {
        try {
            boolean keepConnected = SharedPreferencesManager.INSTANCE.getBoolean(context, SharedPreferencesEnum.KEY_KEEP_CONNECTED);
            if (keepConnected) {
                SharedPreferencesManager.INSTANCE.setString(context, SharedPreferencesEnum.KEY_DASHBOARD_MESSAGE,
                        "Login no APP Manter Me Conectado|DigitalUserProfile");
            } else {
                SharedPreferencesManager.INSTANCE.setString(context, SharedPreferencesEnum.KEY_DASHBOARD_MESSAGE,
                        "Login Transparente|DigitalUserProfile");
            }
            // Only a verified run on the splash screen continues. It skips the profile, refreshes
            // the API status and re-runs routing.
            if (context instanceof SplashScreenActivity && verified) {
                ((SplashScreenActivity) context).continueWithoutProfile();
                seamlessAuthenticate();
                ((SplashScreenActivity) context).routeAfterLookup();
            } else {
                // Every other case unregisters, clears stay-connected and opens the login screen.
                EventBus.getDefault().unregister(this);
                LoginPreferences.saveStayConnected(context, false);
                openLoginScreen();
            }
        } catch (Exception e) {
            // On failure, the same keep-connected flag picks the log label.
            boolean keepConnected = SharedPreferencesManager.INSTANCE.getBoolean(context, SharedPreferencesEnum.KEY_KEEP_CONNECTED);
            if (keepConnected) {
                Logger2.logFormatted("%s%s%s", "DashLogin: ", "Login no APP Manter Me Conectado", e.getMessage());
            } else {
                Logger2.logFormatted("%s%s%s", "DashLogin: ", "Login Transparente", e.getMessage());
            }
            // All Hawk cache entries are wiped before logout. This path casts the context to
            // SplashScreenActivity.
            ModuleHawk.INSTANCE.deleteAll();
            ((SplashScreenActivity) context).logout(true, true);
        }
    }

    /**
     * First MSISDN check for a stay-connected user. Its result arrives in onMsisdnVerified.
     */
    public void verifyMsisdn() {
        verificationService = AccessControl.create(context, this::onMsisdnVerified);
        verificationService.checkToken(accessToken.getMsisdn());
    }

    public final void openOnboarding() {
        CustomerSession.INSTANCE.setCoreDomain(buildProfile());
        if (!SharedPreferencesManager.INSTANCE.getBoolean(context, SharedPreferencesEnum.KEY_ONBOARDING_VIEWED)) {
            // Unlike openDigitalHome, onboarding starts here without a bundle.
            OnboardActivity.Launcher.start(context, null, String.valueOf(((BaseActivity) context).getMsisdn()));
        } else {
            Intent intent = new Intent(context, com.accenture.valrobex.activities.MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            ((BaseActivity) context).finish();
        }
        // Ends any customer group subscription before the activity finishes.
        if (disposable != null)
            disposable.dispose();
        ((BaseActivity) context).finish();
    }

    /**
     * Unlike the neighboring openers, it does not finish the current activity.
     */
    public final void openTutorial() {
        Intent intent = new Intent(context, TutorialLiveActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the welcome screen without extra flags, then finishes the current activity.
     */
    public final void openWelcome() {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
        ((BaseActivity) context).finish();
    }

    public final void openMainActivity() {
        Intent intent = new Intent(context, com.accenture.valrobex.activities.MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((BaseActivity) context).finish();
    }

    /**
     * Copies the current ProfileManager values and CustomerSession customer info into one domain
     * object, so both must already hold the loaded profile.
     */
    public final CustomerCoreDomain buildProfile() {
        CustomerCoreDomain customerCoreDomain = new CustomerCoreDomain(String.valueOf(ProfileManager.getMsisdn()),
                ProfileManager.getCustomerDocument(), ProfileManager.getPlanId(),
                ProfileManager.getSegmentName(),
                ProfileManager.getPlanGroupId(),
                ProfileManager.getProfileType(),
                ProfileManager.getPlanType(), String.valueOf(ProfileManager.getCustomerNumber()),
                ProfileManager.getCustomerName(),
                ProfileManager.getCustomerCategory(),
                CustomerSession.getCustomerInfo().getName(),
                CustomerSession.getCustomerInfo().getEmail(),
                CustomerSession.getCustomerInfo().getDocument(),
                CustomerSession.getCustomerInfo().getBirthDate(),
                CustomerSession.getCustomerInfo().getGender(),
                CustomerSession.getCachedCode(),
                CustomerSession.getProductCode(),
                CustomerSession.getAccountId());
        return customerCoreDomain;
    }

    public static void openFlutterRoute(Context context, String route) {
        // Ignores repeated calls within 2.5 seconds
        if (SystemClock.elapsedRealtime() - lastRouteTime < 2500L) {
            return;
        }
        // For example, a call at 10000 ms runs and stores 10000, a call at 11200 ms is dropped
        // (1200 < 2500), and a call at 12600 ms runs (2600).
        lastRouteTime = SystemClock.elapsedRealtime();

        // The pending route is set before the activity built for the "flutter_engine" engine is
        // started.
        FlutterJava.setPendingRoute(route, null);
        ContextCompat.startActivity(context,
                FlutterJava.buildRoute(context, "flutter_engine", route).build(context), null);
    }

    public final void observeConnectivity() {
        ConnectivityObserverImpl connectivityObserver = new ConnectivityObserverImpl(context);
        // Each connectivity change updates seamlessSuccess for as long as the context's lifecycle
        // lasts.
        connectivityObserver.observe((LifecycleOwner) context, this::setSeamlessSuccess);
    }

    /**
     * Seeds the terms flag as false only when no value is stored, so an existing value is kept;
     * exceptions are only logged.
     */
    public final void ensureTermsStored() {
        try {
            if (!termsRepository.contains()) {
                termsRepository.add(false);
            }
        } catch (Exception exception) {
            Logger2.logException(exception);
        }
    }

    /**
     * Creates the trackers that validateProfile uses after a seamless login.
     */
    public final void initStores() {
        profileCache = new LoginSuccessTracker(context);
        loginCache = new LoginTransparentTracker(context);
    }
}
