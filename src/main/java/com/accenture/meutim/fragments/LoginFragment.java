/*
 * Runs the sign-in screen, where a user enters a phone number (MSISDN mode) or a CPF/CNPJ document
 * (CPF/CNPJ mode) plus a password. A sign-in request goes through AccessControl, and its answer
 * arrives in onLoginResult. That method stores the login and token, then asks HomePresenter for
 * toggles and customer data. The presenter answers through the BannerView callbacks, and these
 * route to the main screen, the welcome screen, the terms-of-use screens, status dialogs or error
 * dialogs. Forgot-password answers arrive as EventBus events. State shared across the flow
 * includes loginType, the persisted attempt counter and the terms-accepted flag. onCreate must run
 * before onCreateView, because onCreate builds the presenter and repositories that later steps
 * use.
 */
package com.accenture.meutim.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.BaseActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.activities.WelcomeActivity;
import com.accenture.meutim.model.BaseModel;
import com.accenture.valrobex.model.appSetup.Config;
import com.accenture.meutim.model.bannerlogin.BannerLogin;
import com.accenture.meutim.model.forgotPassword.ResponseForgotPassword;
import com.accenture.meutim.model.resetPasswod.ResponseResetPassword;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.meutim.uicomponent.SnackbarView;
import com.accenture.meutim.uicomponent.SnackbarViewForegroundChangeEvent;
import com.accenture.valrobex.util.MaskedEditText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flutter.FlutterJava;
import com.valrobex.core.custom.view.TextViewAlertLogin;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.customer.ActivationStatusEnum;
import com.valrobex.data.entity.customer.CustomerGroup;
import com.lanlevio.module.data.model.customer.CustomerGroupMember;
import com.valrobex.essential.cache.hawk.login.entity.entity.LoginAttempt;
import com.valrobex.essential.cache.hawk.login.entity.repository.LoginAttemptRepositoryCache;
import com.valrobex.essential.cache.hawk.login.entity.repository.LoginAttemptRepositoryCacheImpl;
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository;
import com.valrobex.essential.cache.hawk.updatepassword.repository.UpdatePasswordRepository;
import com.valrobex.feature.welcomenewplan.PlanActivity;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import com.valrobex.model.profile.enumerator.CustomerStatusEnum;
import com.valrobex.model.profile.enumerator.LineTypeEnum;
import com.valrobex.model.profile.enumerator.SubSegmentEnum;
import com.valrobex.network.connectivity.ConnectivityObserverImpl;
import com.valrobex.presentation.login.view.activity.ConvergencyActivity;
import com.valrobex.presentation.login.view.fragment.PasswordExpiredDialog;
import com.valrobex.tutorial.view.ui.OnboardActivity;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import de.greenrobot.event.EventBus;

import app.dialog.AlertInvalidateDataDialogFragment;
import app.dialog.AppDialog2;
import app.dialog.BaseFragment;
import app.legacy.core.model.login.LoginResult;
import app.login.LoginPresenter;
import app.balancehistory.AccessControl;
import app.balancehistory.AccessTokenManager;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ApiStatusRepository;
import app.balancehistory.ConfigManager;
import app.balancehistory.DeepLinkHandler;
import app.balancehistory.ForgotPasswordController;
import app.balancehistory.ThemeManager;
import app.support.LoginCredentials;
import app.support.ThemeImageCache;
import app.valrobex.ui.FragmentNavigator;
import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;
import app.util.AppUtils2;
import app.util.BooleanListener;
import app.ui.helpers.KeyboardObserver;
import app.util.MaskUtils;
import app.util.PrefsHelper;
import app.util.UrlUtils;
import app.analytics.login2.LoginAnalyticsTracker;
import app.analytics.login2.LoginFlowTracker;
import app.session.state.MainBundle;
import app.dashboard.analytics.DashboardAnalytics;
import app.dashboard.analytics.DashboardConfig;
import app.dashboard.analytics.UserConfig;
import firebase.analytics.events.SelectContentTracker;
import app.glassbox.report.ErrorReporter;
import app.report.ReportProvider;
import app.auth.session.AccessControlHolder;
import app.auth.session.AccessControlObject;
import analytics.tracking.GoogleAnalyticsTracker;
import app.permission2.DateUtils;
import app.permission2.DocumentValidator;
import data.prefs.LoginPreferences;
import app.balance2.BalanceLoader;
import app.customergroup.CustomerGroupRepository;
import app.identity.UserType;
import app.mapper.AccessTokenMapper;
import app.mapper.ConfigMapper;
import app.mapper.CustomerDomainMapper;
import app.mapper.CustomerGroupMapper;
import app.validation.type.ValidationType;
import app.flutter.bridge.FlutterBridge;
import plan.model.Intervention;
import app.changepassword.ui.NewPasswordWebviewFragment;
import app.profile3.BannerPresenter;
import app.profile3.BannerView;
import app.profile.presenter2.HomePresenter;
import app.customer.dialog.CustomerStatusDialog;
import remoteconfig.access.RemoteConfigHelper;
import app.session.AppConfig2;
import app.session.CustomerSession;
import app.ui.helpers.CrashReporter;
import app.ui.helpers.ViewUtils;
import app.core.util.CpfValidator;
import app.tim.shared.core.validation.TaxId;
import app.core.util.TaxIdValidatorKt;
import app.nav.termsofuse.TermsOfUseNavigator;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.security.InvalidParameterException;
import java.util.Calendar;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

/**
 * The BannerView callbacks are named after banners, but many of them carry login outcomes. For
 * example, hideBannerError validates the loaded profile, hideBannerProgress routes to the next
 * screen and showBannerProductList handles the product list. Read each body rather than the name
 * before changing a callback.
 */
public class LoginFragment extends BaseFragment implements BannerView {

    /**
     * Holds the string value of Intent.ACTION_VIEW. openCorporateErrorPage and openSmbErrorPage
     * use it to open their redirect pages in a browser.
     */
    private static final String ACTION_CARD_ESIM = "android.intent.action.VIEW";
    /**
     * Selects the form mode and decides which validations, masks and text-watcher branches apply.
     * The "loginType" argument can replace it in onCreate, AppUtils2.savedLoginType can replace it
     * in fillCredentials, and setMsisdnMode and setCpfCnpjMode set it directly.
     */
    public UserType loginType = UserType.MSISDN;
    /**
     * ButterKnife binds these view fields in onCreateView and unbinds them in onDestroyView, which
     * resets them to null. For that reason, code that can run after a delay checks views such as
     * fpass_label or btnLogin for null before using them.
     */
    @Bind(R.id.sv_fragment_login)
    public ScrollView svFragmentLogin;
    @Bind(R.id.rl_login)
    public RelativeLayout rlLogin;
    @Bind(R.id.login_image_container)
    public LinearLayout imageContainer;
    @Bind(R.id.login)
    public MaskedEditText meLogin;
    @Bind(R.id.password)
    public MaskedEditText password;
    @Bind(R.id.forgot_password_label)
    public TextView fpass_label;
    @Bind(R.id.lblAppVersion)
    public TextView lblAppVersion;
    @Bind(R.id.progressBarLoadingOnButton)
    public ProgressBar progressBarLoadingOnButton;
    @Bind(R.id.sign_in_button)
    public Button btnLogin;
    @Bind(R.id.imgTransparent)
    public ImageView imgTransparent;
    @Bind(R.id.text_subtitle_login_description)
    public TextView textDescription;
    @Bind(R.id.cb_stay_connect)
    public CheckBox isStayConnected;
    @Bind(R.id.text_message_error_login)
    public TextViewAlertLogin messageAlertErrorLogin;
    @Bind(R.id.text_message_error_password)
    public TextViewAlertLogin messageAlertErrorPassword;
    @Bind(R.id.view_separator_live_tim)
    public View viewLineSeparatorLiveTim;
    @Bind(R.id.in_fragment_login_form)
    public View includeFragmentLoginForm;
    @Bind(R.id.in_fragment_login_live_footer)
    public View inLiveFooter;
    @Bind(R.id.in_fragment_login_live_header_back)
    public View inHeaderBack;
    @Bind(R.id.vi_fragment_login_live_space)
    public View viLiveSpace;
    @Bind(R.id.tv_without_password)
    public TextView includeFragmentLoginWithoutPassword;
    @Bind(R.id.tv_tim_ultra)
    public TextView includeFragmentLoginLabelLive;
    @Bind(R.id.in_fragment_esim_container)
    public ConstraintLayout includeFragmentLoginCardviewContainer;
    @Bind(R.id.card_view_esim_banner)
    public CardView includeFragmentLoginCardviewBanner;
    @Bind(R.id.tv_subtitle_login_description)
    public TextView msisdnSubtitleLoginDescription;
    @Bind(R.id.in_fragment_login_msisdn_header)
    public View inLoginMsisdnHeader;
    @Bind(R.id.in_fragment_login_msisdn_footer)
    public View inLoginMsisdnFooter;
    @Bind(R.id.logoImage)
    public ImageView logoImage;
    @Bind(R.id.logoImageLive)
    public ImageView logoImageLive;
    @Bind(R.id.image_card_banner_esim)
    public ImageView includeFragmentLoginCardviewBannerUrlImg;
    @Bind(R.id.bt_fragment_login_default_tim_live)
    public Button btnLoginLive;
    @Bind(R.id.card_wifi)
    public RelativeLayout cardWifi;
    /**
     * Handler and runnable pair for the delayed browser launch in showBannerLabel. Both are kept
     * in fields so that onDestroy can remove the pending callback through cancelCallback.
     */
    public Handler secondUrlHandler;
    public Runnable secondUrlRunnable;
    @Bind(R.id.ll_fragment_login_default_main_container)
    public LinearLayout llMainContainer;
    /**
     * The smsSent flag of this fragment decides whether the forgot-password event handlers build a
     * new dialog or leave the current one alone.
     */
    public ForgotPasswordFragment forgotPasswordFragment;
    public LoginAnalyticsTracker loginTracker;
    public LoginFlowTracker loginAnalytics;
    /**
     * Filled asynchronously by onClientTokenReceived after loadAccessToken. buildLoginInfo calls
     * getServiceAccessToken on it, so it must be set before that method runs.
     */
    public AccessToken clientToken;
    /**
     * Sends the password-reset request in onMsisdnTokenResult, using the digits of the login field
     * and a service token requested for that number.
     */
    public ForgotPasswordController tokenStore;
    /**
     * refreshStatus runs after a successful login. It runs again on a profile retry when a
     * "requestStatusApi" error event has set statusApiError.
     */
    public ApiStatusRepository sessionHelper;
    /**
     * Kept so that onDestroy can cancel the pending redirect that scheduleRedirect created.
     */
    public TimerTask redirectTimerTask;
    /**
     * Set to true after hideCardWifi slides the card away. The slide uses fillAfter and leaves the
     * visibility at VISIBLE, so toggleCardWifi has to check this flag, not the visibility, to know
     * the card is off screen.
     */
    public boolean cardWifiHidden = false;
    /**
     * Handler and runnable pair for the delayed browser launch in showBannerText, removed in
     * onDestroy.
     */
    public Runnable urlRunnable;
    public Handler urlHandler;
    public HomePresenter presenter;
    public UpdatePasswordRepository updatePasswordRepository;
    public CustomerGroupRepository customerGroupRepository;
    public CustomerGroup customerGroup;
    public MainBundle digitalInfo;
    public PermissionTermsOfUseRepository termsRepository;
    public SelectContentTracker bannerTracker;
    public LoginAttempt loginAttempt;
    /**
     * attemptCount is the working counter and maxLoginAttempts is the limit. saveLoginAttempt
     * copies both into loginAttempt and persists it through loginAttemptRepository.
     */
    public int attemptCount;
    public long maxLoginAttempts;
    /**
     * Written by the connectivity observer registered in setupConnectivity. While it is false,
     * onClickLogin reports a failure and shows the no-internet message without sending a request.
     */
    public boolean isConnected = false;
    /**
     * loadEsimFlags reads these flags from remote config, and only on API 28 or higher. On older
     * devices they stay false, so showBanner keeps the eSIM banner hidden.
     */
    public boolean containerCardEsimEnabled = false;
    public boolean bannerCardEsimEnabled = false;
    public boolean helpCardEsimEnabled = false;
    /**
     * Handler and runnable pair for onUrlRequestDelayed, removed in onDestroy.
     */
    public Runnable urlRunnableLater;
    public Handler urlHandlerLater;
    public boolean isReady = true;
    @NonNull
    public final SnackbarQueue snackbarHelper = SnackbarQueue.getInstance();
    /**
     * Reset to false in onCreateView, hideBannerError and the login error paths. onResume checks
     * it before re-validating the login button.
     */
    public boolean loginInProgress = false;
    /**
     * Set by the "requestStatusApi" error event. onLoginSuccess reads it to decide whether the
     * status request must be repeated before fetching customer data again.
     */
    public boolean statusApiError = false;
    /**
     * Digits-only copy of the login field, taken on each login click. The failure metrics in
     * onLoginResult parse it with Long.parseLong when it is not empty.
     */
    public String msisdn;
    @NonNull
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The AccessControl created by the latest login click. onDestroy cancels it, and
     * buildLoginInfo reads its current token.
     */
    public AccessControl loginRequest;
    /**
     * Set by onFormTouchValidation when both fields are empty. resetPasswordIconState clears that
     * combined error state once, then resets the flag.
     */
    public boolean invalidFieldsShown = false;
    /**
     * Created lazily by getSnackbarView and added to rlLogin a single time. Because showLoginError
     * assigns it, callers can attach a click listener to it right after showing an error.
     */
    @Nullable
    public SnackbarView snackbarView;
    /**
     * Read from the arguments in onCreate. onViewCreated opens the deep link once, then clears
     * both values so a later view creation does not open it again.
     */
    public boolean shouldOpenCreatePasswordDeeplink = false;
    public String deeplinkPath = null;
    /**
     * Guards initTokenOnce, so the theme is applied at most once per fragment instance.
     */
    public boolean tokenInitialized = false;
    /**
     * Derived in onClickLogin from the stored deep-link origin, then passed to the success and
     * failure login metrics.
     */
    public String originDeeplink = null;
    /**
     * Flipped by togglePasswordShow. setPasswordIconDrawable reads it to choose between plain-text
     * and masked display.
     */
    public boolean passwordShown = false;
    /**
     * customerId and customerToken stay as empty strings until loadProfileIdentity fills them from
     * ProfileManagerFamily. Tracker calls made before that point send empty values.
     */
    public String customerId = "";
    public String customerToken = "";
    /**
     * Cache-backed store of the LoginAttempt record. loadAttemptState reads it in onCreate, and
     * saveLoginAttempt and resetLoginAttempts write it.
     */
    @NonNull
    public final LoginAttemptRepositoryCache loginAttemptRepository = new LoginAttemptRepositoryCacheImpl();

