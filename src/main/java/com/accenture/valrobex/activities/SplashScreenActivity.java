/*
 * Runs the app's launch sequence, first showing a dialog that closes the app on a rooted
 * production build. Otherwise it fetches remote config and, once that arrives, sets up caches and
 * analytics and chooses between a first-access screen and the splash animation. After the
 * animation delay it creates a LoginPresenter, asks for runtime permissions, and walks the
 * activity-result chain before starting the login flow. It also implements ProductsView: the
 * ProfileSessionPresenter created in onCreate calls back into the show and hide methods. Those
 * methods route to the main, login, convergency or dialer screens, or log the user out.
 */
package com.accenture.valrobex.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.rest.RequestCallBackError;
import com.airbnb.lottie.LottieAnimationView;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.firstaccesspermission.repository.FirstAccessPermissionRepository;
import com.valrobex.essential.cache.hawk.imagination.repository.ImaginationCacheRepository;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import com.valrobex.model.profile.enumerator.CustomerStatusEnum;
import com.valrobex.presentation.login.view.activity.ConvergencyActivity;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import app.balancehistory.AnalyticsTracker;
import app.login.LoginPresenter;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import app.util.UrlUtils;
import data.prefs.LoginPreferences;
import app.permission2.DevicePermissionHelper;
import app.config3.EnvironmentUrls;
import app.session.AppConfig2;
import app.ui.helpers.CrashReporter;
import app.ui.helpers.RootDetector;
import app.feedback.AppDialogFragment;
import remoteconfig.access.RemoteConfigHelper;
import app.identity.UserType;
import app.profile3.ProductsPresenter;
import app.profile3.ProductsView;
import app.customer.dialog.CustomerStatusDialog;
import app.profile.presenter2.ProfileSessionPresenter;
import app.analytics.login2.LoginAnalyticsTracker;
import app.analytics.login2.LoginFlowTracker;
import app.fcm.FcmHandler2;

import java.util.List;

import org.fenberex.norririx.util.AutoStartHelper;
import org.fenberex.norririx.util.XiaomiUtils;
import timber.log.Timber;

public class SplashScreenActivity extends BaseActivity implements ProductsView {

