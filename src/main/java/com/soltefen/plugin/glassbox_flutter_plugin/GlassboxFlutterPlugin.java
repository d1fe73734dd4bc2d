/*
 * Bridges a Dart app to the Glassbox Android recording SDK over the "glassbox_flutter_plugin"
 * method channel. onAttachedToEngine keeps a weak application context, builds a main-looper
 * Handler and the channel, and registers this object as the call handler. onMethodCall then sends
 * each method name to the matching SDK call, answers most void calls with the string "Yes" and
 * answers unknown names with notImplemented. Traffic the other way goes through two anonymous
 * objects: sessionCallback relays session events to Dart, and flutterBridge finds the Flutter
 * surface view and asks Dart for its render tree. The weak activity reference, set when Flutter
 * attaches an activity, is used for the surface search, WebView tracking and the start settings.
 */
package com.soltefen.plugin.glassbox_flutter_plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.SessionCallback;
import com.soltefen.mobile.StartupSettings;
import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.external.plugins.ExternalFlutterEngine;
import com.soltefen.mobile.utils.ReflectionUtils;

import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l.a.d.a.m_2;

public class GlassboxFlutterPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    private static final String TAG = "GlassboxPluginReport";
    /**
     * Stays null until onAttachedToEngine runs, and both anonymous objects below dereference it,
     * so they only work after the engine attach.
     */
    private MethodChannel channel;
    /**
     * Bound to the application's main looper; channel calls are posted through it because Flutter
     * platform channel methods must run on the platform (main) thread.
     */
    private Handler mainThreadHandler;
    /**
     * Both references start out holding null rather than being null themselves, so get() is safe
     * before any attach and simply yields null, which handleOnStart turns into an error.
     */
    private WeakReference<Context> context = new WeakReference<>(null);
    private WeakReference<Activity> activityCtx = new WeakReference<>(null);

    // Forwards the SDK's session events to the Dart side over the method channel.
    private final SessionCallback sessionCallback = new SessionCallback() {
        @Override
        public void onSessionInitialized() {
            // Posting instead of calling invokeMethod directly keeps the channel call on the main
            // thread, whichever thread the SDK raises the event on.
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    channel.invokeMethod("sessionInitialized", null);
                }
            });




        }

        @Override
        public void onSessionStarted(final Map<String, Object> $) {
            // The try covers only the post call; anything thrown later inside run happens on the
            // main thread, outside this block.
            try {
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        channel.invokeMethod("sessionStarted", $);
                    }
                });
            } catch(Exception e) {
                String message = "error sending: " + e.getMessage();
            }
        }

        @Override
        public void onSessionStopped() {
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    channel.invokeMethod("sessionStopped", null);
                }
            });
        }

        @Override
        public void onSessionFailed(final Throwable $) {
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Dart gets only the localized message string, not the throwable, so it
                    // receives null when the throwable carries no message.
                    channel.invokeMethod("sessionFailedWithError", $.getLocalizedMessage());
                }
            });
        }

        @Override
        public void onConfigurationUpdated(final Map<String, Object> $) {
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    channel.invokeMethod("configurationUpdated", $);
                }
            });
        }

        /**
         * @param $ the reason the session was excluded.
         * @param __ the configuration sent along with the reason.
         */
        @Override
        public void onSessionExcluded(final String $, final Map<String, Object> __)
        {
            // invokeMethod takes a single arguments object, so the reason and configuration are
            // packed into one map under "reason" and "configuration".
            Map<String,Object> params = new HashMap<String,Object>();
            params.put("reason",$);
            params.put("configuration", __);
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    channel.invokeMethod("sessionExcluded", params);
                }
            });

        }

        @Override
        public void onSessionWarning(final String $) {
            String.format("onSessionWarning %s", $);
        }


    };
    private final ExternalFlutterEngine flutterBridge = new ExternalFlutterEngine() {
        @Override
        public View getFlutterSurfaceView() {
            // The activity is held weakly, so once it is collected this returns null and the SDK
            // gets no surface view.
            if (activityCtx != null && activityCtx.get() != null) {
                return getFlutterSurfaceViewFromActivity(activityCtx.get());
            }
            return null;
        }

        @Override
        public void getRenderTree(final Glassbox.ExternalPlatformEngine.Callback callback) {
            // postAtFrontOfQueue puts the render-tree request ahead of the main thread's other
            // pending messages instead of behind them.
            mainThreadHandler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    // Each outcome of the Dart call (success, error or notImplemented) is passed
                    // on to the SDK callback, so the SDK is answered in all three cases.
                    channel.invokeMethod("getFlutterRenderTree", null, new MethodChannel.Result() {
                        @Override
                        public void success(Object $) {
                            callback.success($);
                        }
                        @Override
                        public void error(String errorCode, String errorMessage, Object errorDetails) {
                            callback.error(errorCode, errorMessage, errorDetails);
                        }
                        @Override
                        public void notImplemented() {
                            // A Dart side without a "getFlutterRenderTree" handler is reported as
                            // an error with "notImplemented" in all three fields.
                            callback.error("notImplemented", "notImplemented", "notImplemented");
                        }
                    });
                }
            });
        }
    };

    /**
     * The search starts at the window's decor view, so it covers the activity's whole view
     * hierarchy.
     */
    private View getFlutterSurfaceViewFromActivity(Activity $) {
        ViewGroup decorView = (ViewGroup) $.getWindow().getDecorView();
        return getFlutterSurfaceViewRecursively(decorView);
    }

    /**
     * Depth-first, pre-order search that returns the first FlutterSurfaceView in child order and
     * null when none exists, for example when Flutter renders into a different view type.
     */
    private View getFlutterSurfaceViewRecursively(View $) {
        if ($ instanceof FlutterSurfaceView) {
            return $;
        } else if ($ instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) $;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View foundView = getFlutterSurfaceViewRecursively(viewGroup.getChildAt(i));
                if (foundView != null) {
                    return foundView;
                }
            }
        }
        return null;
    }

    /**
     * Maps a case-insensitive "type" argument to an SDK integer: "AppsFlyer" lowercases to
     * "appsflyer" and yields integrationTokens(0), "crashlytics" yields 1, and any other string
     * throws.
     */
    private Map<String, String> getIntegrationTokens(MethodCall call) {
        if ( call.arguments == null || call.argument("type") == null) {
            throw new IllegalArgumentException("getIntegrationTokens function must contain integration type as arg");
        }

        String type = call.<String>argument("type").toLowerCase();
        switch (type) {
            case "appsflyer":
                return Glassbox.integrationTokens(0);
            case "crashlytics":
                return Glassbox.integrationTokens(1);
            default:
                throw new IllegalArgumentException("invalid integration type: " + type);
        }
    }

    /**
     * Validates the arguments first, then builds StartupSettings and starts the SDK; any exception
     * escapes onMethodCall before result.success is reached.
     */
    private void handleOnStart(MethodCall call) {
        if (call.arguments == null) {
            throw new IllegalArgumentException("start function must contain url and appid args");
        }

        Map<String, Object> args = call.arguments();
        if(!args.containsKey("appid")) {
            throw new IllegalArgumentException("args n start must contain appid");
        }

        if(!args.containsKey("url")) {
            throw new IllegalArgumentException("args n start must contain url");
        }

        // The context is null if the engine was never attached or the weak reference was cleared,
        // and starting is refused in that case.
        Context context = this.context.get();
        if (context == null) {
            throw new IllegalArgumentException("App context is required to start glassbox plugin");
        }

        String appId = (String)args.get("appid");
        String reportUrl = (String)args.get("url");
        // Optional flags default to off and the customer id to absent; each is overridden only
        // when its key is present.
        boolean internalConfigurationPolicy=false;
        boolean hybridMode=false;
        String tempCUID=null;


        if(args.containsKey("internalConfigurationPolicy")==true) {

            // A key that is present but mapped to null makes the Boolean unboxing throw
            // NullPointerException; the same holds for "hybridMode".
            internalConfigurationPolicy = (Boolean) args.get("internalConfigurationPolicy");
        }

        if(args.containsKey("hybridMode")==true) {
           hybridMode=(Boolean)args.get("hybridMode");
        }

        if(args.containsKey("cuid")==true) {
            tempCUID=(String) args.get("cuid");

        }
        final String cuid=tempCUID;

        List<String> screensToExclude = new ArrayList<String>();
        // Only String entries are kept, so ["home", 3, "cart"] becomes ["home", "cart"]; a missing
        // key or a non-collection value leaves the list empty.
        if(args.containsKey("screensToExclude")==true && args.get("screensToExclude") instanceof Collection) {

            for (Object object : ((Collection) args.get("screensToExclude"))) {
                if (object instanceof String)
                    screensToExclude.add((String) object);
            }
        }
        try {
            // The activity may be null here if no activity is attached; the builder is given
            // whatever the weak reference holds.
            StartupSettings.StartupSettingsBuilder startupSettingsBuilder = StartupSettings.StartupSettingsBuilder.aSettingsBuilder().withApplicationCtx(context).withActivityCtx(activityCtx.get())
                    .withReportUrl(reportUrl).withExecutionParams(m_2.a()).withAppId(appId).withSDKType("Flutter");
            if(hybridMode==true){
                startupSettingsBuilder.hybridMode();
            }
            if (cuid!=null)
                startupSettingsBuilder.withCuid(cuid);
            if (internalConfigurationPolicy==true) {
                startupSettingsBuilder.setInternalConfigurationPolicy();
            }

            // The exclusion list is handed to the builder only when it has at least one entry.
            if (!screensToExclude.isEmpty()) {
                startupSettingsBuilder.withScreensToExclude(screensToExclude);
            }


            // The callback and bridge are installed before start is called, so they are in place
            // by the time the SDK begins the session.
            Glassbox.setSessionCallback(sessionCallback);
            initFlutterBridge();
            Glassbox.start(startupSettingsBuilder.build());
        }catch (GlassboxRecordingException $){
            // Wraps the checked SDK exception in an unchecked one, keeping the SDK message and
            // cause, so it can propagate through onMethodCall.
            throw new IllegalStateException("Failed to start glassbox session: " + $.getMessage(), $);
        }
    }

    private void handleReportCustomEvent(MethodCall call) {
        if (call.arguments == null) {
            throw new IllegalArgumentException("args in reportCustomEvent can't be empty");
        }
        String eventName = null;
        Map<String, Object> eventParams = null;
        Map<String, Object> args = call.arguments();
        if(!args.containsKey("eventName")) {
            throw new IllegalArgumentException("args in reportCustomEvent must contain eventName");
        }
        eventName = (String) args.get("eventName");
        // eventParams is optional; when the key is absent null is passed to reportCustomEvent.
        eventParams = (Map<String, Object>) args.get("eventParams");
        Glassbox.reportCustomEvent(eventName,eventParams);
    }

    private void handleStartScreen(MethodCall call) {
        String screenName = call.<String>argument("screenName");
        Integer delay = call.<Integer>argument("delayMs");
        // A missing "delayMs" becomes 0, so {"screenName": "home"} leads to startScreen("home",
        // 0); screenName itself is not checked and may be null.
        delay = delay != null ? delay : 0;
        try {
            Glassbox.startScreen(screenName, delay);
        } catch(GlassboxRecordingException $) {
            // The message carries the screen name and the resolved delay, for example "Failed to
            // start screen home with delay 0".
            String errorMessage = "Failed to start screen " + screenName + " with delay " + delay;
            throw new IllegalStateException(errorMessage, $);
        }
    }

    /**
     * The bridge is registered here as well as on start, so the SDK holds it from the moment the
     * engine attaches.
     */
    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        final Context applicationContext = flutterPluginBinding.getApplicationContext();
        context = new WeakReference<>(applicationContext);
        mainThreadHandler = new Handler(applicationContext.getMainLooper());
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "glassbox_flutter_plugin");
        channel.setMethodCallHandler(this);
        initFlutterBridge();
    }

    // Hands flutterBridge to a static Glassbox method looked up by reflection.
    private void initFlutterBridge() {
        ReflectionUtils.invokeStaticMethodFromDeclaredClassByNumberOfParams(Glassbox.class,flutterBridge,2,3,4,5,6);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Only the call handler is removed; the channel, handler, context and bridge registration
        // are left as they are.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Each case replies exactly once; handler methods that throw skip the reply, and any name
        // not listed gets notImplemented.
        switch(call.method) {
            case "start":
                handleOnStart(call);
                result.success("Yes");
                break;
            case "startFromInternalModule":
                // just set the new execution params and reload the flutter bridge
                Glassbox.setExecutionParams(m_2.a());
                initFlutterBridge();
                result.success("Yes");
                break;
            case "isIntegrationTokensReady":
                result.success(isIntegrationTokensReady(call));
                break;
            case "integrationTokens":
                result.success(getIntegrationTokens(call));
                break;
            // When no activity is available nothing is tracked, yet the call still replies "Yes".
            case "startTrackingWebView": {
                if (activityCtx != null && activityCtx.get() != null) {
                    startTrackingWebViewFromActivity(activityCtx.get());
                }
                result.success("Yes");
                break;
            }

            case "stop":
                Glassbox.stop();
                result.success("Yes");
                break;
            case "pauseSession":
                Glassbox.pauseSession();
                result.success("Yes");
                break;
            case "isStarted":
                result.success(Glassbox.isStarted());
                break;
            case "startScreen":
                handleStartScreen(call);
                result.success("Yes");
                break;
            case "endScreen":
                Glassbox.endScreen();
                result.success("Yes");
                break;
            case "reportCustomEvent":
                handleReportCustomEvent(call);
                result.success("Yes");
                break;
            case "sessionId":
                result.success(Glassbox.getSessionId());
                break;
            case "resumeSession":
                Glassbox.resumeSession();
                result.success("Yes");
                break;

            case "generateSessionLink":
                result.success(Glassbox.generateSessionLink());
                break;
            case "optOut":
                // Passes whatever the weak application context holds, which is null if it was
                // never set or has been cleared.
                Glassbox.optOut(context.get());
                result.success("Yes");
                break;
            case "optIn":
                Glassbox.optIn(context.get());
                result.success("Yes");
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    /**
     * Uses the same case-insensitive type mapping as getIntegrationTokens: "appsflyer" checks 0,
     * "crashlytics" checks 1, others throw.
     */
    private boolean isIntegrationTokensReady(MethodCall call) {
        String type = call.<String>argument("type");
        if (type == null) {
            throw new IllegalArgumentException("isIntegrationTokensReady function must contain integration type as arg");
        }
        switch (type.toLowerCase()) {
            case "appsflyer" :
                return Glassbox.isIntegrationTokensReady(0);
            case "crashlytics" :
                return  Glassbox.isIntegrationTokensReady(1);
            default:
                throw  new IllegalArgumentException("invalid integration type: " + type.toLowerCase());
        }
    }

    private boolean startTrackingWebViewFromActivity(Activity $) {
        ViewGroup decorView = (ViewGroup) $.getWindow().getDecorView();
        return startTrackingWebViewUnderView(decorView);
    }

    /**
     * Depth-first search that stops at the first WebView the SDK accepts; if trackView throws, the
     * search goes on into that view's children and then its siblings.
     */
    private boolean startTrackingWebViewUnderView(View $) {
        if ($ instanceof WebView) {
            try {
                Glassbox.trackView($);
                String message = "Successfully started to track view " + $;
                return true;
            } catch (GlassboxRecordingException e) {
            }
        }
        // A WebView is itself a ViewGroup, so after a failed trackView its children are still
        // searched here.
        if($ instanceof ViewGroup){
            boolean tracked = false;
            ViewGroup viewGroup = (ViewGroup) $;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                tracked = startTrackingWebViewUnderView(viewGroup.getChildAt(i));
                if(tracked){
                    return tracked;
                }
            }
        }
        return false;
    }


    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        // Replaces the weak activity reference; the SDK's surface search and WebView tracking read
        // it on each call.
        activityCtx = new WeakReference<>(binding.getActivity());
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        activityCtx = new WeakReference<>(binding.getActivity());
    }

    @Override
    public void onDetachedFromActivity() {

    }
}
