/*
 * Routes named actions from the web layer to native Android work: toasts, window title and icon,
 * opening notifications, profiles, chats and links, launching activities, sending SMS and
 * answering package and preference queries. Most UI actions do their work only when startedAsSync
 * is true and otherwise return UI_SYNC at once. Actions that finish later return ASYNC and settle
 * their CallbackContext from a listener, receiver or permission result. openProfile leaves
 * profileCallbackContext waiting for an EventBus ProfileEvents in onEvent. sendSms stores its
 * arguments in fields so that sendSmsMessage can use them right away or after
 * onRequestPermissionResult. When BaseApplication.IS_TEST is set and testHook is non-null, actions
 * also report to the hook, or report to it instead.
 */
package org.fenberex.norririx.webview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.activities.MapsActivity;
import org.fenberex.norririx.activities.NotificationActivity;
import org.fenberex.norririx.activities.PopupActivity;
import org.fenberex.norririx.activities.ViewChatActivity;
import org.fenberex.norririx.activities.ViewProfileActivity;
import org.fenberex.norririx.app.AppAwareActivity;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.messages.MessageManager;
import org.fenberex.norririx.util.HawkHelper;
import org.fenberex.norririx.util.ITypedCallback;
import org.fenberex.norririx.util.IconManager;
import org.fenberex.norririx.util.SmsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.company.profile.CompanyProfile;
import app.notification2.NotificationInfo;
import app.norririx.web.ResourceIds2;

public class UiPlugin extends PlatformPlugin {
    /**
     * Asks the PackageManager for the package's ApplicationInfo; NameNotFoundException means the
     * package is absent, so false is returned.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {

        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    /**
     * Set by each openProfile and answered by onEvent. A second openProfile before the event
     * replaces it, so the earlier caller never gets an answer.
     */
    private CallbackContext profileCallbackContext;

    /**
     * Set by sendSms and answered by sendSmsMessage on success or by onRequestPermissionResult on
     * denial.
     */
    private CallbackContext smsCallbackContext;

    public IconManager iconManager;

    /**
     * These three hold the last sendSms arguments across the permission request, so the send can
     * still happen after the user answers.
     */
    public String smsBody = "";
    public String smsTo = "";
    public String smsLocale = "";

    public CompanyProfileManager companyProfileManager;

    public MessageManager messageManager;

    /**
     * In test builds each method gets the arguments of the matching action. For makeToast,
     * setWindowTitle, setWindowIcon, openNotification, openProfile, openChat and showAppAbout the
     * real UI work still runs too. For startActivity, debugEvent and the SEND and map picker
     * routes the hook replaces it.
     */
    @Deprecated
    public interface UiTestHook {
        void makeToast(String message, int duration);
        void setWindowTitle(String title);
        void setWindowIcon(String url);
        void openNotification(JSONObject notification);
        void openProfile(String company, boolean otherUser);
        void openChat(String company);
        void showAppAbout(String versionName, String buildNumber);
        void shareText(String subject, String text);
        void startActivity(String action , String packageName);
        void openMapPicker(String action , String packageName);
        void debugEvent();
        void sendSms(String body, String phone, String locale);
    }

    @Deprecated
    public UiTestHook testHook;

    @Override
    public PlatformPlugin.ExecutionMode executeAction(String action, CordovaArgs args, final CallbackContext callbackContext, boolean startedAsSync) throws JSONException {
        // Argument 1 picks the length, so true gives LENGTH_LONG and false or missing gives
        // LENGTH_SHORT.
        if ("makeToast".equals(action)) {
            if(!startedAsSync)
                return PlatformPlugin.ExecutionMode.UI_SYNC;

            if(BaseApplication.IS_TEST && testHook != null)
               testHook.makeToast(args.getString(0), args.getBoolean(1) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);

            Toast.makeText(app, args.getString(0), args.getBoolean(1) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();



        } else if ("setWindowTitle".equals(action)) {
            if(!startedAsSync)
                return PlatformPlugin.ExecutionMode.UI_SYNC;

            String title = args.getString(0);

            if(BaseApplication.IS_TEST && testHook != null)
                testHook.setWindowTitle(title);

            cordova.getActivity().setTitle(title);
        } else if ("setWindowIcon".equals(action)) {

            String url = args.getString(0);
            // The icon loads asynchronously and is set on the UI thread. Only onSucceed is
            // overridden, so the callback is answered only after a load succeeds. ASYNC is
            // returned straight away whether or not the load has finished.
            iconManager.getData(url, new ITypedCallback<Bitmap>() {
                @Override
                public void onSucceed(final Bitmap bitmap) {
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cordova.getActivity().getActionBar().setIcon(new BitmapDrawable(app.getResources(), bitmap));
                            callbackContext.success();
                        }
                    });
                }
            });