    /**
     * Sets the default attempt limit of 3. loadLoginAttempt may replace it with the remote
     * "changePassword" value during onCreate.
     */
    public LoginFragment() {
        this.maxLoginAttempts = 3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observers use this fragment as their lifecycle owner. They are registered in
        // onCreate, before any view exists, so isConnected is already current when the user can
        // press sign-in.
        setupConnectivity();
        // Removes the stored login and session each time the fragment is created. Later steps,
        // such as openTermsOfUse and checkMemberStatus, read the values that the current login
        // saves.
        LoginPreferences.clearLogin(requireContext());
        LoginPreferences.clearSession(requireContext());
        if (getArguments() != null) {
            // The instanceof test also rejects a missing or null argument, and in that case the
            // MSISDN default stays.
            if (getArguments().getSerializable("loginType") instanceof UserType) {
                loginType = (UserType) getArguments().getSerializable("loginType");
            }
            shouldOpenCreatePasswordDeeplink = getArguments().getBoolean("shouldOpenCreatePasswordDeeplink");
            deeplinkPath = getArguments().getString("deeplinkPath");
        }

        // Must run before any attempt is counted. It creates or refreshes the persisted
        // LoginAttempt record that resetLoginAttempts and onLoginErrorCode later use without a
        // null check.
        this.loadAttemptState();

        customerGroupRepository = new CustomerGroupRepository(requireContext());
        tokenStore = new ForgotPasswordController(requireContext());
        sessionHelper = new ApiStatusRepository(requireContext());
        initTermsRepository();
        // ThemeManager.initialized acts as a one-shot static flag. If it is already set, it is
        // consumed here and no session token is requested. Otherwise loadSession requests a token,
        // and its callback initialises ThemeManager.
        if (!ThemeManager.initialized) {
            loadSession();
        } else {
            ThemeManager.initialized = false;
        }
        // The presenter must exist before onCreateView, which calls presenter.loadBanner right
        // after binding the views.
        createPresenter();
    }

    /**
     * Each call creates a new repository and stores true in it. saveLoginForm calls this before
     * starting the password-reset request.
     */
    public void initUpdatePasswordRepo() {
        updatePasswordRepository = new UpdatePasswordRepository();
        updatePasswordRepository.add(true);
    }

    /**
     * Live users are excluded. For everyone else the success event carries the origin computed in
     * onClickLogin.
     */
    public void sendSuccessMetric() {
        if (!ProfileManager.isLiveTimUser()) {
            AnalyticsTracker.getInstance(requireContext()).trackEventWithStatus("1", "1", "Login no APP", "Sucesso", originDeeplink, AppUtils2.getTrackingData());
        }
    }

    public void sendFailureMetric(String source) {
        AnalyticsTracker.getInstance(requireContext().getApplicationContext())
                .trackLoggedEvent("1",
                        "3",
                        source,
                        null,
                        "Falha",
                        "ConvergentUserProfile",
                        null,
                        null,
                        AppUtils2.getTrackingData());
    }

    /**
     * Besides the analytics event, this reports the failure to both login trackers. Like the
     * success metric, it skips live users.
     */
    public void sendFailureEvent() {
        if (!ProfileManager.isLiveTimUser()) {

            AnalyticsTracker.getInstance(requireContext()).trackEventWithStatus("1",
                    "1",
                    "Login no APP",
                    "Falha",
                    originDeeplink, AppUtils2.getTrackingData());
            loginTracker.trackLoginFailure(customerId, customerToken);
            loginAnalytics.trackLoginFailure(customerId);
        }
    }

    public void sendFailureEventLabel(String item, String error) {
        AnalyticsTracker.getInstance(requireContext().getApplicationContext())
                .trackLoggedEvent("1",
                        "1",
                        item,
                        null,
                        "Falha",
                        error,
                        null,
                        null,
                        AppUtils2.getTrackingData());
    }

    /**
     * Same failure event as sendFailureEventLabel, with the numeric login attached. The item
     * argument is not used; the event name is fixed to "Login no APP".
     */
    public void sendMsisdnFailure(String item, String error, Long msisdn) {
        AnalyticsTracker.getInstance(requireContext().getApplicationContext())
                .trackEventForMsisdn("1",
                        "1",
                        "Login no APP",
                        null,
                        "Falha",
                        error,
                        null,
                        null,
                        AppUtils2.getTrackingData(),
                        msisdn);
    }

