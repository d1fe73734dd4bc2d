/*
 * Runs the login screen and, beside it, an eSIM installation flow driven by broadcasts. onCreate
 * resets shared static state, acts on intent extras, shows the login fragment, then creates the
 * eSIM manager, registers two app-private receivers and checks eSIM support. An esimbroadcast
 * broadcast stores its url in flutterUrl and calls activateEsim, which starts the subscription
 * download; the result broadcast's code then selects success, a retry or failure, each reported to
 * ErrorReporter and through sendFlutterLog. On restart the access token is requested again, and
 * back press asks for exit confirmation.
 */
package com.accenture.valrobex.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.lanlevio.sdk.timesimsdk.esim.manager.TimEsimSdkManager;
import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.application.ValroBexApplication;
import com.accenture.meutim.fragments.LoginFragment;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.flutter.FlutterJava;
import com.lanlevio.module.data.source.remote.URLs;

import app.balancehistory.AccessTokenManager;
import app.balancehistory.ConfigManager;
import app.login.LoginPresenter;
import app.valrobex.network.ApiClient;
import app.legacy.core.session.token.storage.AccessTokenStore;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import app.glassbox.report.ErrorReporter;
import app.permission2.DevicePermissionHelper;

import java.util.HashMap;
import java.util.Map;
import timber.log.Timber;

public class LoginActivity extends BaseActivity {

    public DevicePermissionHelper permissionHelper;
    public TimEsimSdkManager esimManager;
    public BroadcastReceiver esimReceiver = null;
    public BroadcastReceiver resultReceiver = null;
    public boolean resultReceiverRegistered = false;
    public boolean esimReceiverRegistered = false;
    /**
     * Counts retries after result code 1: the first code 1 calls activateEsim and raises this to
     * 1, so the next result broadcast first logs Try Two with value -2.
     */
    public Integer attemptCount = 0;
    /**
     * Filled from the url extra of the esimbroadcast broadcast and used as the first argument of
     * the SubscriptionData built in activateEsim; stays empty until such a broadcast arrives.
     */
    public String flutterUrl = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created and asked for its permissions before super.onCreate, so this runs ahead of
        // BaseActivity's setup and event bus registration.
        permissionHelper = new DevicePermissionHelper(this);
        permissionHelper.requestXiaomiPermissions();
        super.onCreate(savedInstanceState);
        // While the login page runs, a tapped push or link (DeepLinkActivity) opens it again.
        AppUtils2.loginRedirect = this;

        Bundle extras = getIntent().getExtras();

        ConfigManager.getInstance(getApplicationContext()).enableLocalConfig();
        URLs.INSTANCE.setVERSION_NAME("7.2.39");

        // Only acts when the intent carries INIT_ESIM_TRIAL true, as set by goToLoginForEsimTrial,
        // and then opens the eSIM loading route.
        checkEsimTrialIntent();

        // Static state in AppUtils2 and ApiClient is reset each time this activity is created,
        // before extras are handled.
        AppUtils2.pendingRoute = null;
        AppUtils2.pendingFlag = Boolean.TRUE;
        ApiClient.isTokenReady = true;
        // Handled before the layout is set; a revoke extra clears the session and stored user data
        // through logout before the login fragment is shown.
        handleExtras(extras);
        setContentView(R.layout.activity_container);

        showLoginFragment(extras);

        // If creating the eSIM manager or registering fails, the exception is printed and onCreate
        // goes on, so esimManager may stay null.
        try {
            esimManager = new TimEsimSdkManager(this, this);
            registerFlutterReceiver();
            registerEsimResultReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }

