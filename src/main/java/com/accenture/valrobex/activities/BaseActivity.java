package com.accenture.valrobex.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.statusapi.StatusApi;
import com.accenture.valrobex.model.theme.ThemeResolver;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.kps.repository.KpsRepositoryCacheImpl;
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences;

import de.greenrobot.event.EventBus;

import app.balancehistory.AccessControl;
import app.balancehistory.ApiStatusRepository;
import app.balancehistory.ConfigManager;
import app.dialog.AppDialog2;
import app.support.ThemeImageCache;
import app.util.AppUtils2;
import app.util.PrefsHelper;
import data.prefs.LoginPreferences;
import data.prefs.UserPreferences;
import app.ui.helpers.CrashReporter;
import app.session.CustomerSession;
import app.modules.navigation.config.flags.SplashFeature;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.LocalDateTime;

/**
 * Base class to handle implement common methods in all activities.
 *
 */
public class BaseActivity extends AppCompatActivity {

    ////Shared intent
    public Intent sharedIntent = new Intent();

    //Map to store all generated dialogs and can be access after configuration changes
    public Map<String, AppDialog2> dialogs = new HashMap<>();

    /**
     * Set before super.onPause and cleared before super.onResume, so isPaused matches the
     * lifecycle state.
     */
    public boolean paused = false;

    public ApiStatusRepository statusController;

    /**
     * Shows generic no connection dialog
     */
    public void showNoConnectionDialog() {
        // There is no confirm button, and cancelling finishes the activity.
        new AppDialog2.Builder(R.string.no_connection_title, R.string.no_connection_body)
                .setActivity(this)
                .disableEnabled()
                .hideConfirm()
                .setIconResid(R.drawable.icn_feedback_red_error)
                .setCancelListener(this::finish)
                .build().show(getSupportFragmentManager(), "");
    }

    /**
     * Get the current user msisdn
     *
     * @return user msisdn
     */
    public long getMsisdn() {
        // An empty stored login gives 0 instead of a NumberFormatException. A non-numeric login
        // still throws.
        String login = LoginPreferences.getLogin(getApplicationContext());
        return login.isEmpty() ? 0 : Long.parseLong(login);
    }

    /**
     * Fibra consumers always get "*". Otherwise only an 11-digit msisdn yields a prefix, e.g.
     * 11987654321 gives "11". Any other length, including 0 when there is no login, gives "".
     */
    public String getMsisdnPrefix() {
        if (CustomerSession.isFibraConsumer()) {
            return "*";
        } else {
            String msisdn = String.valueOf(getMsisdn());
            if (msisdn.length() == 11) {
                return msisdn.substring(0, 2);
            }
            return "";
        }
    }

    /**
     * Shows the app obsolete dialog.
     */
    public void showAppObsoleteDialog() {
        // The dialog can't be cancelled, so the download button, which opens the store listing, is
        // the only way out.
        new AppDialog2.Builder(R.string.mensagem_app_obsoleta_titulo, R.string.mensagem_app_obsoleta)
                .setActivity(this).disableEnabled().notCancelable()
                .confirmLabel(R.string.mensagem_button_baixar)
                .setConfirmListener(this::openPlayStore)
                .build()
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Open the app on Play Store
     */
    private void openPlayStore() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=br.com.timbrasil.valrobex")));
    }

    ////Navigate to login activity
    public final void goToLogin() {
        // This reuses the shared intent, so extras put on it earlier, e.g. by logoutToLogin, are
        // delivered again.
        sharedIntent.setClass(BaseActivity.this, LoginActivity.class);
        sharedIntent.putExtra("exit", "false");
        startActivity(sharedIntent);
        finish();
    }

    //Navigate to splash activity
    public void goToSplash() {
        // Unlike goToLogin, this builds a fresh intent, so no shared extras are carried over.
        Intent intent = new Intent();
        intent.setClass(this, SplashScreenActivity.class);
        intent.putExtra("exit", "false");
        startActivity(intent);
        finish();
    }