            if(BaseApplication.IS_TEST && testHook != null)
                testHook.setWindowIcon(url);

            return PlatformPlugin.ExecutionMode.ASYNC;

        } else if (("openNotification").equals(action)) {
            if(!startedAsSync)
                return PlatformPlugin.ExecutionMode.UI_SYNC;

            // optJSONObject gives null when argument 0 is missing or is not an object, and that
            // value is passed on to NotificationInfo unchanged.
            JSONObject notification = args.optJSONObject(0);

            if(BaseApplication.IS_TEST && testHook != null)
                testHook.openNotification(notification);


            PopupActivity.showPopup(companyProfileManager, new NotificationInfo(messageManager, notification));
        } else if (("openProfile").equals(action)) {
            if(!startedAsSync)
                return PlatformPlugin.ExecutionMode.UI_SYNC;

            // Subscribes to ProfileEvents so that onEvent can answer this call. The isRegistered
            // check matters because EventBus rejects registering the same subscriber twice.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            profileCallbackContext = callbackContext;

            // The arguments are company, otherUser, showPrivateProfile, an int source and
            // sourceDetails. The opt getters fall back to "", false and 0 when an argument is
            // missing.
            String company = args.optString(0);
            boolean otherUser = args.optBoolean(1);
            boolean showPrivateProfile = args.optBoolean(2);
            int source = args.optInt(3);
            String sourceDetails = args.optString(4);
            if(BaseApplication.IS_TEST && testHook != null)
                testHook.openProfile(company, otherUser);

            ViewProfileActivity.openProfileWithFlags(companyProfileManager, company, otherUser, showPrivateProfile, source, sourceDetails);

        } else if (("openChat").equals(action)) {
            if(!startedAsSync)
                return PlatformPlugin.ExecutionMode.UI_SYNC;

            String company = args.optString(0);

            if(BaseApplication.IS_TEST && testHook != null)
                testHook.openChat(company);

            ViewChatActivity.openChat(companyProfileManager, company);

        } else if ("openLink".equals(action)) {
            if(!startedAsSync)
                return PlatformPlugin.ExecutionMode.UI_SYNC;

            openLink(args);

        } else if("showAppAbout".equals(action)) {
            if(!startedAsSync)
                return PlatformPlugin.ExecutionMode.UI_SYNC;

            ((AppAwareActivity)cordova.getActivity()).showAboutDialog(args.optString(0),args.optString(1));

            if(BaseApplication.IS_TEST && testHook != null)
                testHook.showAppAbout(args.optString(0),args.optString(1));

        } else if ("deviceReady".equals(action)) {
            // Runs with no UI_SYNC round trip. It clears the web view client's progress flag and
            // hides the bar on the UI thread. Any throwable from posting that work is only logged.
            final ProgressBar pb = (ProgressBar)cordova.getActivity().findViewById(ResourceIds2.progress1);
            if(pb != null) {
                try {
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PlatformWebViewClient.clearShowProgress();

                            // hide progress immediately
                            pb.setVisibility(View.GONE);
                        }
                    });
                } catch (Throwable e) {
                    BaseApplication.logInfo("progressbar failed " + e.getMessage());
                }
            }
        } else if ("startActivity".equals(action)) {

            // Argument 0 is an object with "action" and "class" keys. A SEND action launches with
            // the callback and returns ASYNC. A class equal to MapsActivity opens the map picker
            // and returns ASYNC. Anything else is a plain launch that needs the UI_SYNC pass.
            String actionString = args.optJSONObject(0).optString("action");
            String packageName = args.optJSONObject(0).optString("class");
            if (!TextUtils.isEmpty(actionString) && actionString.equals("android.intent.action.SEND")) {
                if(BaseApplication.IS_TEST && testHook != null)
                    testHook.shareText(actionString , packageName);
                else
                    app.startActivity(args.optJSONObject(0), callbackContext);


                return PlatformPlugin.ExecutionMode.ASYNC;
            } else if (!TextUtils.isEmpty(packageName) && packageName.equals(MapsActivity.class.getName())){
                if(BaseApplication.IS_TEST && testHook != null) {
                    testHook.openMapPicker(actionString, packageName);

                } else {
                    app.startActivity(args.optJSONObject(0));
                    // The receiver gets the callbackContext, so a later
                    // ACTION_COORDINATES_SELECTED broadcast can settle the pending JS call with
                    // the chosen location.
                    UIPluginBroadcastReceiver locationBroadcastReceiver = new UIPluginBroadcastReceiver(app, callbackContext);
                    app.registerReceiver(locationBroadcastReceiver, new IntentFilter("ACTION_COORDINATES_SELECTED"));
                }
                return PlatformPlugin.ExecutionMode.ASYNC;
            } else {
                if (!startedAsSync)
                    return PlatformPlugin.ExecutionMode.UI_SYNC;

                if (BaseApplication.IS_TEST && testHook != null) {
                    testHook.startActivity(actionString, packageName);
                } else {
                    app.startActivity(args.optJSONObject(0));
                }
            }
        } else if("debugEvent".equals(action)) {
            if(BaseApplication.IS_TEST && testHook != null) {
                testHook.debugEvent();
            } else {
                app.debugBroadcast(args.optString(0));
            }
            return PlatformPlugin.ExecutionMode.SYNC;
        } else if("addProfileToAddressBook".equals(action)){
            String profile = args.optJSONObject(0).getString("profile");
            if (profile == null) {
                callbackContext.error(1);
                return ExecutionMode.ASYNC;
            }

            return ExecutionMode.ASYNC;

        } else if("removeProfileFromAddressBook".equals(action)){
            JSONObject tmp;
            String profile = args.optJSONObject(0).getString("profile");
            tmp = new JSONObject();
            tmp.put("action", "phone.profile.linkage");
            tmp.put("sub-action", "remove");
            tmp.put("profiles", new JSONArray().put(profile));
            return ExecutionMode.ASYNC;

        }else  if("sendSms".equals(action)){
            // getString throws JSONException when "body", "to" or "locale" is missing, and that
            // exception leaves executeAction before anything is stored.
            smsBody = args.optJSONObject(0).getString("body");
            smsTo = args.optJSONObject(0).getString("to");
            smsLocale = args.optJSONObject(0).getString("locale");
            smsCallbackContext = callbackContext;

            // With the permission already granted the SMS goes out at once. Otherwise request code
            // 127 is used, and the outcome arrives in onRequestPermissionResult.
            if (cordova.hasPermission(Manifest.permission.SEND_SMS))
                sendSmsMessage();
            else
                cordova.requestPermissions(this, 127, new String[]{Manifest.permission.SEND_SMS});

            return ExecutionMode.ASYNC;
        } else  if("checkPackageInstalled".equals(action)){
            // The lookup runs on the UI thread, and the answer is the string "true" or "false"
            // rather than a boolean.
            final String packageName = args.optJSONObject(0).getString("package");
            this.app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isPackageInstalled(app, packageName)) {

                        callbackContext.success("true");
                    }
                    else{

                        callbackContext.success("false");
                    }
                }
            });
            return PlatformPlugin.ExecutionMode.ASYNC;
        }else  if("getPackageName".equalsIgnoreCase(action)){
            JSONObject jsonObject = new JSONObject();
            // Answers synchronously with an object like {"packageName": …}, using the value that
            // BaseApplication chooses for network use.
            jsonObject.put("packageName", BaseApplication.getPackageForNetwork(app));
            callbackContext.success(jsonObject);
            return ExecutionMode.SYNC;
        }else  if("getHawkPreference".equalsIgnoreCase(action)){
            // Argument 0 is the preference key, and HawkHelper turns the stored value into the
            // JSON result.
            callbackContext.success(HawkHelper.getJson(args.optString(0), app));
            return ExecutionMode.SYNC;
        }else  if("openWebView".equalsIgnoreCase(action)){
            String url = args.getString(0);
            // A null or empty URL is ignored, and SYNC is still returned.
            if(url != null && !url.isEmpty())
                app.startActivity(SimpleWebViewActivity.createIntent(app, url));
            return ExecutionMode.SYNC;
        } else {
            return PlatformPlugin.ExecutionMode.WRONG;
        }

        return PlatformPlugin.ExecutionMode.WRONG;
    }

    /**
     * The arguments are, in order: url, externalLink, title, isNotification and useLinkHandler. A
     * configured link handler with useLinkHandler set takes precedence over all other routes.
     * Otherwise an external link opens through ACTION_VIEW, and a notification opens
     * NotificationActivity. Anything else loads into this plugin's webView.
     */
    public final void openLink(CordovaArgs args) {
        String url = args.optString(0);
        boolean externalLink = args.optBoolean(1);
        String title = args.optString(2);
        boolean isNotification = args.optBoolean(3);
        boolean useLinkHandler = args.optBoolean(4);

        // externalLink is tested first below, so the notification branch runs only when
        // isNotification alone is true. For example, external=false with isNotification=true opens
        // NotificationActivity.
        boolean notification = externalLink || isNotification;

        if (app.getConfiguration().getLinkHandler() != null && useLinkHandler) {
            app.getConfiguration().getLinkHandler().handleLink(Uri.parse(url));
            return;
        }

        Intent intent = null;
        if (externalLink) {

            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

        } else if (notification) {

            intent = new Intent(app, NotificationActivity.class).putExtra("url", url);
            if (title != null) {
                intent.putExtra("title", title);

                // The title doubles as a company lookup key. When it matches a profile, that
                // profile's logo URL is passed as the "icon" extra.
                CompanyProfile profile = companyProfileManager.findProfile(title);
                if (profile != null)
                    intent.putExtra("icon", profile.getLogoUrl());
            }
        } else {
            // When the link stays in this web view, a non-empty title becomes the action bar
            // title. If the title names a known company, its logo is loaded asynchronously and set
            // as the icon on the UI thread.
            if (!TextUtils.isEmpty(title)) {
                cordova.getActivity().getActionBar().setTitle(title);
                CompanyProfile profile = companyProfileManager.findProfile(title);
                if (profile != null)
                    iconManager.getData(profile.getLogoUrl(), new ITypedCallback<Bitmap>() {
                        @Override
                        public void onSucceed(final Bitmap bitmap) {
                            cordova.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cordova.getActivity().getActionBar().setIcon(new BitmapDrawable(app.getResources(), bitmap));
                                }
                            });
                        }
                    });
            }
            webView.loadUrl(url);
        }

        // Only the external and notification routes build an intent, so the in-webview route skips
        // this block. NEW_TASK is set before the intent is launched through app.
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }
    /**
     * Sends using the stored fields and then reports success as soon as SmsUtils.sendSMS returns.
     * The null check covers a call made without a prior sendSms action.
     */
    public final void sendSmsMessage(){
        SmsUtils.sendSMS(app, smsTo, smsBody, smsLocale);
        if(BaseApplication.IS_TEST && testHook != null)
            testHook.sendSms(smsBody, smsTo, smsLocale);
        if (smsCallbackContext != null)
            smsCallbackContext.success();
    }

    /**
     * STATUS_OPEN answers success(1) and STATUS_FAILED answers error(2), while any other status
     * answers neither. The plugin unregisters after the first event either way. A throwable, such
     * as one from a null profileCallbackContext, is only logged, which can leave the plugin
     * registered until onDestroy.
     */
    @Subscribe(sticky = false)
    public void onEvent(ViewProfileActivity.ProfileEvents event) {
        try {
            BaseApplication.logInfo("ProfileEvents received:" + event.getStatus());

            if (event.getStatus() == ViewProfileActivity.ProfileEvents.STATUS_OPEN) {
                profileCallbackContext.success(1);
            }
            if (event.getStatus() == ViewProfileActivity.ProfileEvents.STATUS_FAILED) {
                profileCallbackContext.error(2);
            }
            EventBus.getDefault().unregister(this);

        } catch (Throwable e) {
            BaseApplication.logInfo("exception in UiPlugin:" + e);
        }
    }
    @Override
    public void onDestroy() {
        // An openProfile whose event never came leaves this plugin registered
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The request code is not checked, so any permission result is treated as the SMS request. An
     * empty result array, such as from an interrupted request, counts as denial, and so does any
     * single denied entry. Only when every entry is granted does the stored SMS get sent.
     */
    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        if (grantResults.length == 0) {
            if (smsCallbackContext != null)
                smsCallbackContext.error("Permission denied");
            return;
        }
        for(int r:grantResults){
            if(r == PackageManager.PERMISSION_DENIED) {
                if (smsCallbackContext != null)
                    smsCallbackContext.error("Permission denied");
                return;
            }

        }
        sendSmsMessage();
    }
}