        checkEsimSupport();
    }

    public final void checkEsimTrialIntent() {
        boolean shouldInitEsimTrial = getIntent().getBooleanExtra("INIT_ESIM_TRIAL", false);
        if (shouldInitEsimTrial) {
            LoginPresenter.openFlutterRoute(this, "/esim/initial-loading");
        }
    }

    /**
     * Needs a non-null esimManager and expects flutterUrl already set by the esimbroadcast
     * receiver; runs on each such broadcast and again on each result code 1.
     */
    public void activateEsim() {
        ErrorReporter acceptanceTest = ErrorReporter.INSTANCE;
        acceptanceTest.reportCustomEvent("xTrialEsim", "start instalation", "activateEsim");
        delayInstallation();
        sendFlutterLog("Esim -->", "start ACTION_DOWNLOAD_SUBSCRIPTION", "");
        boolean hasSupportsEmbeddedSIM = esimManager.isEsimSupported();
        sendFlutterLog("Esim -->", "hasSupportsEmbeddedSIM: " + hasSupportsEmbeddedSIM, "11_ACTION_DOWNLOAD_SUBSCRIPTION");
        acceptanceTest.reportCustomEvent("xTrialEsim", "hasSupportsEmbeddedSIM: " + hasSupportsEmbeddedSIM, "activateEsim");

        boolean hasCarrierPrivileges = esimManager.hasCarrierPrivileges();
        sendFlutterLog("Esim -->", "hasCarrierPrivileges: " + hasCarrierPrivileges, "12_HASSUPPORTSEMBEDDEDSIM hasSupportsEmbeddedSIM: " + hasSupportsEmbeddedSIM);
        acceptanceTest.reportCustomEvent("xTrialEsim", "hasCarrierPrivileges: " + hasCarrierPrivileges, "activateEsim");

        boolean isHologram = true;
        esim.subscription.model.SubscriptionData subscriptionData = new esim.subscription.model.SubscriptionData(flutterUrl, isHologram);

        acceptanceTest.reportCustomEvent("xTrialEsim", "calling downloadSubscription", "activateEsim");
        esimManager.downloadSubscription(subscriptionData);
    }

    /**
     * Builds a new map per call with identify fixed to eSimFlowSubscription, plus text and value,
     * and hands it to FlutterJava.p; title is not put in the map.
     */
    public final void sendFlutterLog(String title, String text, String value) {
        Map<String, Object> logs = new HashMap<>();
        logs.put("identify", "eSimFlowSubscription");
        logs.put("text", text);
        logs.put("value", value);
        FlutterJava.p(logs);
    }

    /**
     * Handle extras received in the intent
     */
    public final void handleExtras(Bundle extras) {
        if (extras != null) {
            // getString is checked for null first, so an intent without an exit extra does not
            // throw; only the exact string true sends the user to the home screen.
            if (extras.getString("exit") != null && extras.getString("exit").equals("true")) {
                final Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // Revokes only when the key is present and true; logout(false, true) revokes the
            // token, clears user data and, if the splash feature is enabled, opens the splash
            // screen.
            if (extras.get("revoke") != null && extras.getBoolean("revoke")) {
                logout(false, true);
            }
        }
    }

    /**
     * Waits before starting the eSIM installation
     */
    public final void delayInstallation() {
        try {
            // Blocks the calling thread for 3000 ms before activateEsim goes on; an interruption
            // ends the wait early and is only swallowed.
            Thread.sleep(3000);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Each return to this stopped activity requests the access token again.
        checkAccessToken();
    }

    public final void checkAccessToken() {
        Context context = getApplicationContext();
        // The callback hands whatever object arrives to handleAccessToken, which saves it only
        // when it is an AccessToken.
        AccessTokenManager tokenManager = AccessTokenManager.getInstance(
                context,
                o -> handleAccessToken(o)
        );
        tokenManager.requestToken();
    }

    @Override
    public void onDestroy() {
        // Cleared on destroy so the static redirect target does not outlive this activity.
        AppUtils2.loginRedirect = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls, such as in
        // onTermsOfUseDismissed, see the newest extras.
        setIntent(intent);
        ensureDefaultStrings();
    }

    /**
     * Ensure default strings are initialized
     */
    public void ensureDefaultStrings() {
        if (AppUtils2.defaultFirst == null) AppUtils2.defaultFirst = "";
        if (AppUtils2.defaultSecond == null) AppUtils2.defaultSecond = "";
    }

    public boolean checkEsimSupport() {
        boolean supportEsim = false;
        try {
            if (esimManager != null) {
                boolean hasSupportsEmbeddedSIM = esimManager.isEsimSupported();

                String hey = "hasSupportsEmbeddedSIM: " + hasSupportsEmbeddedSIM;
            }
            ErrorReporter acceptanceTest = ErrorReporter.INSTANCE;
            acceptanceTest.reportCustomEvent("xTrialEsim", "waiting for response", "checkEsimSupport");
            // If esimManager is null this throws, and the catch below sets initialized to false,
            // so the method returns false.
            boolean hasSupportsEmbeddedSIM = esimManager.isEsimSupported();
            if (hasSupportsEmbeddedSIM) {
                // Stores the result on the application instance; each branch also reports it to
                // ErrorReporter before returning.
                ValroBexApplication.getInstance().initialized = true;
                acceptanceTest.reportCustomEvent("xTrialEsim", "true", "checkEsimSupport");
                return true;
            } else {
                ValroBexApplication.getInstance().initialized = false;
                acceptanceTest.reportCustomEvent("xTrialEsim", "false", "checkEsimSupport");
                return false;
            }
        } catch (Exception e) {
            ValroBexApplication.getInstance().initialized = false;
            String heyException = "exception: " + e.getMessage();
        }
        return supportEsim;
    }

    public final void registerFlutterReceiver() {
        try {
            // A new receiver object is built on every call, but it is registered only while
            // esimReceiverRegistered is false.
            esimReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only the esimbroadcast action triggers installation; its url extra replaces
                    // flutterUrl before activateEsim reads it.
                    if (intent.getAction().equals("esimbroadcast")) {
                        flutterUrl = intent.getStringExtra("url");
                        String myUrl = "Receiver url flutter: " + flutterUrl;
                        activateEsim();
                    }
                }
            };
            // Registered with RECEIVER_NOT_EXPORTED, so other apps cannot deliver to it; the flag
            // stops a second registration.
            if (!esimReceiverRegistered) {
                //Register Receiver
                registerReceiver(esimReceiver, new IntentFilter("esimbroadcast"), Context.RECEIVER_NOT_EXPORTED);
                esimReceiverRegistered = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void registerEsimResultReceiver() {
        try {
            resultReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String intentAction = intent.getAction();
                    int resultCode = getResultCode();
                    String extra = "intent.getAction(): " + intentAction;
                    String extra2 = "getResultCode(): " + resultCode;
                    if (intentAction.equals("br.com.lanlevio.sample.esim.sdk.BROADCAST")) {
                        ErrorReporter acceptanceTest = ErrorReporter.INSTANCE;
                        // Checked before the switch, so the Try Two log belongs to the result that
                        // follows the first retry.
                        if (attemptCount == 1) {
                            sendFlutterLog("Esim -->", "Try Two", "-2");
                        }
                        // Example: code 0 logs value 0; code 1 logs -1, calls activateEsim again
                        // and increments attemptCount; code 2 logs -10; any other code logs -20.
                        switch (resultCode) {
                            case 0:
                                acceptanceTest.reportCustomEvent("xTrialEsim", "success", "activateEsim");
                                sendFlutterLog("Esim --> Esim Instalado com sucesso!", "intent_action: " + intentAction + " result_code: " + resultCode, "0");
                                break;
                            case 1:
                                sendFlutterLog("Esim --> Caro cliente autorize a instalação do eSIm. Precisa de acao para tentar novamente", "intent_action: " + intentAction + " result_code: " + resultCode, "-1");
                                acceptanceTest.reportCustomEvent("xTrialEsim", "call again download subscription resultCode: " + resultCode, "activateEsim");
                                activateEsim();
                                attemptCount++;
                                break;
                            case 2:
                                acceptanceTest.reportCustomEvent("xTrialEsim", "failure resultCode: " + resultCode, "activateEsim");
                                sendFlutterLog("Esim --> Erro por algum motivo LPA pode ser invalido. Precisa de acao para tentar novamente", "intent_action: " + intentAction + " result_code: " + resultCode, "-10");
                                break;
                            default:
                                int errorCode = intent.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", -1);
                                String subjectCode = intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE");
                                String reasonCode = intent.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE");
                                String msgCode = String.valueOf(errorCode);
                                acceptanceTest.reportCustomEvent("xTrialEsim", "failure resultCode: " + resultCode, "activateEsim");
                                sendFlutterLog("Esim --> Erro Inesperado", "intent_action: " + intentAction + " result_code: " + resultCode, "-20");
                                break;
                        }
                    } else {
                        sendFlutterLog("Esim --> NON se increveu no broadcast eSim", "intent_action: " + intentAction + " result_code: " + resultCode, "-5");
                    }

                }
            };
            if (!resultReceiverRegistered) {
                registerReceiver(resultReceiver, new IntentFilter("br.com.lanlevio.sample.esim.sdk.BROADCAST"), Context.RECEIVER_NOT_EXPORTED);
                resultReceiverRegistered = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoginFragment(Bundle extras) {
        Fragment fragment = new LoginFragment();
        // The activity's extras become the fragment arguments; addOrFindFragment is given the tag
        // login.
        fragment.setArguments(extras);
        FragmentNavigator.addOrFindFragment(this, "login", fragment, R.id.fragmentContainer);

    }

    /**
     * The terms of use were closed without accepting: the login page is shown again (found when
     * it is still there).
     */
    public void onTermsOfUseDismissed() {
        showLoginFragment(getIntent().getExtras());
    }

    /**
     * Handle session access token
     */
    private void handleAccessToken(Object sessionControl) {
        try {
            // Only an AccessToken has its service token saved; any other callback value skips the
            // save but still re-enables the local config.
            if (sessionControl instanceof AccessToken) {
                String info = ((AccessToken) sessionControl).getServiceAccessToken();
                new AccessTokenStore(getApplicationContext()).save(info);
            }
            ConfigManager.getInstance(getApplicationContext()).enableLocalConfig();
        } catch (Exception e) {
            Timber.tag("ERRO:").e(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press never leaves directly; it shows BaseActivity's exit confirmation, whose
        // confirm finishes the activity.
        confirmExit();
    }
}