    /**
     * Shows generic error message dialog
     */
    public void showVersionUnavailableDialog() {
        new AppDialog2.Builder(R.string.error, R.string.error_version_unavailable)
                .setActivity(this)
                .disableEnabled()
                .hideConfirm()
                .setIconResid(R.drawable.icn_feedback_red_error)
                .setCancelListener(this::finish)
                .build().show(getSupportFragmentManager(), "");
    }

    /**
     * Verify if the activity is paused.
     *
     * @return if the activity is paused
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * Shows generic error message dialog
     */
    public void showVersionUnavailableMessageDialog() {
        new AppDialog2.Builder(R.string.error_version_unavaliable_title, R.string.error_version_unavaliable_message)
                .setActivity(this)
                .disableEnabled()
                .hideConfirm()
                .setIconResid(R.drawable.icn_feedback_red_error)
                .setCancelListener(this::finish)
                .build().show(getSupportFragmentManager(), "");
    }

    /**
     * Check if the configuration module welcome-screen has a different date by what was saved in local storage.
     *
     * @param module module of configuration
     * @return boolean with the result of the verification.
     */
    public final boolean shouldShowRulesUpdate(Module module) {
        String lastSavedRulesUpdateDate = PrefsHelper.getString2(this, "KEY_RULES_UPDATE_DATE");

        String rulesUpdateDate = module.getPropertiesMap().get("rules-update-date");
        String maxPresentation = module.getPropertiesMap().get("quantity-presentation");
        String minIntervalDays = module.getPropertiesMap().get("interval-days");

        // All three properties must be present, and the server date must differ, ignoring case,
        // from the last saved one.
        return !TextUtils.isEmpty(rulesUpdateDate) &&
                !TextUtils.isEmpty(maxPresentation)
                && !TextUtils.isEmpty(minIntervalDays)
                && !lastSavedRulesUpdateDate.equalsIgnoreCase(rulesUpdateDate);
    }

    /**
     * Check if the configuration module welcome-screen is within the interval days that has been set by configuration
     *
     * @param module module of configuration
     * @return boolean with the result of the verification.
     */
    public final boolean isWelcomeIntervalElapsed(Module module) {
        String lastDate = PrefsHelper.getString2(this, "KEY_LAST_PRESENTATION_WELCOME_DATE");
        String intervalDays = module.getPropertiesMap().get("interval-days");
        // An empty interval means false. A non-numeric interval makes Integer.valueOf throw
        // NumberFormatException.
        return !TextUtils.isEmpty(intervalDays) && LocalDateTime.parse(lastDate).plusDays(Integer.valueOf(intervalDays)).isBefore(LocalDateTime.now());
    }

    /**
     * Check is to know if the welcome screen should be shown.
     *
     * @return boolean with the result of the verification.
     */
    public boolean shouldShowWelcomeScreen() {
        boolean showWelcomeScreen = false;
        // The screen only shows for a plan where the module is active and a theme is loaded. The
        // reasons are checked in order: rules never answered, rules date changed, or presentations
        // left with the interval elapsed.
        Module module = ConfigManager.getInstance(this).getConfig2().getModuleByName("welcome-screen");

        boolean isAppropriatePlan = module != null && module.isActiveWithPlanIds(ProfileManager.INSTANCE.getPlanId(), ProfileManager.INSTANCE.getPlanGroupId(), true);
        boolean hasTheme = ThemeImageCache.getInstance().getTheme() != null;

        if (isAppropriatePlan && hasTheme) {

            String login = String.valueOf(getMsisdn());
            // The key combines login, plan id and plan group id, so a change in any of them asks
            // again.
            boolean answeredEveryRules = PrefsHelper.getBoolean(this, PrefsHelper.welcomeKey(login, ProfileManager.INSTANCE.getPlanId(), ProfileManager.INSTANCE.getPlanGroupId()));

            if (!answeredEveryRules) {
                showWelcomeScreen = true;
            } else if (shouldShowRulesUpdate(module)) {
                showWelcomeScreen = true;
            } else if (hasPresentationQuantityLeft(module) && isWelcomeIntervalElapsed(module)) {
                showWelcomeScreen = true;
            }
        }

        return showWelcomeScreen;
    }