    /**
     * Created lazily in several places, each of which checks for null first, so later callers
     * reuse one instance.
     */
    public LoginPresenter splashPresenter;
    /**
     * Child 0 holds the first-access permission screen and child 1 the splash animation.
     */
    public ViewFlipper flipper;
    /**
     * When true, the pre-API-33 back handling does nothing.
     */
    public boolean backDisabled;
    public DevicePermissionHelper permissionHelper;
    /**
     * Static, so it is shared by every instance; onResume sets it to true.
     */
    public static boolean isResumed;
    public FirstAccessPermissionRepository firstAccessRepository;
    public LoginAnalyticsTracker sessionStore;
    public LoginFlowTracker sessionTracker;
    public ProfileSessionPresenter flowController;
    /**
     * Stays empty until initServices runs; restoreKeepConnectedSession can overwrite it later with
     * a different value.
     */
    public String customerId = "";
    public String familyProfileId = "";
    /**
     * Kept so that onDestroy can cancel the delayed presenter start.
     */
    private Handler splashHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // isDeviceRooted also creates permissionHelper, so that field exists on both branches.
        if (isDeviceRooted()) {
            showRootedDeviceDialog();
        } else {
            // Everything that reads remote config values waits for this callback.
            // createPresenter runs at once, so the controller exists before onStart.
            RemoteConfigHelper.fetchAndActivate(this::initializeAfterPermissions);
            createPresenter();
        }
    }

    /**
     * The order matters: setupFirstAccessView assigns firstAccessRepository and flipper, which
     * checkFirstAccess and sleepBriefly read.
     */
    private void initializeAfterPermissions() {
        initImagination();
        initServices();
        setupFirstAccessView();
        checkFirstAccess();
    }

    public final void initServices() {
        sessionStore = new LoginAnalyticsTracker(this);
        sessionTracker = new LoginFlowTracker(this);
        // Reads the profile state at the moment remote config arrives.
        customerId = ProfileManager.INSTANCE.getMainAccount();
        familyProfileId = ProfileManagerFamily.getLicenseDescription();
        // A missing remote value is stored as false by saveEsimTrialStatus.
        saveEsimTrialStatus(RemoteConfigHelper.getBoolean("LoginBannerCampaignEnable"));
    }

    public void setupFirstAccessView() {
        firstAccessRepository = new FirstAccessPermissionRepository();
        // Only seeds true on the very first run, so sleepBriefly(true) later turns the screen off
        // for good.
        if (!firstAccessRepository.isFirstAccessPermissionExist()) {
            firstAccessRepository.add(true);
        }
        flipper = findViewById(R.id.splash_screen_viewflipper);
        flipper.setVisibility(View.VISIBLE);
        TextView title = findViewById(R.id.toolbar_title);
        title.setText(R.string.title_first_access_permission);
        TextView link = findViewById(R.id.first_access_permission_link);
        link.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public ProductsPresenter createPresenter() {
        flowController = new ProfileSessionPresenter(this, this);
        return flowController;
    }

    /**
     * The first-access screen appears only while the stored flag is still true; otherwise the
     * splash animation starts at once. If the repository throws, the animation starts anyway, but
     * the flag is left unchanged.
     */
    public void checkFirstAccess() {
        try {
            if (firstAccessRepository.isFirstAccessPermissionExist()
                    && firstAccessRepository.get().getFirstAccess()) {
                showFirstAccessScreen();
            } else {
                sleepBriefly(true);
            }
        } catch (Exception e) {
            sleepBriefly(false);
            Timber.e(e);
        }
    }

    private void onFirstAccessAccepted(View v) {
        sleepBriefly(true);
    }

    public void requestPermissionsAgain() {
        permissionHelper.requestOverlayPermission(this);
    }

    /**
     * Only an error from the request named "requestStatusApi" sets the presenter's retry flag. Any
     * exception raised here is recorded instead of being rethrown.
     */
    public void onEvent(RequestCallBackError event) {
        try {
            if (event != null && event.getRequestName() != null && "requestStatusApi".equals(event.getRequestName())) {
                splashPresenter.setRetryStatusApi(true);
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    /**
     * Outside production the root check is skipped and the method returns false. A failing
     * detector also yields false, so the app continues.
     */
    public final boolean isDeviceRooted() {
        permissionHelper = new DevicePermissionHelper(this);
        boolean isRooted = false;
        try {
            RootDetector rootDetector = new RootDetector(this);
            if (EnvironmentUrls.isProduction()) {
                isRooted = rootDetector.isRooted();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return isRooted;
    }

    public final void startSplashPresenter() {
        try {
            // Reuses the presenter that startPresenterAfterDelay normally creates before this
            // runs.
            if (splashPresenter == null) {
                splashPresenter = new LoginPresenter(this);
            }
            splashPresenter.startLoginFlow();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public final void showRootedDeviceDialog() {
        new AppDialogFragment.Builder(getString(R.string.alert), getString(R.string.alert_rooted_device))
                .setActivity(this)
                .setCancelLabel(R.string.mensagem_button_fechar)
                .setCancelListener(this::finishAffinity)
                .hideConfirm()
                .build()
                .show(getSupportFragmentManager(), "DIALOG_APP");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first permission result leads to the overlay request; once that has been made, any
        // later result starts the login flow.
        if (permissionHelper.isOverlayWasRequested()) {
            startSplashPresenter();
        } else {
            permissionHelper.requestOverlayPermission(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these three request codes go on to startNextPermission; every other code returns
        // without touching the chain. Code 1237 does nothing of its own before continuing.
        switch (requestCode) {
            case 1237:
                break;

            case 1238:
                requestXiaomiPermission();
                break;

            case 1239:
                requestManipulationPermissionInSettings();
                break;
            default:
                return;
        }
        startNextPermission();
    }

    private void requestXiaomiPermission() {
        // Both branches log the same warning and start the login activity; only the first-time
        // branch requests the extra permissions.
        if (!XiaomiUtils.hasEverRequestedManually(this)) {
            permissionHelper.requestXiaomiPermissions();
            CrashReporter.logWarning("SPLASH", "AUTOSTART_REQUEST_CODE");
            permissionHelper.startLoginActivity(this);
        } else {
            splashPresenter.openLoginScreen();
            CrashReporter.logWarning("SPLASH", "AUTOSTART_REQUEST_CODE");
            permissionHelper.startLoginActivity(this);
        }
    }

    private void requestManipulationPermissionInSettings() {
        CrashReporter.logWarning("SPLASH", "AUTOSTART_REQUEST_CODE");
        permissionHelper.startLoginActivity(this);
    }

    private void startNextPermission() {
        // setOverlayWasRequested runs first on every call because of short-circuit evaluation, so
        // the overlay flag is set even when the auto-start check fails. The helper's return value
        // then gates the auto-start request.
        if (permissionHelper.setOverlayWasRequested(true) && AutoStartHelper.isAutoStartDetected(this)) {
            permissionHelper.requestAutoStartPermission();
        } else {
            CrashReporter.logWarning("SPLASH", "OVERLAY_REQUEST_CODE");
            CrashReporter.logWarning("AUTO START PERMISSION", "Auto Start Permission not detected");
            startSplashPresenter();
        }
    }

    /**
     * Runs right after the splash delay. It stores the DMA flag, then requests the missing
     * permissions under code 1236, with requestPermissionsAgain as the helper's callback. If
     * anything throws, it falls back to starting the login flow directly so launch does not stall.
     */
    public void requestDmaPermission() {
        try {
            Context context = getApplicationContext();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("DMA_SEND_PRIVATE_INFO", true).apply();
            permissionHelper.requestMissingPermissions(permissionHelper.getRequiredPermissions(),
                    this, 1236, this::requestPermissionsAgain);
        } catch (Exception e) {
            CrashReporter.recordException(e);
            if (splashPresenter == null) {
                splashPresenter = new LoginPresenter(this);
            }
            splashPresenter.startLoginFlow();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // From API 33 the dispatcher handles back. Below that, back pops every fragment and
            // finishes login only when a non-null first fragment exists and back is not disabled;
            // otherwise the press is swallowed.
            if (Build.VERSION.SDK_INT >= 33) {
                getOnBackPressedDispatcher().onBackPressed();
            } else {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (!fragments.isEmpty() && fragments.get(0) != null && !backDisabled) {
                    for (Fragment fragment : fragments) {
                        if (fragment != null) {
                            FragmentNavigator.popFragment(this, fragment.getId());
                        }
                    }
                    splashPresenter.finishLogin();
                }
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // flowController is null when onCreate took the rooted-device path, so the presenter is
        // only started or stopped when it exists.
        if (flowController != null) {
            flowController.start();
        }
    }

    @Override
    public void onStop() {
        if (flowController != null) {
            flowController.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (splashHandler != null) {
            // Cancels the pending startPresenterAfterDelay, so no presenter or permission request
            // starts after the activity is gone.
            splashHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void setBackDisabled(boolean backDisabled) {
        this.backDisabled = backDisabled;
    }

    public void bindFirstAccessButton() {
        View firstOption = findViewById(R.id.first_access_permission_button);
        firstOption.setOnClickListener(v -> onFirstAccessAccepted(v));
    }

    /**
     * Show the login screen again.
     */
    @Override
    public void showProducts() {
        // With keep-connected set, the Hawk cache is wiped and the user is logged out; without it,
        // LoginActivity is opened. The profiling failure is tracked in both cases and relies on
        // initServices having created the trackers.
        if (SharedPreferencesManager.getBoolean(this, SharedPreferencesEnum.KEY_KEEP_CONNECTED)) {
            trackLoginFailure("Login no APP Manter Me Conectado", "UserProfile");
            ModuleHawk.INSTANCE.deleteAll();
            logout(true, true);
        } else {
            trackLoginFailure("Login Transparente", "UserProfile");
            startActivity(new Intent(this, LoginActivity.class));
        }
        sessionStore.trackLoginFailureProfiling(customerId, familyProfileId);
        sessionTracker.trackLoginFailureProfiling(customerId);
    }

    public void routeAfterLookup() {
        try {
            // A null login type throws on equals and ends in the catch, which wipes the cache and
            // logs out.
            if (LoginPreferences.getLoginType(this).equals(UserType.MSISDN)) {
                flowController.loadProfile();
            } else {
                flowController.loadProducts();
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
            ModuleHawk.INSTANCE.deleteAll();
            logout(true, true);
        }
    }

    public void continueWithoutProfile() {
        try {
            flowController.loadToggles();
        } catch (Exception e) {
            CrashReporter.recordException(e);
            ModuleHawk.INSTANCE.deleteAll();
            logout(true, true);
        }
    }

    public void showFirstAccessScreen() {
        flipper.setDisplayedChild(0);
        bindFirstAccessButton();
    }

    /**
     * Opens MainActivity with the stored login as "msisdn" and closes the splash. It is also the
     * fallback for the status dialogs and for a missing phone number.
     */
    @Override
    public void showNoProducts() {
        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("msisdn", LoginPreferences.getLogin(this));
            intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void showProductsList(CustomerProductsDomain customerProductsDomain) {
        try {
            // Exactly one customer goes to the status check. Zero or several customers clear the
            // task and open ConvergencyActivity; for example, 2 customers lead to the selection
            // screen.
            if (customerProductsDomain.getCustomers().size() == 1) {
                flowController.showProductStatus(customerProductsDomain);
            } else {
                Intent intent = new Intent(this, ConvergencyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void showProductLink(String url) {
        try {
            // For a cancelled customer, one dialog action opens the URL and the other returns to
            // login with the CPFCNPJ login type.
            CustomerStatusDialog.INSTANCE.show(
                    this,
                    CustomerStatusEnum.CANCELLED,
                    url,
                    () -> openUrlAfterCheck(url),
                    this::requestCpfCnpjLogin);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    private void openUrlAfterCheck(String url) {
        openUrlInBrowser(url);
    }

    private void requestCpfCnpjLogin() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("loginType", UserType.CPFCNPJ);
        logoutToLogin(true, bundle);
    }

    /**
     * Logs out to the CPFCNPJ login on every path. A non-null URL is also opened in the device's
     * default browser app through a main-selector intent carrying the URL as data.
     */
    public final void openUrlInBrowser(String url) {
        try {
            if (url != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("loginType", UserType.CPFCNPJ);
                logoutToLogin(true, bundle);
                Intent browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                        .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_FROM_BACKGROUND);
                browserIntent.setData(UrlUtils.parseUri(url));
                startActivity(browserIntent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("loginType", UserType.CPFCNPJ);
                logoutToLogin(true, bundle);
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }


    @Override
    public void showProductsNotice(final String telNumber) {
        try {
            // For a suspended customer, one action dials the given number and the other opens the
            // main screen without dialing.
            CustomerStatusDialog.INSTANCE.show(
                    this,
                    CustomerStatusEnum.SUSPENDED,
                    telNumber,
                    () -> dialAfterSuspension(telNumber),
                    this::showNoProducts);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * @param telNumber The number of a telephone.
     */
    @Override
    public void showCustomerProducts(CustomerDomain customerDomain, final String telNumber) {
        try {
            // Same dialog flow as showProductsNotice, but with BLOCKED status; a failure is only
            // logged, not recorded.
            CustomerStatusDialog.INSTANCE.show(
                    this,
                    CustomerStatusEnum.BLOCKED,
                    telNumber,
                    () -> dialAfterCheck(telNumber),
                    this::showNoProducts);
        } catch (Exception e) {
            Timber.tag("SplashScreenActivity").e(e);
        }
    }

    /**
     * @param telNumber The number of a telephone.
     */
    private void dialAfterCheck(String telNumber) {
        startMainAndDial(telNumber);
    }

    private void dialAfterSuspension(String telNumber) {
        startMainAndDial(telNumber);
    }

    /**
     * Both intents start together, so the dialer opens on top with MainActivity behind it. For
     * example, the number 123 becomes the data "tel:123". A null number falls back to
     * showNoProducts.
     */
    public final void startMainAndDial(String telNumber) {
        try {
            if (telNumber != null) {
                Intent intentMain = new Intent(this, MainActivity.class);
                intentMain.putExtra("msisdn", LoginPreferences.getLogin(this));
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent intentDial = new Intent(Intent.ACTION_DIAL);
                intentDial.setData(Uri.parse("tel:" + telNumber));
                startActivities(new Intent[]{intentMain, intentDial});
                finish();
            } else {
                showNoProducts();
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Logs out with the first flag false, unlike the other logout paths, then asks LoginActivity
     * to show the convergency error dialog.
     */
    @Override
    public void showProductsError() {
        try {
            trackLoginFailure("Login no APP Manter Me Conectado", "ConvergentUserProfile");
            logout(false, true);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("showConvergencyErrorDialog", true);
            startActivity(intent);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void hideProductsError() {
        try {
            // Success tracking runs only for keep-connected sessions. The presenter is then
            // created if needed so that onDestroy can be called on it, and any failure falls back
            // to showProducts.
            if (SharedPreferencesManager.getBoolean(this, SharedPreferencesEnum.KEY_KEEP_CONNECTED)) {
                restoreKeepConnectedSession();
            }

            if (splashPresenter == null) {
                splashPresenter = new LoginPresenter(this);
            }
            splashPresenter.onDestroy();

        } catch (Exception e) {
            Timber.e(e);
            showProducts();
        }
    }

    @Override
    public void showEmptyProducts() {
        // The error text is attached to the shared intent before logout, which is how it reaches
        // the next screen.
        getSharedIntent().putExtra("errorToast", getResources().getString(R.string.login_smb_profile_error));
        logout(true, true);
    }

    /**
     * Switches to the animation child. A true argument records that first access is over so the
     * permission screen is skipped on later launches; the exception path passes false and leaves
     * the record alone.
     */
    public void sleepBriefly(final boolean isViewFlipped) {
        flipper.setDisplayedChild(1);
        startSplashAnimation();

        if (isViewFlipped) {
            firstAccessRepository.add(false);
        }
    }

    public void startPresenterAfterDelay() {
        try {
            splashPresenter = new LoginPresenter(this);
            requestDmaPermission();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public final void startSplashAnimation() {
        try {
            playLogoAnimation();
            final Handler handler = new Handler();
            splashHandler = handler;
            // The presenter and the permission request start 1300 ms after the animation begins,
            // on a Handler bound to the creating thread's looper.
            handler.postDelayed(this::startPresenterAfterDelay, 1300L);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public final void playLogoAnimation() {
        try {
            LottieAnimationView animationView = findViewById(R.id.timAnimation);
            animationView.loop(true);
            animationView.playAnimation();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public final void restoreKeepConnectedSession() {
        try {
            // Tracking runs only when the profile has no payment method; customerId here is taken
            // from the plan type description.
            if (!ProfileManager.INSTANCE.hasPaymentMethod()) {
                AnalyticsTracker.getInstance(getApplicationContext())
                        .trackCpfEvent("1", "3", "Login no APP Manter Me Conectado",
                                "Sucesso", "UserProfile", AppUtils2.getTrackingInfo(),
                                LoginPreferences.getLogin(this));
                customerId = ProfileManagerFamily.getPlanTypeDescription();
                familyProfileId = ProfileManagerFamily.getLicenseDescription();
                sessionStore.trackKeepConnectedSuccess(customerId, familyProfileId);
                sessionTracker.trackKeepConnectedSuccess(customerId, familyProfileId);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public final void trackLoginFailure(String acao, String metodoLogado) {
        AnalyticsTracker.getInstance(getApplicationContext())
                .trackLoggedEvent("1", "1", acao, null, "Falha", metodoLogado, null, null,
                        AppUtils2.getTrackingInfo());
    }

    /**
     * Imagination initialization.
     */
    public final void initImagination() {
        // The remote flag is written both to the cache and to AppConfig2's blocked state. On any
        // failure the cache entry is deleted and blocked is reset to false, and the finally block
        // logs the resulting state either way.
        try {
            boolean isImaginationOn = isImaginationEnabled();
            ImaginationCacheRepository.add(isImaginationOn);
            AppConfig2.setBlocked(isImaginationOn);
            FcmHandler2.updateServiceStatus(this);
        } catch (Exception e) {
            CrashReporter.recordException(e);
            ImaginationCacheRepository.delete();
            AppConfig2.setBlocked(false);
        } finally {
            CrashReporter.logWarning("Imagination SDK:", " ON -> " + AppConfig2.isBlocked());
        }
    }

    public final boolean isImaginationEnabled() {
        Boolean isImaginationOn = RemoteConfigHelper.getBoolean("isSdkImaginationOn");
        // A missing remote value returns false rather than failing when the Boolean is unboxed.
        if (isImaginationOn == null) {
            return false;
        }
        return isImaginationOn;
    }

    public final void saveEsimTrialStatus(Boolean status) {
        // Mode 0 is Context.MODE_PRIVATE; a null status is stored as false.
        SharedPreferences.Editor editor = getSharedPreferences("ESIM_TRIAL_CAMPAING_STATUS", 0).edit();
        editor.putBoolean("STATUS_ESIM_TRIAL", status != null && status);
        editor.apply();
    }
}