    /**
     * The token arrives later in onClientTokenReceived. validateProfile calls this for family
     * members before loadCustomerGroup, because the member flow builds a MainBundle from
     * clientToken.
     */
    public void loadAccessToken() {
        AccessTokenManager.getInstance(requireContext(), this::onClientTokenReceived).requestToken();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        // the forgot-password answers arrive as events (onEvent) until onDestroyView
        EventBus.getDefault().register(this);

        // The banner result comes back through showBanner. That method shows the card only when
        // the eSIM flags read just below are also true.
        presenter.loadBanner();
        if (Build.VERSION.SDK_INT >= 28) {
            loadEsimFlags();
        }

        // The argument is checked for presence before it is read, so a missing key does not show
        // the convergency error dialog.
        if (getArguments() != null
                && getArguments().get("showConvergencyErrorDialog") != null
                && getArguments().getBoolean("showConvergencyErrorDialog")) {
            showBannerError();
        }
        setupTextWatchers();
        // Starts each new view in the idle state, so the onResume check that follows re-validates
        // the login button.
        loginInProgress = false;

        btnLoginLive.setEnabled(true);
        // Must run before updateLoginMode. showLiveTimLogin calls
        // loginTracker.trackLoginScreenView, which would fail on a null tracker.
        initLoginRepositories();
        updateLoginMode();

        // An "errorToast" argument is shown through showLoginError as a snackbar, which also
        // resets the form to its idle state.
        showErrorToast(getArguments());
        if (lblAppVersion != null) {
            lblAppVersion.setText(getString(R.string.version_name_label, ""));
        }
        if (progressBarLoadingOnButton != null) {
            progressBarLoadingOnButton.animate();
        }
        trackOpeningTime();
        KeyboardObserver.observe(requireActivity(), new BooleanListener() {
            @Override
            public void onChanged(boolean isVisible) {
                // The outer isVisible() is Fragment.isVisible, and the parameter isVisible is the
                // keyboard state. Keyboard changes are ignored while the fragment is not visible.
                if (isVisible()) {
                    if (isVisible) {
                        // When the keyboard opens, the visible logo slides up 500 px and fades out
                        // over 300 ms. When the animation ends, the image container is hidden and
                        // the transparent image is shown. In CPF/CNPJ mode the scroll view then
                        // moves down to the bottom of the login field.
                        if (logoImage.getVisibility() == View.VISIBLE)
                            logoImage.animate().translationY(-500).alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if (imageContainer != null)
                                        imageContainer.setVisibility(View.GONE);
                                    if (imgTransparent != null)
                                        imgTransparent.setVisibility(View.VISIBLE);
                                    if (meLogin != null && UserType.CPFCNPJ.equals(loginType))
                                        svFragmentLogin.scrollTo(0, meLogin.getBottom());

                                }
                            });

                        if (logoImageLive.getVisibility() == View.VISIBLE) {

                            logoImageLive.animate().translationY(-500).alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if (imageContainer != null)
                                        imageContainer.setVisibility(View.GONE);
                                    if (imgTransparent != null)
                                        imgTransparent.setVisibility(View.VISIBLE);
                                    if (meLogin != null && UserType.CPFCNPJ.equals(loginType))
                                        svFragmentLogin.scrollTo(0, meLogin.getBottom());

                                }
                            });
                        }
                    } else {
                        // When the keyboard closes, the container comes back first, then the logos
                        // slide and fade back to their rest position. logoImageLive is restored
                        // without a visibility check, unlike logoImage.
                        if (imgTransparent != null)
                            imgTransparent.setVisibility(View.GONE);
                        if (imageContainer != null)
                            imageContainer.setVisibility(View.VISIBLE);

                        if (logoImage.getVisibility() == View.VISIBLE)
                            logoImage.animate().translationY(0).alpha(1).setDuration(300).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);

                                }
                            });
                        logoImageLive.animate().translationY(0).alpha(1).setDuration(300).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                            }
                        });

                    }
                }
            }
        });
        Config appConfig = ConfigManager.getInstance(requireContext()).getConfig();

        if (appConfig != null) {
            com.accenture.valrobex.model.appSetup.Module intervetionModule = appConfig.getModuleByName("intervention");
            // The intervention data loads only when all of these hold: the module is active; its
            // DDD list is empty or contains the prefix from getDddPrefix; its retire date is not
            // in the past; it is active for the current plan and identification number; and the
            // profile has the company flag. If the saved number is not 11 digits, the prefix is
            // "", so a non-empty DDD list fails the check.
            if (intervetionModule != null
                    && intervetionModule.isActive()
                    && (intervetionModule.getDddCodsList().isEmpty()
                    || intervetionModule.getDddCodsList().contains(getDddPrefix()))
                    && !DateUtils.isPastDate(intervetionModule.getRetireDate(), "yyyy-MM-dd")
                    && intervetionModule.isActiveWithPlanIds(ProfileManager.getPlanId(), ProfileManager.getIdentificationNumber())
                    && ProfileManager.INSTANCE.hasCompanyFlag())
                presenter.loadEsimData();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The deep link opens only when the create-password flag is set and a path is present.
        // Both values are cleared afterwards.
        if (shouldOpenCreatePasswordDeeplink && !TextUtils.isEmpty(deeplinkPath)) {
            openDeeplink(deeplinkPath);
            shouldOpenCreatePasswordDeeplink = false;
            deeplinkPath = null;
        }
        if (loginType.equals(UserType.CPFCNPJ))
            showLiveTimLogin();
        lblAppVersion.setText(getString(R.string.version_name_label, ""));
    }


    @Override
    public void bindViews() {
        // Reports the login screen name to the screen tracker of the base fragment.
        trackScreen(getString(R.string.screen_name_autenticacao_login));
    }

    @Override
    public void loadContent() {

    }

    public void initLoginRepositories() {
        loginTracker = new LoginAnalyticsTracker(requireContext());
        loginAnalytics = new LoginFlowTracker(requireContext());
        bannerTracker = new SelectContentTracker(requireContext());
    }

    /**
     * Reads the number from the current stored token. The method returns 0 when there is no token
     * or when reading fails, and the failure is recorded. Callers such as getDddPrefix and
     * openTermsOfUse receive that 0.
     */
    public Long getMsisdnLong() {
        long msisdn = 0;
        try {
            BaseModel model = AccessControl.createWithoutCallback(requireContext()).loadCurrentToken();
            if (model != null) {
                msisdn = model.getMsisdn();
                return msisdn;
            }
        } catch (Exception error) {
            CrashReporter.recordException(error);
        }
        return msisdn;
    }

    public void loadProfileIdentity() {
        customerId = ProfileManagerFamily.getCustomerId();
        customerToken = ProfileManagerFamily.getCustomerToken();
    }

    /**
     * Runs after a profile passes validation. For users who are not live users, it loads the
     * family identity first, so the screen-view and form-success events carry real IDs rather than
     * "".
     */
    public void onLoginCleanup() {
        if (!ProfileManager.isLiveTimUser()) {
            loadProfileIdentity();
            loginTracker.trackLoginScreenView(customerId, customerToken);
            loginAnalytics.trackLoginFormSuccess(customerId, customerToken);
        }
    }

    @Override
    public void showBanner(BannerLogin response) {
        // The banner shows only for a non-null response with both the container and the banner
        // remote flags on. Otherwise all three views are hidden.
        if (response != null && containerCardEsimEnabled && bannerCardEsimEnabled) {
            includeFragmentLoginCardviewBanner.setVisibility(View.VISIBLE);
            includeFragmentLoginCardviewContainer.setVisibility(View.VISIBLE);
            includeFragmentLoginCardviewBannerUrlImg.setVisibility(View.VISIBLE);
            loadBannerImage(response);
            setupBannerClick(response);
        } else {
            includeFragmentLoginCardviewContainer.setVisibility(View.GONE);
            includeFragmentLoginCardviewBanner.setVisibility(View.GONE);
            includeFragmentLoginCardviewBannerUrlImg.setVisibility(View.GONE);
        }
    }

    public void setupBannerClick(BannerLogin response) {
        includeFragmentLoginCardviewBanner.setOnClickListener(new View.OnClickListener() {
            // This field initializer runs when the listener is built. The tagging path of
            // component 1 must therefore exist when setupBannerClick is called, not only when the
            // banner is tapped.
            public BannerLogin.MetricsDashboard metricsDashboard = response.components.get(1).banner.tagging.metricsDashboard;

            @Override
            public void onClick(View view) {
                // Opens the banner URL of component 1, sends its GA4 select_content fields, then
                // runs trackBannerClick with the same response.
                LoginPresenter.openFlutterRoute(requireContext(), response.components.get(1).banner.url);
                bannerTracker
                        .trackSelectContent(
                                response.components.get(1).banner.tagging.ga4.selectContent.contentType,
                                response.components.get(1).banner.tagging.ga4.selectContent.etapa,
                                response.components.get(1).banner.tagging.ga4.selectContent.disparos,
                                response.components.get(1).banner.tagging.ga4.selectContent.elemento
                        );
                trackBannerClick(response);
            }
        });
    }

    @Override
    public void showBannerTitle(String url) {
        // Shows the BLOCKED status dialog. Confirm goes to dialOrOpen with the URL as the phone
        // number, and the other action continues the normal routing through hideBannerProgress.
        CustomerStatusDialog.INSTANCE.show(
                (AppCompatActivity) requireActivity(), CustomerStatusEnum.BLOCKED, url, () -> dialBlockedNumber(url), this::hideBannerProgress
        );
    }

    @Override
    public void showBannerText(String url) {
        // Disables the forgot-password label, shows the custom toast and opens the URL 3000 ms
        // later. openUrlInBrowserAfterDelay enables the label again.
        try {
            fpass_label.setEnabled(false);
            showCustomToast();
            urlHandler = new Handler();
            urlRunnable = () -> openUrlInBrowserAfterDelay(url);
            urlHandler.postDelayed(urlRunnable, 3000);
        } catch (Exception error) {
            CrashReporter.recordException(error);
        }
    }

    @Override
    public void showBannerImage(String url) {
        try {
            // Adds the password web view on top of fragmentContainer. A failure is recorded and
            // the current screen stays.
            NewPasswordWebviewFragment fpwebview = new NewPasswordWebviewFragment(url);
            FragmentNavigator.addFragment(requireActivity(), NewPasswordWebviewFragment.Companion.getTAG(), fpwebview, R.id.fragmentContainer);
        } catch (Exception error) {
            CrashReporter.recordException(error);
        }

    }

    @Override
    public void showBannerLink(String url) {
        // Shows the CANCELLED status dialog. Confirm opens the URL in a browser, and the other
        // action logs out and restores the empty form.
        CustomerStatusDialog.INSTANCE.show((AppCompatActivity) requireActivity(), CustomerStatusEnum.CANCELLED, url,

                () -> openBrowserForUrl(url), () -> resetLoginView());

    }

    @Override
    public void showBannerButton(String url) {
        // The expired-password dialog gets this fragment and the update URL. It is shown through
        // the activity's platform fragment manager, not the support manager.
        PasswordExpiredDialog fragPassoword = new PasswordExpiredDialog();
        fragPassoword.setLoginFragment(this);
        fragPassoword.setUpdateUrl(url);
        fragPassoword.show(requireActivity().getFragmentManager(), "PASSWORD_EXPIRED_DIALOG");
    }

    @Override
    public void showBannerLabel(String url) {
        try {
            fpass_label.setEnabled(false);
            showCustomToast();
            secondUrlHandler = new Handler();
            secondUrlRunnable = () -> openUrlInBrowserLater(url);
            // Same delayed launch as showBannerText, but with its own handler pair, so onDestroy
            // can cancel each pending launch on its own.
            secondUrlHandler.postDelayed(secondUrlRunnable, 3000);
        } catch (Exception error) {
            CrashReporter.recordException(error);
        }
    }

    /**
     * Requests a refresh token, publishes the dashboard profile built by buildProfileInfo, marks
     * the banner as clicked, then sends the dashboard event. A failure in the tracking part is
     * only printed.
     */
    public void trackBannerClick(BannerLogin response) {
        new BalanceLoader(requireContext()).requestRefreshToken();
        DashboardAnalytics.INSTANCE.setDashboardConfig(buildProfileInfo());
        BannerLogin.MetricsDashboard metricsDashboard = response.components.get(1).banner.tagging.metricsDashboard;
        try {
            AppConfig2.setBannerClicked(true);
            AnalyticsTracker.getInstance(requireContext())
                    .trackBasicEvent(metricsDashboard.eventCategory,
                            metricsDashboard.eventLabel,
                            metricsDashboard.eventValue,
                            "",
                            "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showBannerLoading() {
        // A full login field means the text length equals the mask length. In that case the fields
        // are disabled and a token is requested for the digits. onMsisdnTokenResult then sends the
        // reset request. Otherwise the forgot-password dialog opens so the user can type a number.
        if (!meLogin.isEmpty() && meLogin.getText().length() == meLogin.getMaskLength()) {
            setFieldsEnabled(false);
            AccessTokenManager.getInstance(requireContext(), this::onMsisdnTokenResult)
                    .requestTokenForMsisdn(Long.parseLong(meLogin.getText().toString().replaceAll("[^0123456789]", "")));
        } else {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(password.getWindowToken(), 0);
            }
            // Clears the typed password before the forgot-password dialog opens over the form.
            password.getText().clear();
            forgotPasswordFragment = new ForgotPasswordFragment();
            forgotPasswordFragment.setSourceFragment(this);
            forgotPasswordFragment.show(requireActivity().getSupportFragmentManager(), "FORGOT_PASSWORD_DIALOG");
            trackScreen(getString(R.string.screen_name_autenticacao_inclusao_telefone));
            GoogleAnalyticsTracker.getInstance(requireContext()).trackEventWithLabel("AppValroBex-Login", "Esqueci-Minha-Senha", "Esqueci-Minha-Senha");
        }
    }

    private void onMsisdnTokenResult(Object token) {

        try {
            // Only an AccessToken result starts the reset request. Any other result, such as an
            // error object or null, shows the registration-error dialog through
            // showForgotPasswordDialog.
            if (token instanceof AccessToken) {
                AccessToken accessToken = (AccessToken) token;
                tokenStore.requestPasswordReset(meLogin.getText().toString().replaceAll("[^0123456789]", ""), accessToken.getServiceAccessToken());

            } else {
                showForgotPasswordDialog();
            }

        } catch (Exception error) {
            CrashReporter.recordException(error);
        }
    }

    @Override
    public void hideBannerLoading() {
        showLoginError(getString(R.string.login_coorporate_profile_error));
        sendFailureEventLabel("Login no APP", "IneligibleProfile");
        // showLoginError has just assigned snackbarView, so it is not null here. Tapping the
        // snackbar opens the corporate redirect page.
        snackbarView.getMainView()
                .setOnClickListener(this::openCorporateErrorPage);
    }

    public void hideCardWifi(View view) {
        cardWifiHidden = true;
        // Slides the card down by its own height over 500 ms. fillAfter keeps it at the end
        // position while its visibility stays VISIBLE.
        TranslateAnimation a = new TranslateAnimation(0, 0, 0, view.getHeight());
        a.setDuration(500);
        a.setFillAfter(true);
        view.startAnimation(a);
    }

    public void showCardWifi(View view) {
        cardWifiHidden = false;
        view.setVisibility(View.VISIBLE);
        // Slides the card up from one height below into place and clears cardWifiHidden, so
        // toggleCardWifi can show it again.
        TranslateAnimation a = new TranslateAnimation(0, 0, view.getHeight(), 0);
        a.setDuration(500);
        a.setFillAfter(true);
        view.startAnimation(a);
    }

    @Override
    public void hideBannerError() {
        try {
            // The EventBus registration from onCreateView is removed here, before routing starts,
            // so forgot-password events no longer reach this fragment. The isRegistered check
            // avoids a second unregister.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            loginInProgress = false;
            // Validates the profile that has loaded, then turns off the keep-connected preference
            // and sends the success tracking. An exception from any of these steps is reported and
            // shows the profile-error dialog through showBannerProducts.
            validateProfile();

            SharedPreferencesManager.INSTANCE.setBoolean(requireContext(), SharedPreferencesEnum.KEY_KEEP_CONNECTED, false);

            onLoginCleanup();
            sendSuccessMetric();
        } catch (Exception e) {
            new CrashReporter.ReportBuilder(e)
                    .setCustomKey("xProfileVerificationError", "Erro na verificação de perfil do cliente")
                    .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX).report();
            showBannerProducts();
        }
    }


    @Override
    public void hideBanner() {
        // Starts onboarding with the number held by the host activity, which must be a
        // BaseActivity.
        OnboardActivity.Launcher.start(requireContext(), null, String.valueOf(((BaseActivity) requireContext()).getMsisdn()));
    }

    public void showGenericError() {
        showLoginError(requireContext().getResources().getString(R.string.generic));
        ((BaseActivity) requireContext()).logout(false, true);
    }

    public void validateProfile() {
        ProfileManager profileManager = ProfileManager.INSTANCE;

        // Decision order: the customer must be valid, then active accounts branch on family
        // membership and display name. Inactive accounts are checked for consumer subsegment, then
        // mobile line type. An inactive account that passes both of those checks leaves this
        // method without any action.
        if (!profileManager.hasValidCustomer()) {
            showGenericError();
        } else if (profileManager.isActiveAccount()) {
            // Family members need both the client token and the customer group, so both requests
            // start here. checkMemberStatus continues once the group arrives.
            if (profileManager.isFamilyMember()) {
                loadAccessToken();
                loadCustomerGroup();
            } else if (profileManager.getDisplayName().toLowerCase().contains("casa") ||
                    profileManager.getDisplayName().toLowerCase().contains("fixo")) {
                // A display name containing "casa" or "fixo" in any letter case is rejected. For
                // example, "Fixo Empresa" becomes "fixo empresa", which matches, so the
                // invalid-line-type error shows and the user is logged out.
                showLoginError(requireContext().getResources().getString(R.string.invalid_line_type));
                ((BaseActivity) requireContext()).logout(false, true);
            } else {
                startLoginFlow();
            }
        } else if (!SubSegmentEnum.CONSUMER.getValue().equals(profileManager.getAccountStatus())) {
            showLoginError(requireContext().getResources().getString(R.string.invalid_subsegment));
            ((BaseActivity) requireActivity()).logout(false, true);
        } else if (!LineTypeEnum.MOBILE.getValue().equals(profileManager.getCustomerTypeOrNull())) {
            showLoginError(requireContext().getResources().getString(R.string.invalid_line_type));
            ((BaseActivity) requireContext()).logout(false, true);
        }
    }

    public void startLoginFlow() {
        initTokenOnce();
        // Applies the theme once. With valid cached theme images the flow routes at once;
        // otherwise it waits up to 3 s through scheduleRedirect.
        if (ThemeImageCache.hasValidImages(requireContext())) {
            hideBannerProgress();
        } else {
            scheduleRedirect();
        }
    }

    public void scheduleRedirect() {
        // The daemon timer does not keep the process alive. The task cancels the timer, clears the
        // theme if the images are still missing, then routes through hideBannerProgress on the
        // timer thread.
        Timer timer = new Timer(true);
        redirectTimerTask = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (!ThemeImageCache.hasValidImages(requireContext())) {
                    ThemeImageCache.getInstance().setTheme(null);
                }
                hideBannerProgress();
            }
        };
        timer.schedule(redirectTimerTask, 3000);
    }

    public void cancelTimerTask(TimerTask timerTaskDownloadImage) {
        if (timerTaskDownloadImage != null) {
            timerTaskDownloadImage.cancel();
        }
    }


    public void loadCustomerGroup() {
        // The group loads on the io scheduler and the result is delivered on the main thread. The
        // subscription is added to disposables so that onDestroy can drop it.
        Disposable subscription = customerGroupRepository
                .loadCustomerGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCustomerGroupLoaded, this::onCustomersFetchError);

        disposables.add(subscription);
    }

    private void onCustomerGroupLoaded(@NonNull CustomerGroup customerGroup) throws Exception {
        this.customerGroup = customerGroup;
        checkMemberStatus();
    }

    /**
     * The failure is reported with a custom key, then the profile-error dialog offers a retry.
     */
    private void onCustomersFetchError(Throwable throwable) throws Exception {
        new CrashReporter.ReportBuilder(throwable)
                .setCustomKey("xFetchCustomersError", "Erro ao buscar clientes")
                .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX)
                .report();
        showProfileError();
    }

    public void checkMemberStatus() throws Exception {
        // The member is looked up by the login saved in onLoginResult. When no member matches, the
        // final else shows the no-digital message.
        CustomerGroupMember member = customerGroup.findMemberById(String.valueOf(LoginPreferences.getLogin(requireContext())));
        // Members with status ATIVO, PENDENTE_CANCELAMENTO, PENDENTE_REMOCAO or SUSPENSO are let
        // in. PENDENTE_DESBLOQUEIO and AGUARDANDO_LIBERACAO each get their own message, and any
        // other status gets the no-digital message.
        if (member != null && (ActivationStatusEnum.ATIVO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus()))
                || ActivationStatusEnum.PENDENTE_CANCELAMENTO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus()))
                || ActivationStatusEnum.PENDENTE_REMOCAO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus()))
                || ActivationStatusEnum.SUSPENSO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus()))
                || ActivationStatusEnum.PENDENTE_REMOCAO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus())) && !member.getType().equals("M"))) {
            ProfileManagerFamily.setCustomerFamily(CustomerDomainMapper.createCustomerFamily());

            // With the terms accepted, the digital main screen opens. Otherwise the family
            // tutorial opens with the same bundle, and the form fields are cleared.
            if (termsRepository.get()) {
                openDigitalMain();
            } else {
                TermsOfUseNavigator.INSTANCE.openTutorialFamily(requireContext(), buildLoginInfo());
                showLiveTimLabels();
            }

            // The bridge is initialised before the core profile and the family profile are sent to
            // it, in that order.
            FlutterJava.init(requireContext());
            FlutterBridge.Companion.sendUserProfile(CustomerSession.INSTANCE.getCoreDomain());
            FlutterBridge.Companion.sendUserProfile(CustomerDomainMapper.createCustomerFamily());
        } else if (member != null && ActivationStatusEnum.PENDENTE_DESBLOQUEIO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus()))) {
            showLoginError(requireContext().getResources().getString(R.string.request_pending_message));
        } else if (member != null && ActivationStatusEnum.AGUARDANDO_LIBERACAO.equals(ActivationStatusEnum.get(member.getMemberActivationStatus()))) {
            showLoginError(requireContext().getResources().getString(R.string.request_waiting_approval_message));
        } else {
            showLoginError(requireContext().getResources().getString(R.string.user_no_digital_message));
        }
    }

    @Override
    public void showBannerProductList(@NonNull CustomerProductsDomain response) {
        if (termsRepository.get()) {
            // When the terms are accepted, a single customer is selected directly. A list of zero
            // or more than one customer opens the selection screen, clears the task and finishes
            // this activity. When the terms are not accepted, the whole response goes to
            // onProductSelected.
            if (response.getCustomers().size() == 1) {
                CustomerDomain customer = response.getCustomers().get(0);
                presenter.onCustomerSelected(customer);
            } else {
                Intent intent = new Intent(requireActivity(), ConvergencyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                requireActivity().finish();
            }
        } else {
            presenter.onProductSelected(response);
        }
    }

    public void openDigitalMain() {
        // The intent carries the bundle from buildLoginInfo, so loginRequest and clientToken must
        // both be set before this runs. The flags clear the task so that Back does not return to
        // the login screen.
        Intent intent = new Intent(requireActivity(), com.accenture.valrobex.activities.MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("KEY_INFO_DIGITAL", buildLoginInfo());
        intent.putExtra("COMES_FROM_AUTHENTICATION", true);
        requireActivity().startActivity(intent);
    }

    @Override
    public void showBannerProducts() {
        showProfileError();
    }

    @Override
    public void showBannerNotice(String url) {
        CustomerStatusDialog.INSTANCE.show(
                (AppCompatActivity) requireActivity(),
                CustomerStatusEnum.SUSPENDED, url,

                () -> dialSuspendedNumber(url),

                this::hideBannerProgress);
    }

    @Override
    public void showBannerError() {
        // Sends the failure metric and reports, then resets the form, logs out and shows a dialog
        // that has only a close button.
        sendFailureMetric("Login no APP");
        ErrorReporter.INSTANCE.reportCustomEvent(
                "falhaNoLogin",
                getResources().getString(R.string.convergency_no_product_message),
                "xFalhaNoLogin"
        );
        loginTracker.trackLoginFailure(customerId, customerToken);
        loginAnalytics.trackLoginFailure(customerId);
        setLoginLoading(progressBarLoadingOnButton, btnLogin, meLogin, password, isStayConnected, 2, fpass_label);

        if (btnLogin != null) {
            btnLogin.setEnabled(true);
        }
        ((BaseActivity) requireActivity()).logout(false, true);

        new AppDialog2.Builder(R.string.convergency_no_product_title, R.string.convergency_no_product_message)
                .setActivity((BaseActivity) requireContext())
                .hideConfirm()
                .cancelLabel(R.string.mensagem_button_fechar)
                .build()
                .showIfPossible(((BaseActivity) requireContext()).getSupportFragmentManager(), "dialogConvergencyNoProductError");
    }

    private void dialBlockedNumber(String number) {
        dialOrOpen(number);
    }

    private void dialSuspendedNumber(String number) {
        dialOrOpen(number);
    }

    public void dialOrOpen(String number) {
        // After acceptance, with a number, the main screen and the dialer start as a two-intent
        // stack with the dialer on top, then this activity finishes. With a null number, normal
        // routing continues. Before acceptance, the terms screen opens first, then the dialer if
        // there is a number.
        if (termsRepository.get()) {
            if (number != null) {
                Intent intent = new Intent(requireActivity(), MainActivity.class);
                intent.putExtra("msisdn", LoginPreferences.getLogin(requireActivity()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // Builds a "tel:" URI from the number. For example, "1058" becomes "tel:1058",
                // which ACTION_DIAL shows in the dialer without placing the call.
                callIntent.setData(Uri.parse("tel:".concat(number)));
                Intent[] intents = {intent, callIntent};
                requireActivity().startActivities(intents);
                requireActivity().finish();

            } else {
                hideBannerProgress();
            }
        } else {
            openTermsOfUse();
            if (number != null) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:".concat(number)));
                requireActivity().startActivity(callIntent);
            }
        }
    }

    @Override
    public void hideBannerProgress() {
        // Users who accepted the terms go to the welcome screen when the activity asks for it,
        // otherwise to the main screen. Other users have their fields cleared and see the terms of
        // use.
        if (termsRepository.get()) {
            if (((BaseActivity) requireContext()).shouldShowWelcomeScreen()) {
                openWelcome();
            } else {
                openMainActivity();
            }
        } else {
            showLiveTimLabels();
            openTermsOfUse();
        }
    }

    private void openBrowserForUrl(String url) {
        openBrowserUrl(url);
    }

    public void openBrowserUrl(String url) {
        if (url != null) {
            try {
                // The main selector with CATEGORY_APP_BROWSER targets a browser app rather than
                // any app that can handle the URL. A failure to start it shows a long toast.
                Intent browser = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                browser.setData(UrlUtils.parseUri(url));
                startActivity(browser);
            } catch (Exception e) {
                Toast.makeText(
                        getContext(),
                        getString(R.string.unable_to_access_the_requested_page),
                        Toast.LENGTH_LONG
                ).show();
            }
            ((BaseActivity) requireActivity()).logout(false, true);
            setLoginLoading(progressBarLoadingOnButton, btnLogin, meLogin, password, isStayConnected, 2, fpass_label);
            updateLoginMode();
            updateLoginMode();
        } else {
            openMainActivity();
        }
    }

    /**
     * Logs out, then puts the form back to its idle, enabled state.
     */
    private void resetLoginView() {
        ((BaseActivity) requireActivity()).logout(false, true);
        setLoginLoading(progressBarLoadingOnButton, btnLogin, meLogin, password, isStayConnected, 2, fpass_label);
        updateLoginMode();
    }

    public void loadSession() {
        AccessTokenManager.getInstance(requireContext(), this::onAccessTokenReceived).requestToken();
    }

    private void onAccessTokenReceived(Object token) {
        try {
            // Only a real AccessToken triggers ThemeManager.getInstance. Other results are
            // ignored.
            if (token instanceof AccessToken) {
                ThemeManager.getInstance(requireContext());
            }
        } catch (Exception error) {
            CrashReporter.recordException(error);
        }
    }

    private void onClientTokenReceived(Object token) {
        try {
            if (token instanceof AccessToken) {
                clientToken = (AccessToken) token;
            }
        } catch (Exception e) {
            new CrashReporter.ReportBuilder(e)
                    .setCustomKey("xClientCredentialError", "Erro ao obter o basic token do app")
                    .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX).report();
        }
    }

    public void fetchCustomerProfile() {
        try {
            // Starts the toggle load. An exception here is recorded and falls back to the
            // profile-error dialog, which offers a retry.
            presenter.loadToggles();

        } catch (Exception error) {
            CrashReporter.recordException(error);
            showProfileError();
        }
    }

    public void fetchCustomerData() {
        try {
            // MSISDN logins load a single customer. Other login types load the product list.
            if (loginType.equals(UserType.MSISDN)) {
                presenter.loadCustomer();
            } else {
                presenter.loadProducts();
            }
        } catch (Exception error) {
            new CrashReporter.ReportBuilder(error)
                    .setCustomKey("xFetchCustomerDataError", "Erro ao buscar dados do cliente")
                    .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX).report();
            showProfileError();
        }
    }

    public void openDeeplink(String url) {
        presenter.openUrl(url);
    }

    public void showCustomToast() {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflates the custom toast, shows its plain-text line and hides the image line. It is
        // displayed vertically centered for the long duration.
        View toastLayout = inflater.inflate(R.layout.custom_toast, (ViewGroup)
                requireActivity().findViewById(R.id.toast_linear));
        TextView toastImageText = toastLayout.findViewById(R.id.toast_image_text);
        TextView toastSimpleText = toastLayout.findViewById(R.id.toast_simple_text);
        toastImageText.setVisibility(View.GONE);
        toastSimpleText.setVisibility(View.VISIBLE);
        Toast toast = new Toast(requireActivity().getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        toast.show();
    }

    @OnClick(R.id.sign_in_button)
    public void onClickLogin() {

        InputMethodManager imm;
        // Stores the message that the dashboard reads for this login path.
        SharedPreferencesManager.INSTANCE.setString(requireContext(), SharedPreferencesEnum.KEY_DASHBOARD_MESSAGE, "Login no App|DigitalUserProfile");
        // Keeps only the digits of the masked field. For example, "(11) 98765-4321" becomes
        // "11987654321".
        msisdn = this.meLogin.getText().toString().replaceAll("[^0123456789]", "");
        String deeplinkOrigin = SharedPreferencesManager.INSTANCE.getString(requireContext(), SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN);
        if (loginType.equals(UserType.CPFCNPJ)) {
            // In CPF/CNPJ mode the digits must pass the tax ID or the CPF validator. Otherwise a
            // snackbar appears and the method returns before any tracking or network work.
            if (!TaxIdValidatorKt.isValid(new TaxId(msisdn)) && !CpfValidator.INSTANCE.isValid(msisdn)) {
                showSnackbarError(requireContext().getResources().getString(R.string.cpf_cnpj_invalido_titulo), requireContext().getResources().getString(R.string.cpf_cnpj_invalido_mensagem));
                return;
            }
        }
        // A missing stored origin is handled the same as an empty one.
        if (deeplinkOrigin == null) deeplinkOrigin = "";
        // An empty origin stays empty and any origin containing "null" becomes "Deeplink". For
        // example, "nullpush" is reported as "Deeplink", while "push" is kept as is.
        if (deeplinkOrigin.isEmpty()) {
            originDeeplink = deeplinkOrigin;
        } else if (deeplinkOrigin.contains("null")) {
            originDeeplink = "Deeplink";
        } else {
            originDeeplink = deeplinkOrigin;
        }
        ErrorReporter.INSTANCE.reportCustomEvent("msisdn", meLogin.getText().toString(), "xMSISDN");
        loginTracker.trackLoginFormSuccess(customerId, customerToken);

        // Records when the form was submitted, under the form-time key.
        PrefsHelper.putLong(requireContext(), "KEY_OPENING_FORM_LOGIN_TIME", Calendar.getInstance().getTimeInMillis());

        imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(password.getWindowToken(), 0);
        }
        // Offline clicks send the failure metrics and show the no-internet message without
        // starting a request.
        if (isConnected) {
            // Both mode setters cap the password at 4 characters, and isPasswordValid needs at
            // least 4. A value longer than 4 does not start a login; it opens the expired-password
            // page for the digits.
            if (password.length() > 4) {
                presenter.openExpiredPasswordPage(this.meLogin.getText().toString().replaceAll("[^0123456789]", ""));
            } else {
                setLoginLoading(progressBarLoadingOnButton, btnLogin, meLogin, password, isStayConnected, 1, fpass_label);
                btnLogin.setEnabled(false);
                // Puts the form in the loading state and disables the button. The request then
                // sends the raw masked login, the password, the mode and the stay-connected
                // choice, and its answer comes back in onLoginResult.
                loginRequest = AccessControl.create(requireContext(), this::onLoginResult);
                loginRequest.login(new LoginCredentials(meLogin.getText().toString(), password.getText().toString(), loginType), this.isStayConnected.isChecked());
            }
        } else {
            sendFailureEvent();
            GoogleAnalyticsTracker.getInstance(requireContext().getApplicationContext()).trackEventWithLabel("AppValroBex-Login", "Entrar", "Login-FALHA");
            showLoginError(requireContext().getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Null deeplink values become "". The pending link or push is not handled here: the login page is no main screen.
     */
    public void initAnalytics() {
        // Clears null deep-link values to "" so that later string use does not fail on null.
        if (AppUtils2.deeplinkAction == null) {
            AppUtils2.deeplinkAction = "";
        }
        if (AppUtils2.deeplinkData == null) {
            AppUtils2.deeplinkData = "";
        }
        // MainActivity.onCreate opens it once the user has signed in.
    }

    public void showLoginError(String error) {
        ErrorReporter.INSTANCE.reportCustomEvent(
                "falhaNoLogin",
                error,
                "xFalhaNoLogin"
        );
        setLoginLoading(progressBarLoadingOnButton,
                btnLogin,
                meLogin,
                password,
                isStayConnected,
                2,
                fpass_label);

        snackbarView = getSnackbarView();
        // The message goes through the shared snackbar queue and stays for 5000 ms. The form is
        // reset to idle beforehand, so the user can edit and retry.
        snackbarHelper.enqueue(snackbarView, new SnackbarMessage2(error, null, 1, 5000L));
        if (btnLogin != null) {
            btnLogin.setEnabled(true);
        }
    }

    public void showSnackbarError(String title, String message) {
        // Queues a title and message pair for 5000 ms without changing the form state.
        snackbarView = getSnackbarView();
        snackbarHelper.enqueue(snackbarView, new SnackbarMessage2(title, message, 1, 5000L));
    }

    public void onUrlRequestDelayed(String url) {
        fpass_label.setEnabled(false);
        showCustomToast();
        urlHandlerLater = new Handler();
        // A third delayed launch with its own handler pair, so onDestroy can cancel it separately.
        urlRunnableLater = () -> openUrlInBrowser(url);
        urlHandlerLater.postDelayed(urlRunnableLater, 3000);
    }

    private void openUrlInBrowserAfterDelay(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, UrlUtils.parseUri(url));
        // The intent starts only if an app can handle it, so a missing handler does nothing. The
        // label is enabled again in both cases. The null check covers a view that was unbound
        // during the 3 s delay.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
        if (fpass_label != null) {
            fpass_label.setEnabled(true);
        }
    }

    private void openUrlInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, UrlUtils.parseUri(url));
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
        if (fpass_label != null) {
            fpass_label.setEnabled(true);
        }
    }

    private void openUrlInBrowserLater(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, UrlUtils.parseUri(url));
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
        if (fpass_label != null) {
            fpass_label.setEnabled(true);
        }
    }

    public void openMainActivity() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("msisdn", ProfileManager.getMsisdn());
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Attempts are reset only when the main screen can actually start. The activity finishes
        // in both cases.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            resetLoginAttempts();
            startActivity(intent);
        }
        requireActivity().finish();
    }

    public void setLoginLoading(ProgressBar progressBarLoadingOnButton, Button btnLogin, MaskedEditText meLogin, EditText password, CheckBox isStayConnected, int type, TextView fpass_label) {
        try {
            // Type 2 restores the idle form, type 1 shows the spinner, blanks the button text and
            // locks the inputs, and any other value does nothing. The enabled state of the button
            // is left to the caller.
            if (type == 2) {
                if (progressBarLoadingOnButton != null) progressBarLoadingOnButton.setVisibility(View.INVISIBLE);
                if (btnLogin != null) btnLogin.setText(getResources().getString(R.string.action_sign_in));
                if (password != null) password.setEnabled(true);
                if (fpass_label != null) fpass_label.setEnabled(true);
                if (isStayConnected != null) isStayConnected.setEnabled(true);
                if (meLogin != null) meLogin.setEnabled(true);
            } else if (type == 1) {
                if (progressBarLoadingOnButton != null) progressBarLoadingOnButton.setVisibility(View.VISIBLE);
                if (btnLogin != null) btnLogin.setText("");
                if (password != null) password.setEnabled(false);
                if (fpass_label != null) fpass_label.setEnabled(false);
                if (isStayConnected != null) isStayConnected.setEnabled(false);
                if (meLogin != null) meLogin.setEnabled(false);
            }
        } catch (Exception error) {
            CrashReporter.recordException(error);
        }
    }

    public void setFieldsEnabled(boolean enabled) {
        // No null checks here, so this must only run while the views are bound.
        meLogin.setEnabled(enabled);
        password.setEnabled(enabled);
        isStayConnected.setEnabled(enabled);
        btnLogin.setEnabled(enabled);
        fpass_label.setEnabled(enabled);
    }

    public void autoFillLogin() {
        // Passes an empty password. As a result, fillCredentials never performs the automatic
        // click from this path; it only refills the login field.
        fillCredentials(AppUtils2.savedMsisdn, "");

    }

    public void fillFields(String login, String password) {
        if (!TextUtils.isEmpty(login)) {
            meLogin.setText(login);
            MaskUtils.stripSeparators(MaskUtils.stripSeparators(meLogin.getEditableText().toString()));
        }
        // In MSISDN mode the mask is reapplied after the text changes.
        if (loginType.equals(UserType.MSISDN)) {
            meLogin.reloadMask();
        }
        this.password.setText(password);

    }

    public void showKeyboard(MaskedEditText fieldPassword) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(fieldPassword, InputMethodManager.SHOW_IMPLICIT);
    }

    public void focusAndSelect(MaskedEditText fieldPassword) {
        fieldPassword.setFocusable(true);
        fieldPassword.requestFocus();
        fieldPassword.setSelection(fieldPassword.getText().length());
    }

    public void togglePasswordShow(MaskedEditText fieldPassword) {
        try {
            // Flips the visibility flag, redraws the icon with the matching transformation, then
            // moves the cursor to the end.
            passwordShown = !passwordShown;
            setPasswordIconDrawable(fieldPassword, R.drawable.icn_password_padlock);
            focusAndSelect(fieldPassword);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void showForgotPasswordDialog() {
        // A new error dialog is built only when none exists or its SMS was not sent. smsSent is
        // then set back to false, so the next failure shows a dialog again.
        if ((forgotPasswordFragment == null) || (!forgotPasswordFragment.smsSent)) {
            setFieldsEnabled(true);
            forgotPasswordFragment = new ForgotPasswordFragment();
            forgotPasswordFragment.setSourceFragment(this);
            forgotPasswordFragment.showRegistrationError(this);
            trackScreen(getString(R.string.screen_name_autenticacao_inclusao_telefone_erro));
        }
        forgotPasswordFragment.smsSent = false;
    }

    public void setMsisdnText(String msisdnText) {
        meLogin.setText(msisdnText);
        password.setText("");
    }

    public void cancelCallback(Handler second, Runnable secondR) {
        if (second != null) {
            if (secondR != null) {
                second.removeCallbacks(secondR);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while a login is running, so the button state is not recalculated then.
        if (!loginInProgress) {
            validateLoginButton();
        }
        rlLogin.requestFocus();
        // updateLoginMode inside this call clears both fields before fillFields writes the saved
        // number back.
        autoFillLogin();
        // The key listener needs the root view to be focusable in touch mode and focused to
        // receive the Back key. It is set again on every resume.
        setupKeyListener(this);
        setupFocusListeners2();
        initAnalytics();
    }

    public void shakeView(View view) {
        // Moves the view between -10 and +10 px in 30 ms steps, reversing each time. With 5
        // repeats it runs 6 times, about 180 ms in total.
        Animation shake = new TranslateAnimation(-10, 10, 0, 0);
        shake.setDuration(30);
        shake.setRepeatMode(Animation.REVERSE);
        shake.setRepeatCount(5);
        view.startAnimation(shake);
    }

    @NonNull
    public SnackbarView getSnackbarView() {
        // A single SnackbarView is created and attached to rlLogin, then reused by every later
        // error message and by the foreground events.
        if (snackbarView == null) {
            snackbarView = new SnackbarView(requireContext());
            if (rlLogin != null) {
                rlLogin.addView(snackbarView);
            }
        }
        return snackbarView;
    }

    @Override
    public void onStart() {
        super.onStart();
        snackbarView = getSnackbarView();
        // Tells the snackbar system that this view is in the foreground, so queued messages can
        // appear there. onStop sends the matching false event.
        EventBus.getDefault().post(new SnackbarViewForegroundChangeEvent(true, snackbarView));
    }

    @Override
    public void onStop() {
        super.onStop();
        snackbarView = getSnackbarView();
        EventBus.getDefault().post(new SnackbarViewForegroundChangeEvent(false, snackbarView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the running login, drops the group subscription, removes the three delayed
        // browser launches and cancels the redirect timer. After this point, none of their
        // callbacks reaches the destroyed fragment.
        if (loginRequest != null) {
            loginRequest.cancel();
        }
        disposables.clear();
        cancelCallback(secondUrlHandler, secondUrlRunnable);
        cancelCallback(urlHandler, urlRunnable);
        cancelCallback(urlHandlerLater, urlRunnableLater);
        cancelTimerTask(redirectTimerTask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null. Delayed callbacks that touch views must
        // therefore check them for null first.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(RequestCallBackError event) {
        Timber.tag("RequestCallBackError").e(event.getRequestName() + ": Codigo HTTP: " + event.getHttpCode());
        // Failures of either password request show the registration-error dialog. A failure of the
        // status request only sets statusApiError, which a later profile retry reads.
        switch (event.getRequestName()) {
            case "requestForgotPassword":
                showForgotPasswordDialog();
                break;
            case "requestResetPassword":
                showForgotPasswordDialog();
                break;
            case "requestStatusApi":
                statusApiError = true;
                break;
            default:
                break;
        }
    }

    public void onEvent(ResponseForgotPassword event) {
        if (isAdded()) {
            // When attached, the success dialog shows for the typed login unless an SMS was
            // already sent. When not attached, the error dialog path runs. In both branches
            // forgotPasswordFragment is non-null by the last line, so smsSent can be reset safely.
            if ((forgotPasswordFragment == null) || (!forgotPasswordFragment.smsSent)) {
                setFieldsEnabled(true);
                forgotPasswordFragment = new ForgotPasswordFragment();
                forgotPasswordFragment.setSourceFragment(this);
                forgotPasswordFragment.showSuccessDialog(this, meLogin.getText().toString());
                trackScreen(getString(R.string.screen_name_autenticacao_inclusao_telefone_sucesso));
            }
        } else {
            showForgotPasswordDialog();
        }
        forgotPasswordFragment.smsSent = false;
    }

    public void onEvent(ResponseResetPassword event) {
        Timber.tag("RESPONSE").d(event.toString());
        // A response code of "-300" is treated as a failure and goes to the error dialog, like an
        // event that arrives while the fragment is detached.
        if (isAdded() && !event.getResponse().getResponseCode().equals("-300")) {
            if ((forgotPasswordFragment == null) || (!forgotPasswordFragment.smsSent)) {
                setFieldsEnabled(true);
                forgotPasswordFragment = new ForgotPasswordFragment();
                forgotPasswordFragment.setSourceFragment(this);
                forgotPasswordFragment.showSuccessDialog(this, meLogin.getText().toString());
                trackScreen(getString(R.string.screen_name_autenticacao_inclusao_telefone_sucesso));
            }
        } else {
            showForgotPasswordDialog();
        }
        forgotPasswordFragment.smsSent = false;
    }

    @Override
    public BannerPresenter createPresenter() {
        // Stores the new presenter in the field and also returns it.
        return presenter = new HomePresenter(requireContext(), this);
    }

    public void updateLoginMode() {
        // Any mode other than MSISDN shows the CPF/CNPJ (live) form.
        if (loginType.equals(UserType.MSISDN)) {
            showMsisdnLogin();
        } else {
            showLiveTimLogin();
        }
    }

    public void showMsisdnLogin() {
        // The MSISDN header and footer are only changed when the live-access module is active.
        // Otherwise those views keep their current visibility.
        if (isLiveTimEnabled()) {
            this.logoImageLive.setVisibility(View.GONE);
            this.logoImage.setVisibility(View.VISIBLE);
            inLoginMsisdnHeader.setVisibility(View.VISIBLE);
            inLoginMsisdnFooter.setVisibility(View.VISIBLE);
            viLiveSpace.setVisibility(View.GONE);
            msisdnSubtitleLoginDescription.setVisibility(View.GONE);
        }
        fpass_label.setText(R.string.forgot_password_label);
        inLiveFooter.setVisibility(View.GONE);
        inHeaderBack.setVisibility(View.GONE);
        includeFragmentLoginWithoutPassword.setVisibility(View.GONE);
        // Clears both fields, switches the password to a numeric password input, then applies the
        // MSISDN mask and limits.
        meLogin.setText("");
        password.setText("");
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        meLogin.setIcon(R.drawable.icn_cell_icon, false);
        includeFragmentLoginLabelLive.setVisibility(View.GONE);
        setMsisdnMode();
    }

    public boolean isLiveTimEnabled() {

        // Reads the live-access module from the cached config. It counts as enabled only when the
        // module exists and is active.
        com.accenture.valrobex.model.appSetup.Module availableLive = ConfigManager.getInstance(requireContext()).getConfig().getModuleByName("live-tim-access");
        return availableLive != null && availableLive.isActive();

    }

    public void showLiveTimLogin() {
        // Hides the eSIM container and the Wi-Fi card and clears both field errors. The password
        // becomes a text password input, and the screen view is reported before the CPF/CNPJ mask
        // is applied.
        includeFragmentLoginCardviewContainer.setVisibility(View.GONE);
        includeFragmentLoginWithoutPassword.setVisibility(View.GONE);
        includeFragmentLoginLabelLive.setVisibility(View.VISIBLE);
        logoImage.setVisibility(View.GONE);
        logoImageLive.setVisibility(View.VISIBLE);
        inLoginMsisdnHeader.setVisibility(View.GONE);
        inLoginMsisdnFooter.setVisibility(View.GONE);
        cardWifi.setVisibility(View.GONE);
        inLiveFooter.setVisibility(View.VISIBLE);
        inHeaderBack.setVisibility(View.VISIBLE);
        viLiveSpace.setVisibility(View.VISIBLE);
        meLogin.setText("");
        meLogin.requestFocus();
        password.setText("");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        meLogin.setIcon(R.drawable.icn_menu_my_data_disabled, false);
        messageAlertErrorLogin.setError(null);
        messageAlertErrorPassword.setError(null);
        fpass_label.setText(R.string.live_forgot_password);
        loginTracker.trackLoginScreenView(customerId, customerToken);
        setCpfCnpjMode();
    }

    private boolean onBackKeyPressed(View v, int keyCode, KeyEvent event) {
        // The listener consumes every key event, including key-up events and keys other than Back.
        // Back on key-down asks to exit in MSISDN mode, or switches a CPF/CNPJ form back to
        // MSISDN.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loginType.equals(UserType.MSISDN)) {
                ((BaseActivity) requireActivity()).confirmExit();
            } else {
                loginType = UserType.MSISDN;
                showMsisdnLogin();

            }
        }
        return true;
    }

    public void setupKeyListener(Fragment fragment) {
        try {
            // A missing view throws a NullPointerException here, which is recorded and not passed
            // on.
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener((v, keyCode, event) -> onBackKeyPressed(v, keyCode, event));
        } catch (Exception error) {
            CrashReporter.recordException(error);
        }
    }

    public void setCpfCnpjMode() {
        loginType = UserType.CPFCNPJ;
        meLogin.setMaskType(ValidationType.CpfCnpj.getCode());
        // Replaces the first existing filter, so each field must already have at least one input
        // filter. The login field is capped at 18 characters and the password at 4.
        InputFilter[] fArray = meLogin.getFilters();
        fArray[0] = new InputFilter.LengthFilter(18);
        meLogin.setFilters(fArray);
        meLogin.setHint(R.string.prompt_cpfcnpj);
        setLiveTimLabels();
        viewLineSeparatorLiveTim.setVisibility(View.VISIBLE);
        fArray = password.getFilters();
        fArray[0] = new InputFilter.LengthFilter(4);
        password.setFilters(fArray);
    }

    public void setMsisdnMode() {
        loginType = UserType.MSISDN;
        meLogin.setMaskType(ValidationType.PhoneNumber.getCode());
        // Same first-filter replacement as in CPF/CNPJ mode, with the login capped at 16
        // characters. The description text returns to the smaller MSISDN style.
        InputFilter[] fArray = meLogin.getFilters();
        fArray[0] = new InputFilter.LengthFilter(16);
        meLogin.setFilters(fArray);
        meLogin.setHint(R.string.prompt_msisdn);
        textDescription.setText(R.string.subtitle_login_description);
        textDescription.setTextSize(12);

        viewLineSeparatorLiveTim.setVisibility(View.GONE);
        fArray = password.getFilters();
        fArray[0] = new InputFilter.LengthFilter(4);
        password.setFilters(fArray);
    }

    public void setLiveTimLabels() {
        // Sets the live subtitle at 18 sp in the brand medium font and color.
        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.timsans_medium);
        textDescription.setText(R.string.subtitle_login_description_live_tim);
        textDescription.setTextSize(18);
        textDescription.setTypeface(typeface);
        textDescription.setTextColor(textDescription.getResources().getColor(R.color.colorBlueTim));
    }

    public void setupConnectivity() {

        ConnectivityObserverImpl observer = new ConnectivityObserverImpl(requireContext());
        observer.observe(this, this::setConnectivityState);
        observer.getNetworkType().observe(this, this::onNetworkType);
    }

    private void setConnectivityState(Boolean connected) {
        isConnected = connected;
    }

    public void onNetworkType(String type){
        // Only a "WIFI" network type can reveal the card. Other types leave it as it is.
        if(type.equals("WIFI")){
            toggleCardWifi();
        }
    }

    public void toggleCardWifi() {
        if (isNetworkConnected()) {
            // The card is shown only while Wi-Fi is connected. A card that was slid away slides
            // back; a card that is GONE is made visible without animation.
            if (cardWifi.getVisibility() == View.GONE || cardWifiHidden) {
                if (cardWifiHidden) {
                    showCardWifi(cardWifi);
                } else {
                    cardWifi.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showBannerOffer(Intervention intervention) {
        SharedPreferencesManager.INSTANCE.setInt(requireContext(),
                SharedPreferencesEnum.KEY_INTERVENTION_MAX_QUANTITY_PRESENTATION, intervention.getQuantityPresentation());
        int currentQuantity = SharedPreferencesManager.INSTANCE.getInt(requireContext(),
                SharedPreferencesEnum.KEY_INTERVENTION_CURRENT_QUANTITY_PRESENTATION);

        // A stored count above the new limit restarts at 1. For example, with a limit of 3 and a
        // stored 5, the count becomes 1, and since 1 < 3 the plan screen opens.
        if (currentQuantity > intervention.getQuantityPresentation()) currentQuantity = 1;

        // A limit of 0 always opens the plan screen. Otherwise it opens while the count is below
        // the limit, so a stored count of 3 with a limit of 3 does not open it. This method does
        // not increment the count.
        if (intervention.getQuantityPresentation() == 0
                || currentQuantity < intervention.getQuantityPresentation()) {
            Intent intent = new Intent(requireContext(), PlanActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("intervention", intervention);
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(intent);
            }
            requireActivity().finish();
        }
    }

    public void resetLoginAttempts() {
        this.attemptCount = 0;
        // loginAttempt is non-null at this point, because loadAttemptState creates it in onCreate.
        // Zero is written to the record and to the cache.
        this.loginAttempt.setCurrent(0);
        this.loginAttemptRepository.put(this.loginAttempt);
    }

    private void onLoginResult(Object result) {
        try {
            // A result that is not a LoginResult throws a ClassCastException, which the outer
            // catch handles as a timeout-style failure.
            LoginResult loginResult = (LoginResult) result;

            if (loginResult.isSuccess()) {
                try {
                    // Saves the digits, the mode and the stay-connected choice. checkMemberStatus
                    // and openTermsOfUse later read these values.
                    LoginPreferences.saveLogin(requireContext(), this.meLogin.getText().toString().replaceAll("[^0123456789]", ""));
                    LoginPreferences.saveLoginType(requireContext(), loginType);
                    LoginPreferences.saveStayConnected(requireContext(), this.isStayConnected.isChecked());

                    // Publishes the new token to AccessControlHolder before the toggle, status and
                    // customer requests that depend on it.
                    storeAccessToken(AccessControl.createWithoutCallback(requireContext()).loadCurrentToken());
                    fetchCustomerProfile();

                    sessionHelper.refreshStatus();
                    fetchCustomerData();
                    setSaveEsimStatus(Boolean.TRUE);
                } catch (Exception error) {
                    new CrashReporter.ReportBuilder(error)
                            .setCustomKey("xTokenInvalid", "Token inválido")
                            .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX).report();
                    // The in-progress flag is reset and the form restored with a generic message;
                    // the error is reported under xTokenInvalid.
                    loginInProgress = false;
                    showLoginError(requireContext().getResources().getString(R.string.generic));
                }
                return;
            }

            // A blocked login only gets the web-reset path when the presenter allows
            // forgot-password for this mode. Otherwise it falls through to the generic failure
            // handling below.
            if (loginResult.getErrorCode() != null && loginResult.getErrorCode().equals("LOGIN-BLOCKED")) {

                if (presenter.isPasswordForgotEnabled(loginType)) {
                    setLoginLoading(progressBarLoadingOnButton, btnLogin, meLogin, password, isStayConnected, 2, fpass_label);
                    LoginPreferences.saveLogin(requireContext(),
                            meLogin.getText().toString().replaceAll("[^0123456789]", ""));
                    LoginPreferences.saveLoginType(requireContext(), loginType);
                    openWebLoginRedirect();
                    AnalyticsTracker.getInstance(requireContext().getApplicationContext())
                            .trackLoggedEvent("1", "1", "Login no APP", null, "Falha", "OAM-5", null, null, AppUtils2.getTrackingData());

                    ErrorReporter.INSTANCE.reportCustomEvent(
                            "falhaNoLogin",
                            getResources().getString(R.string.popup_blocked_password_text),
                            "xFalhaNoLogin"
                    );
                    loginTracker.trackLoginFailureOam5(customerId, customerToken);
                    loginAnalytics.trackLoginFailureOam5(customerId);
                    onLoginErrorCode("LOGIN-BLOCKED");
                    return;
                }
            }
            // Invalid credentials save the login, send the OAM-2 metrics, then let
            // onLoginErrorCode choose between the snackbar and the attempts dialog.
            if (loginResult.getErrorCode() != null && loginResult.getErrorCode().equals("INVALID-LOGIN")) {
                setLoginLoading(progressBarLoadingOnButton, btnLogin, meLogin, password, isStayConnected, 2, fpass_label);
                LoginPreferences.saveLogin(requireContext(),
                        meLogin.getText().toString().replaceAll("[^0123456789]", ""));
                LoginPreferences.saveLoginType(requireContext(), loginType);

                AnalyticsTracker.getInstance(requireContext().getApplicationContext())
                        .trackLoggedEvent("1", "1", "Login no APP", null, "Falha", "OAM-2", null, null, AppUtils2.getTrackingData());
                loginTracker.trackLoginFailureOam2(customerId, customerToken);
                loginAnalytics.trackLoginFailureOam2(customerId);
                onLoginErrorCode("INVALID-LOGIN");
                return;
            }

            // An expired password opens the presenter's expired-password page for the digits,
            // without any failure metric.
            if (loginResult.getErrorCode() != null && loginResult.getErrorCode().equals("ERROR_LOGIN_EXPIRED")) {

                setLoginLoading(progressBarLoadingOnButton, btnLogin, meLogin, password, isStayConnected, 2, fpass_label);
                presenter.openExpiredPasswordPage(this.meLogin.getText().toString().replaceAll("[^0123456789]", ""));
                return;
            }
            // msisdn holds only digits, so parseLong succeeds for non-empty values. An empty value
            // skips this metric.
            if (msisdn != null && !msisdn.isEmpty()) {
                sendMsisdnFailure("Login no APP", loginResult.getErrorCode(), Long.parseLong(msisdn));
            }

            setLoginLoading(progressBarLoadingOnButton, btnLogin, meLogin, password, isStayConnected, 2, fpass_label);

            GoogleAnalyticsTracker.getInstance(requireContext().getApplicationContext()).trackEventWithLabel("AppValroBex-Login", "Entrar", "Login-FALHA");
            GoogleAnalyticsTracker.getInstance(requireContext()).trackEventWithLabel("Disparos", String.format("Login:Entrar-%s", "Login-Falha" + loginResult.getErrorCode()), "events_app");

            showLoginError(requireContext().getResources().getString(R.string.invalid_fields_notification));

        } catch (Exception error) {
            // Any failure in handling the result restores the form. An error fragment then opens,
            // flagged as offline when isConnected is false, and the error is reported.
            loginInProgress = false;

            setLoginLoading(progressBarLoadingOnButton, btnLogin, meLogin, password, isStayConnected, 2, fpass_label);
            if (requireContext().getResources() != null) {
                GoogleAnalyticsTracker.getInstance(requireContext().getApplicationContext()).trackEventWithLabel("AppValroBex-Login", "Entrar", "Login-FALHA");
                GoogleAnalyticsTracker.getInstance(requireContext()).trackEventWithLabel("Disparos", String.format("Login:Entrar-%s", "Login-Falha"), "events_app");
                if (msisdn != null && !msisdn.isEmpty()) {
                    sendMsisdnFailure("Login no APP", "OAMTimeout", Long.parseLong(msisdn));
                }

                AuthenticationErrorFragment fragment = AuthenticationErrorFragment.newInstance(!isConnected);
                FragmentNavigator.addFragment(requireActivity(), "autenticationError", fragment, R.id.fragmentContainer);
            }

            new CrashReporter.ReportBuilder(error)
                    .setCustomKey("xTokenInvalid", "Token inválido")
                    .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX).report();

        }

    }

    public void onLoginErrorCode(@NonNull String ERROR_CODE) {
        // The counter is raised and persisted before the switch, so blocked logins also count
        // toward the limit.
        incrementAttempts();

        switch (ERROR_CODE) {
            case "LOGIN-BLOCKED":
                break;
            case "INVALID-LOGIN": {
                // The dialog shows once the stored count reaches the limit. For example, with a
                // limit of 3 and a count of 2, this failure makes it 3, and 3 >= 3 opens the
                // dialog.
                if (loginAttempt.getCurrent() >= loginAttempt.getLimit()) {
                    showAuthDialog();
                } else {
                    showLoginError(requireContext().getResources().getString(R.string.invalid_fields_notification));
                }
                break;
            }
            default:
                // Codes other than the two handled ones throw. Inside onLoginResult, that
                // exception is caught by the outer catch.
                throw new InvalidParameterException();
        }
    }

    public void incrementAttempts() {
        ++this.attemptCount;
        this.saveLoginAttempt();
    }

    public void storeAccessToken(AccessToken accessToken) {
        try {
            AccessControlObject accessControlObject = null;
            // Null authorization and refresh codes become "". A null token leaves the holder
            // unchanged, and any exception is only logged.
            if (accessToken != null) {
                accessControlObject = new AccessControlObject(
                        accessToken.getAuthorizationCode() != null ? accessToken.getAuthorizationCode() : "",
                        accessToken.getAccessToken(),
                        accessToken.getRefreshToken() != null ? accessToken.getRefreshToken() : "",
                        ""
                );
            }

            if (accessControlObject != null) {
                AccessControlHolder.INSTANCE.setAccessControl(accessControlObject);
            }

        } catch (Exception e) {
            Timber.w(e);
        }
    }

    public void loadAttemptState() {
        // The cache may hold no record. In that case loadLoginAttempt creates one through
        // saveLoginAttempt, so loginAttempt is non-null afterwards.
        loginAttempt = loginAttemptRepository.get();
        loadLoginAttempt();
        if (loginAttempt != null) {
            attemptCount = loginAttempt.getCurrent();
        }
    }

    public void loadLoginAttempt() {
        Long timeout = RemoteConfigHelper.getLong("changePassword");

        // A remote "changePassword" value, when present, becomes the attempt limit. Without it the
        // constructor default stays, and the record is saved in both cases.
        if (timeout != null) {
            this.maxLoginAttempts = timeout;
        }
        this.saveLoginAttempt();
    }

    public void saveLoginAttempt() {
        // An existing record is updated in place. Otherwise a new record is created from the limit
        // and the count. Either way it is written back to the cache.
        if (this.loginAttempt != null) {
            this.loginAttempt.setCurrent(this.attemptCount);
            this.loginAttempt.setLimit(this.maxLoginAttempts);
        } else {
            LoginAttempt loginAttempt = new LoginAttempt(this.maxLoginAttempts, this.attemptCount);
            this.loginAttempt = loginAttempt;
        }
        this.loginAttemptRepository.put(this.loginAttempt);
    }

    public void clearFields(MaskedEditText mMsisdn, EditText password) {
        if (mMsisdn != null) mMsisdn.setText("");
        if (password != null) password.setText("");
    }

    public void showProfileError() {
        try {
            ErrorReporter.INSTANCE.reportCustomEvent(
                    "falhaNoLogin",
                    getResources().getString(R.string.dialog_title_login),
                    "xFalhaNoLogin"
            );
            AppDialog2.Builder builder = new AppDialog2.Builder(R.string.dialog_title_login, R.string.dialog_message_error_profile_call);
            // The failure label tells convergent profiles apart from other profiles.
            if (ProfileManager.INSTANCE.isConvergent()) {
                sendFailureEventLabel("Login no APP", "ConvergentUserProfile");
            } else {
                sendFailureEventLabel("Login no APP", "UserProfile");
            }

            loginTracker.trackLoginFailureProfiling(customerId, customerToken);
            loginAnalytics.trackLoginFailureProfiling(customerId);
            // Confirm retries the profile fetch through onLoginSuccess. Cancel clears the saved
            // login and session and restores the form.
            builder.setActivity(requireActivity())
                    .setConfirmListener(this::onLoginSuccess)
                    .cancelLabel(R.string.mensagem_button_cancelar)
                    .setCancelListener(this::onLoadingCancelled)
                    .build()
                    .showIfPossible(requireActivity().getSupportFragmentManager(), "dialogLogin");
        } catch (Exception error) {
            Timber.d(error);
        }
    }

    private void onLoginSuccess() {
        // Marks the profile as retried, repeats the status request if it failed earlier, then
        // fetches the customer data again.
        AppConfig2.setProfileRetried(true);
        if (statusApiError) {
            sessionHelper.refreshStatus();
        }
        fetchCustomerData();
    }

    private void onLoadingCancelled() {
        LoginPreferences.clearLogin(requireContext());
        LoginPreferences.clearSession(requireContext());
        setLoginLoading(progressBarLoadingOnButton, btnLogin, meLogin, password, isStayConnected, 2, fpass_label);
        if (btnLogin != null) {
            btnLogin.setEnabled(true);
        }
    }

    public void resetPasswordIconState() {
        // Acts only while the both-fields-empty error is shown. It restores the default icons,
        // clears both messages, then lowers the flag.
        if (invalidFieldsShown) {
            invalidFieldsShown = false;
            meLogin.setIcon(R.drawable.icn_cell_icon, false);
            messageAlertErrorLogin.setError(null);
            setPasswordIconDrawable(password, R.drawable.icn_password_padlock);
            messageAlertErrorPassword.setError(null);
        }
    }

    public boolean isMsisdnInvalid() {
        try {
            String msisdnText = MaskUtils.stripSeparators(meLogin.getEditableText().toString());
            // Invalid means fewer than 11 digits in a non-empty field. For example, "1198765" has
            // 7 digits and is invalid, while an empty field is not. A failure returns false.
            boolean isInvalidMsisdn = msisdnText.length() < 11 && !meLogin.isEmpty();
            return isInvalidMsisdn;
        } catch (Exception error) {
            return false;
        }
    }

    public boolean isValidMsisdn(int ddd, String msisdnText) {
        // A number passes with a valid DDD and a valid MSISDN. Otherwise the digits pass if they
        // form a valid document, which lets the CPF/CNPJ form use the same check.
        return (!meLogin.isEmpty()
                && meLogin != null
                && AppUtils2.isValidDdd(String.valueOf(ddd))
                && AppUtils2.isValidMsisdn(msisdnText)) || DocumentValidator.isValidDocument(msisdnText);
    }

    public void setupTextWatchers() {

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The button state is recalculated on each password change, in both modes.
                validateLoginButton();

                try {
                    // An empty password gets the grey padlock and a touch listener that toggles
                    // visibility. A non-empty password gets the filled padlock. Both clear the
                    // error message.
                    if (password.length() == 0) {
                        setPasswordIconDrawable(password, R.drawable.icn_cadeado_cinza);
                        messageAlertErrorPassword.setError(null);

                        // The listener consumes every touch it receives. Only a lift inside the
                        // right drawable's width toggles visibility; any other lift resets the
                        // grey icon.
                        password.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_UP) {
                                    // A tap on the right drawable toggles the password visibility.
                                    if (event.getRawX() >= (password.getRight() - password.getCompoundDrawables()[2].getBounds().width())) {
                                        // getCompoundDrawables()[2] is the right drawable.
                                        // setPasswordIconDrawable always sets it, so its bounds
                                        // exist by the time this runs.
                                        togglePasswordShow(password);
                                        return true;
                                    } else {
                                        setPasswordIconDrawable(password, R.drawable.icn_cadeado_cinza);
                                    }
                                }
                                return true;
                            }
                        });
                    } else {
                        setPasswordIconDrawable(password, R.drawable.icn_cadeado);
                        messageAlertErrorPassword.setError(null);
                    }
                } catch (Exception e) {
                    Timber.d(e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        meLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (loginType.equals(UserType.MSISDN)) {
                    // count is the number of characters the change inserted, so 0 means a
                    // deletion, not necessarily an empty field.
                    if (count == 0) {
                        meLogin.setIcon(R.drawable.icn_cell_icon, false);
                        messageAlertErrorLogin.setError(null);

                    } else {
                        meLogin.setIcon(R.drawable.icn_cell_icon_dark, false);
                        messageAlertErrorLogin.setError(null);
                        // Reaching 11 digits in MSISDN mode moves focus to the password field.
                        if (MaskUtils.stripSeparators(meLogin.getEditableText().toString()).length() == 11) {
                            password.requestFocus();
                        }
                    }

                } else {
                    if (count == 0) {
                        meLogin.setIcon(R.drawable.icn_menu_my_data_disabled, false);
                    } else {
                        meLogin.setIcon(R.drawable.icn_menu_my_data_selected, false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only MSISDN mode re-validates on login changes. CPF/CNPJ button state changes
                // through the password watcher and onResume.
                if (loginType.equals(UserType.MSISDN)) {
                    validateLoginButton();
                }
            }
        });
    }

    public void validateLoginButton() {
        int ddd = 0;
        try {
            String stripMask = MaskUtils.stripSeparators(meLogin.getText().toString());
            // The DDD is the first two digits when more than two are typed. For example,
            // "11987654321" gives 11, and shorter input keeps 0.
            if (stripMask.length() > 2) {
                ddd = Integer.parseInt(stripMask.substring(0, 2));
            }
            // Enabled means full opacity and disabled means half opacity. An exception disables
            // the button.
            if (isPasswordValid() && isValidMsisdn(ddd, stripMask)) {
                btnLogin.setEnabled(true);
                btnLogin.setAlpha(1);
            } else {
                btnLogin.setEnabled(false);
                btnLogin.setAlpha(0.5f);
            }
        } catch (Exception error) {
            CrashReporter.recordException(error);
            if (btnLogin != null) {
                btnLogin.setEnabled(false);
            }
        }
    }

    public void setPasswordIconDrawable(MaskedEditText fieldPasssword, int idDrawable) {
        try {
            // Both branches set the same drawables; only the transformation differs. Each call
            // also focuses the field and asks for the keyboard.
            if (passwordShown) {

                fieldPasssword.setCompoundDrawablesWithIntrinsicBounds(idDrawable, 0, R.drawable.icn_show_hide_password, 0);
                fieldPasssword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                fieldPasssword.setCompoundDrawablesWithIntrinsicBounds(idDrawable, 0, R.drawable.icn_show_hide_password, 0);
                fieldPasssword.setTransformationMethod(PasswordTransformationMethod.getInstance());

            }

            focusAndSelect(fieldPasssword);
            showKeyboard(fieldPasssword);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public boolean isPasswordValid() {
        // A null field counts as invalid, and 4 or more characters count as valid.
        return password != null && password.length() >= 4;
    }

    // Checks only the Wi-Fi connection.
    public Boolean isNetworkConnected() {
        ConnectivityManager conMgr = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }

    public void initTokenOnce() {
        // Applies the theme only on the first call for this fragment instance.
        if (!tokenInitialized) {
            ThemeManager.getInstance(requireActivity())
                    .applyTheme();
            tokenInitialized = true;
        }
    }

    public void openWelcome() {
        Intent intent = new Intent(requireActivity(), WelcomeActivity.class);
        // Clears the task so that Back from the welcome screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    public void initTermsRepository() {
        termsRepository = new PermissionTermsOfUseRepository();
        // Stores false when no choice exists yet, so get() always has a value to return.
        if (!termsRepository.contains()) {
            termsRepository.add(false);
        }
    }

    private boolean onFormTouched(View v, MotionEvent event) {
        // Touches on the form run field validation only in MSISDN mode. The touch is always
        // consumed.
        if (loginType.equals(UserType.MSISDN)) {
            onFormTouchValidation();
        }
        return true;
    }

    public void onFormTouchValidation() {
        // Two empty fields show a single combined error on the password. Otherwise each field is
        // checked on its own. The keyboard is then hidden.
        if (meLogin.isEmpty() && password.isEmpty()) {
            invalidFieldsShown = true;
            meLogin.setIcon(R.drawable.icn_cell_icon_dark, true);
            setPasswordIconDrawable(password, R.drawable.icn_password_padlock);
            messageAlertErrorPassword.setError(getString(R.string.login_all_invalid_fields));
        } else {
            validateMsisdnField();
            validatePasswordField();
        }
        hideKeyboards();
    }

    public void validateMsisdnField() {
        // Shows the short-number error, then resetPasswordIconState may clear a pending
        // combined-error state.
        if (isMsisdnInvalid()) {
            meLogin.setIcon(R.drawable.icn_cell_icon_dark, true);
            messageAlertErrorLogin.setError(getString(R.string.login_invalid_msisdn_field));
        }
        resetPasswordIconState();
    }

    public void validatePasswordField() {
        // Shows the short-password error only for a non-empty password under 4 characters, so an
        // empty field gets no error here.
        if (password != null && !isPasswordValid() && !password.isEmpty()) {
            setPasswordIconDrawable(password, R.drawable.icn_password_padlock);
            messageAlertErrorPassword.setError(getString(R.string.login_invalid_password_field));
        }
        resetPasswordIconState();
    }

    private void onMsisdnFocusChanged(View v, boolean hasFocus) {
        // A focus change on the login field validates the password. This runs when focus is gained
        // and when it is lost.
        if (loginType.equals(UserType.MSISDN)) {
            validatePasswordField();
        }
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        // A focus change on the password validates the login field, in MSISDN mode only.
        if (loginType.equals(UserType.MSISDN)) {
            validateMsisdnField();
        }
    }

    private boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done or Next validates the password. Returning false lets the default IME action
        // continue.
        if ((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)
                && loginType.equals(UserType.MSISDN)) {
            validatePasswordField();
        }
        return false;
    }

    public void setupFocusListeners2() {
        // These listeners are set again on every resume.
        includeFragmentLoginForm.setOnTouchListener(this::onFormTouched);
        meLogin.setOnFocusChangeListener(this::onMsisdnFocusChanged);
        password.setOnFocusChangeListener(this::onPasswordFocusChanged);
        password.setOnEditorActionListener(this::onPasswordEditorAction);
    }

    public void hideKeyboards() {
        meLogin.clearFocus();
        password.clearFocus();
        ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(meLogin.getWindowToken(), 0);
        ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(password.getWindowToken(), 0);
    }

    public void showAuthDialog() {
        AlertInvalidateDataDialogFragment alertInvalidateDataDialogFragment = new AlertInvalidateDataDialogFragment();
        // Resend resets the attempts and starts a reset, try-again only re-enables the button, and
        // logout only reports the screen.
        alertInvalidateDataDialogFragment.setOnResendListener(() -> onRecoverPasswordSelected(alertInvalidateDataDialogFragment));
        alertInvalidateDataDialogFragment.setOnTryAgainListener(() -> onTryAgainSelected(alertInvalidateDataDialogFragment));
        alertInvalidateDataDialogFragment.setOnLogoutListener(() -> onDialogClosed());
        alertInvalidateDataDialogFragment.show(getParentFragmentManager(), "loginFragment");
    }

    public Unit onRecoverPasswordSelected(AlertInvalidateDataDialogFragment dialog) {
        loginTracker.trackInvalidDataResend(customerId, customerToken);
        loginAnalytics.trackResendPassword(customerId, customerToken);
        // Resetting the attempts here means the next invalid login shows the snackbar rather than
        // this dialog.
        resetLoginAttempts();
        saveLoginForm();
        dialog.dismiss();
        return null;
    }

    public Unit onTryAgainSelected(AlertInvalidateDataDialogFragment dialog) {
        loginTracker.trackInvalidDataRetry(customerId, customerToken);
        loginAnalytics.trackRetryLogin(customerId, customerToken);
        // The attempt count is kept. For example, with a limit of 3 and a count of 3, the next
        // invalid login makes it 4, and the dialog opens again.
        if (btnLogin != null) {
            btnLogin.setEnabled(true);
        }
        dialog.dismiss();
        return null;
    }

    public Unit onDialogClosed() {
        loginTracker.trackInvalidDataScreen(customerId, customerToken);
        return null;
    }

    public void openTermsOfUse() {
        // MSISDN logins prefer the family tutorial when digitalInfo exists, then the eSIM tutorial
        // for one specific contact-phone value, then the standard tutorial. Other logins get the
        // live tutorial when the "TS" flag is false and the user is live; otherwise they get the
        // convergency screen.
        if (LoginPreferences.getLoginType(requireContext()).equals(UserType.MSISDN)) {
            if (digitalInfo != null) {
                TermsOfUseNavigator.INSTANCE.openTutorialFamily(requireContext(), digitalInfo);
            } else if (CustomerSession.INSTANCE.getContactPhone().equals("PLN636")) {
                TermsOfUseNavigator.INSTANCE.openTutorialEsim(requireContext(), getMsisdnLong());
            } else {
                TermsOfUseNavigator.INSTANCE.openTutorial(requireContext(), getMsisdnLong());
            }
        } else {
            try {
                if (!PrefsHelper.getPrefixedBoolean(requireContext(), "TS")) {
                    if (ProfileManager.isLiveTimUser()) {
                        TermsOfUseNavigator.INSTANCE.openTutorialLive(requireContext());
                        return;
                    }
                }
                TermsOfUseNavigator.INSTANCE.openConvergency(requireContext());
            } catch (Exception error) {
                new CrashReporter.ReportBuilder(error)
                        .setCustomKey("xOpeningTermsOfUseErrorError", "Erro de abertura dos termos de uso")
                        .setProviders(ReportProvider.FIREBASE, ReportProvider.GLASSBOX).report();
            }
        }
    }

    public MainBundle buildLoginInfo() {
        // Besides returning the bundle, this stores it in digitalInfo, which openTermsOfUse uses
        // first. loginRequest and clientToken must both be set, since both are dereferenced.
        digitalInfo = new MainBundle(
                AccessTokenMapper.toAccessToken(this.loginRequest.loadCurrentToken()),
                AccessTokenMapper.toAccessToken(clientToken),
                this.clientToken.getServiceAccessToken(),
                CustomerGroupMapper.toCustomerGroup(this.customerGroup),
                Long.valueOf(LoginPreferences.getLogin(requireContext())),
                "SampleApp/com.example.sampleapp (Android) build 7.2.39",
                "",
                ConfigMapper.toConfig(
                        ConfigManager.getInstance(this.requireContext()).getSetup()
                )
        );
        return digitalInfo;
    }

    public DashboardConfig buildProfileInfo() {
        String planCode = ProfileManager.getPlanCode();
        String accountStatus = ProfileManager.INSTANCE.getAccountStatus();
        String customerType = ProfileManager.INSTANCE.getCustomerTypeOrNull();
        String identificationNumber = ProfileManager.getIdentificationNumber();
        String name = ProfileManager.INSTANCE.getDisplayName();
        // The number comes from the stored token, so it is "0" when no token is available.
        String msisdn = getMsisdnLong().toString();

        UserConfig userConfig = new UserConfig(planCode, accountStatus, customerType, identificationNumber, name, msisdn);
        return new DashboardConfig(userConfig, "7.2.39");
    }

    private void openCorporateErrorPage(View view) {
        try {
            startActivity(new Intent(ACTION_CARD_ESIM, Uri.parse(getString(R.string.login_error_corporate_redirect))));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private void openSmbErrorPage(View view) {
        try {
            startActivity(new Intent(ACTION_CARD_ESIM, Uri.parse(getString(R.string.login_error_smb_redirect))));
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * As in hideBannerLoading, snackbarView is set by showLoginError before the SMB error page is
     * attached to it.
     */
    @Override
    public void showBannerEmpty() {
        showLoginError(getString(R.string.login_smb_profile_error));
        snackbarView.getMainView()
                .setOnClickListener(this::openSmbErrorPage);
    }

    @OnClick(R.id.card_wifi)
    public void onClickAlredyConected() {
        // Without Wi-Fi the app restarts from the splash screen. With Wi-Fi the card shakes.
        if (!isNetworkConnected()) {
            startActivity(new Intent(requireContext(), SplashScreenActivity.class));
            requireActivity().finish();
        } else {
            shakeView(cardWifi);
        }
    }

    @OnClick(R.id.ib_close_wifi)
    public void onClickClose() {
        hideCardWifi(cardWifi);
    }

    @OnClick(R.id.tv_without_password)
    public void newRegisterClick() {
        presenter.openRegistrationPage(
                meLogin.getText().toString());
    }

    @OnClick(R.id.bt_fragment_login_default_tim_live)
    public void onclickSwitchToTimLive() {
        showLiveTimLogin();
    }

    @OnClick(R.id.bt_fragment_login_live_button)
    public void onclickSwitchToMsisdn(View view) {
        showMsisdnLogin();
    }

    @OnClick(R.id.forgot_password_label)
    public void onClickForgotPasswd() {
        try {
            // Marks the click, starts the reset request, then tracks it. Exceptions are only
            // logged.
            AppConfig2.setForgotPasswordClicked(true);
            saveLoginForm();
            loginTracker.trackForgotPassword(customerId, customerToken);
            loginAnalytics.trackForgotPassword(customerId);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void saveLoginForm() {
        // Disables the button and marks the update-password flag before handing the raw masked
        // login and the mode to the presenter. A null text throws here.
        btnLogin.setEnabled(false);
        initUpdatePasswordRepo();
        Editable text = meLogin.getText();
        Objects.requireNonNull(text);
        presenter.resetPassword(loginType, text.toString());
    }

    public void fillCredentials(String msisdn, String password) {
        UserType saveLoginType = AppUtils2.savedLoginType;
        if (saveLoginType != null) {
            loginType = saveLoginType;
        }
        // A saved mode overrides the current one. The form is then rebuilt, which clears the
        // fields, before the saved values are written back.
        updateLoginMode();
        fillFields(msisdn, password);
        // The automatic sign-in click happens only when both the number and the password are
        // non-empty.
        if (!(TextUtils.isEmpty(msisdn) || password.equals(""))) {
            btnLogin.setEnabled(true);
            btnLogin.performClick();
        }
    }

    @NonNull
    public String getDddPrefix() {
        String phoneNumber = String.valueOf(getMsisdnLong());
        // Only an 11-digit number yields a prefix. For example, 11987654321 gives "11", while 0
        // becomes "0" and gives "".
        return phoneNumber.length() == 11 ? phoneNumber.substring(0, 2) : "";
    }

    public void openWebLoginRedirect() {
        try {
            final Uri.Builder builder = UrlUtils.parseUri(
                    presenter.buildPasswordResetUrl(this.loginType, this.meLogin.getText().toString()))
                    .buildUpon();
            // The reset URL gets the login digits as the "msisdn" query parameter when the field
            // is not empty.
            if (!this.meLogin.isEmpty()) {
                builder.appendQueryParameter("msisdn",
                        meLogin.getText().toString().replaceAll("[^0123456789]", ""));
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
            // When an app can open the URL, a confirm dialog asks first. Otherwise a failure
            // dialog explains the problem and can clear the fields.
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                showPopupIntent(intent);
            } else {
                showFailedIntentPopup();
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public void loadEsimFlags() {
        // Reads the three eSIM switches from remote config. onCreateView calls this on API 28 or
        // higher only.
        bannerCardEsimEnabled = RemoteConfigHelper.getBoolean("bannerCardEsim");
        helpCardEsimEnabled = RemoteConfigHelper.getBoolean("helpCardEsim");
        containerCardEsimEnabled = RemoteConfigHelper.getBoolean("containerCardEsim");
    }

    public void showFailedIntentPopup() {
        AppDialog2.Builder builder = new AppDialog2.Builder(
                R.string.popup_blocked_password_title,
                R.string.popup_blocked_password_text_failed_intent
        );
        // Confirm only dismisses the dialog. Cancel clears both fields.
        builder.setActivity(requireActivity())
                .setIconResid(R.drawable.icn_feedback_alert)
                .confirmLabel(R.string.popup_blocked_password_button_failed_intent)
                .setSubtextResid(R.string.popup_blocked_password_subtext_failed_intent)
                .setConfirmListener(builder::dismiss2)
                .setCancelListener(this::clearLoginFieldsThird).build()
                .show(requireActivity().getSupportFragmentManager(), "dialogPush");
    }

    public void showPopupIntent(final Intent intent) {
        // Confirm starts the reset page. Cancel clears both fields.
        new AppDialog2.Builder(
                R.string.popup_blocked_password_title,
                R.string.popup_blocked_password_text
        ).setActivity(requireActivity())
                .setIconResid(R.drawable.icn_feedback_alert)
                .confirmLabel(R.string.popup_blocked_password_button)
                .setSubtextResid(R.string.popup_blocked_password_subtext)
                .setConfirmListener(() -> startIntentActivity(intent))
                .setCancelListener(this::clearLoginFieldsSecond).build()
                .show(requireActivity().getSupportFragmentManager(), "dialogPush");
    }

    public void loadBannerImage(BannerLogin response) {
        String icon = response.components.get(0).banner.icon;
        // The image URL comes from component 1 with its resolution adjusted by ViewUtils. It is
        // drawn with corners rounded to 2 px.
        String urlImage = response.components.get(1).banner.urlImage;
        Glide.with(requireContext())
                .load(ViewUtils.Companion.replaceResolution(urlImage, this.getContext()))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(2)))
                .into(includeFragmentLoginCardviewBannerUrlImg);
    }

    private void startIntentActivity(Intent intent) {
        startActivity(intent);
    }

    private void clearLoginFieldsSecond() {
        clearFields(meLogin, password);
    }

    private void clearLoginFieldsThird() {
        clearFields(meLogin, password);
    }

    private void clearLoginFieldsFirst() {
        clearFields(meLogin, password);
    }

    public void showLiveTimLabels() {
        // hideBannerProgress can run on the Timer thread started by scheduleRedirect, so the
        // fields are cleared on the UI thread.
        requireActivity().runOnUiThread(this::clearLoginFieldsFirst);
    }

    public void showErrorToast(Bundle arguments) {
        // A non-null "errorToast" string is shown as a login error snackbar.
        if (arguments != null && arguments.getString("errorToast") != null) {
            showLoginError(arguments.getString("errorToast"));
        }
    }

    public void trackOpeningTime() {
        long openingTime = PrefsHelper.getLong(requireContext(), "KEY_OPENING_APP_TIME");
        // A stored start time of 0 means nothing to report. Otherwise the elapsed time is sent and
        // the key is reset to 0 so it is reported once. For example, a start at 1000 ms with now
        // at 4500 ms reports 3500 ms.
        if (openingTime != 0L) {
            long elapsed = Calendar.getInstance().getTimeInMillis() - openingTime;
            GoogleAnalyticsTracker.getInstance(requireContext()).trackTiming("AppValroBex-Processamento", elapsed, "Acionar-Icone-Tela-de-Login", "Sucesso");
            PrefsHelper.putLong(requireContext(), "KEY_OPENING_APP_TIME", 0L);
        }
    }

    public void setSaveEsimStatus(Boolean status) {
        // Stores the flag in the private "ESIM_TRIAL_CAMPAING_STATUS" preferences. It is written
        // asynchronously by apply.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("ESIM_TRIAL_CAMPAING_STATUS", Context.MODE_PRIVATE).edit();
        editor.putBoolean("STATUS_LOGIN_FOR_ESIM", status);
        editor.apply();
    }

}