    /**
     * Check if the configuration module welcome-screen has not met the number of maximum presentations.
     *
     * @param module module of configuration
     * @return boolean with the result of the verification.
     */
    public final boolean hasPresentationQuantityLeft(Module module) {
        String maxPresentation = module.getPropertiesMap().get("quantity-presentation");
        long lastPresentationWelcome;
        lastPresentationWelcome = PrefsHelper.getLong(this, "KEY_QUANTITY_PRESENTATION_WELCOME");

        // An empty limit means false. With a limit of "3" the screen may show while the counter is
        // 0, 1 or 2. A non-numeric limit throws.
        return !TextUtils.isEmpty(maxPresentation) && lastPresentationWelcome < Long.valueOf(maxPresentation);
    }

    /**
     * Adds a new dialog to the Map.
     *
     * @param tag    Tag to identify generated dialog
     * @param dialog Dialog to be added
     */
    public void addDialog(String tag, AppDialog2 dialog) {
        // A dialog with an existing tag replaces the earlier one.
        dialogs.put(tag, dialog);
    }

    /**
     * Clear user login data
     */
    public final void clearUserData() {
        // Clears login, document, session, user and classification preferences, and the KPS cache.
        LoginPreferences.clearLogin(this);
        LoginPreferences.clearDocument(this);
        LoginPreferences.clearSession(this);
        UserPreferences.clearUserData(this);
        ClassificationPreferences.INSTANCE.clear(this);
        new KpsRepositoryCacheImpl().delete();
    }

    public final void resetHomeFragment() {
        // The flag is static, so the next HomeFragment may show the reactivation dialog again.
        HomeFragment.canShowReactivationDialog = true;
    }

    /**
     * Resets mutable fields in the session
     */
    public final void clearSessionState() {
        AppUtils2.RESPONSE_SESSION_CONTROL_ID = "";
    }

    /**
     * Resets the list of themes and main theme setting
     */
    public final void resetThemes() {
        ThemeImageCache.getInstance().setTheme(null);
        ThemeResolver.ThemeResolverBuilder.getInstance().addThemes(null);
        ThemeResolver.ThemeResolverBuilder.getInstance().setStartActualPriority();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        r.a.a.a.a.a(this);
        statusController = new ApiStatusRepository(this);
        // Paired with unregister in onDestroy. While alive, every subclass receives StatusApi
        // events through onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops delivery before the activity is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus finds this handler by the method name onEvent, so renaming it stops delivery.
     */
    public void onEvent(final StatusApi statusApi) {
        CrashReporter.logWarning("StatusApi", statusApi.toString());
        statusController.saveStatusApi(statusApi);
        statusController.isBalanceHistoryAvailable();
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        paused = false;
        super.onResume();
        try {
            // Dialogs queued with addDialog are shown here and removed, so each shows once. If one
            // throws, it and any entries not yet reached stay queued for the next resume.
            if (!getDialogs().isEmpty()) {
                // Iterate over a copy, since each shown dialog is removed from the map
                for (Map.Entry<String, AppDialog2> entry : new HashMap<>(getDialogs()).entrySet()) {
                    entry.getValue().show(getSupportFragmentManager(), entry.getKey().toString());
                    removeDialog(entry.getKey().toString());
                }
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Show app exit confirm dialog
     */
    public void confirmExit() {
        AppDialog2.Builder builder = new AppDialog2.Builder(R.string.mensagem_sair_titulo, R.string.mensagem_sair);
        // Confirming finishes the activity. Cancelling runs the builder's enableAndShow instead of
        // only closing.
        builder.setActivity(BaseActivity.this)
                .setConfirmListener(this::finish)
                .cancelLabel(R.string.mensagem_button_no)
                .setCancelListener(builder::enableAndShow)
                .build()
                .show(getSupportFragmentManager(), "DIALOG_APP");
    }

    //Remove dialog from map
    public void removeDialog(String dialog) {
        this.dialogs.remove(dialog);
    }

    //Return dialogs map
    public Map<String, AppDialog2> getDialogs() {
        return dialogs;
    }

    //=============================================================================
    // Public access methods
    //=============================================================================

    /**
     * Try to revoke the user session login
     */
    public final void revokeToken() {
        // The refresh result callback is empty. The msisdn is read from the stored login, so this
        // must run before clearUserData.
        AccessControl.create(this, sessionControl -> {
        }).updateRefreshToken(getMsisdn());
    }

    /**
     * Get current shared intent
     *
     * @return shared intent
     */
    public Intent getSharedIntent() {
        return sharedIntent;
    }

    /**
     * Try to go back to login screen.
     *
     * @param revoke  Informs whether the session should be revoked
     * @param bundle bundle used to send extras to the new activity
     */
    public void logoutToLogin(boolean revoke, Bundle bundle) {
        // Order matters: revokeToken reads the msisdn from the stored login, which clearUserData
        // erases.
        clearSessionState();

        if (revoke) revokeToken();

        AccessControl.clearTokens(BaseActivity.this);

        clearUserData();
        resetThemes();
        resetHomeFragment();

        ProfileManager.INSTANCE.clear();

        //Navigate to login Activity
        sharedIntent.setClass(BaseActivity.this, LoginActivity.class);
        sharedIntent.putExtra("exit", "false");
        // Extras build up on the shared intent across calls, together with "exit".
        sharedIntent.putExtras(bundle);
        startActivity(sharedIntent);
        finish();
    }

    /**
     * Try to go back to login screen.
     *
     * @param gotoLogin Informs if should go to login screen
     * @param revoke    Informs whether the session should be revoked
     */
    public void logout(boolean gotoLogin, boolean revoke) {
        clearSessionState();

        if (revoke) revokeToken();

        AccessControl.clearTokens(BaseActivity.this);

        clearUserData();
        resetThemes();
        resetHomeFragment();

        ProfileManager.INSTANCE.clear();

        // If gotoLogin is false and the splash feature is off, the activity stays open with its
        // data cleared.
        if (gotoLogin) {
            goToLogin();
        }else if (SplashFeature.isEnabled()) {
            goToSplash();
        }
    }

    public void goToLoginForEsimTrial() {
        Intent intent = new Intent();
        // LoginActivity.checkEsimTrialIntent reads this flag to open the eSIM trial route.
        intent.putExtra("INIT_ESIM_TRIAL", true);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Set default ToolBar configs
     *
     * @param toolbar           toolBar object
     * @param currentScreenName current screen name
     * @param hasBackButton     boolean if has to set a menu button
     */
    public void setupToolbar(Toolbar toolbar, String currentScreenName, boolean hasBackButton) {
        if (hasBackButton) {
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icn_seta_voltar_branco));
            // goBack calls onBackPressed, so subclass overrides apply; in LoginActivity it asks to
            // confirm exit.
            toolbar.setNavigationOnClickListener(v -> goBack(v));
        }
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setText(currentScreenName);
        applyHeaderColors(toolbar, textView);
    }

    /**
     * Method responsible for apply GLOBAL-HEADER colors
     *
     * @param toolbar  toolbar whose background is colored
     * @param textView title whose text is colored
     */
    public void applyHeaderColors(Toolbar toolbar, TextView textView) {
        if (ThemeImageCache.getInstance().getTheme() != null) {
            // Only keys present in the theme are applied. Color.parseColor throws
            // IllegalArgumentException on a malformed value.
            if (ThemeImageCache.hasParam("global-header-background-color")) {
                toolbar.setBackgroundColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-background-color")));
            }
            if (ThemeImageCache.hasParam("global-header-title-color")) {
                textView.setTextColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-title-color")));
            }
        }
    }

    /**
     * Close the current screen
     *
     * @param view the view that called this method
     */
    private void goBack(View view) {
        onBackPressed();
    }
}
