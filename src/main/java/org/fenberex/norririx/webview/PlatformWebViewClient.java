/*
 * Web view client for the Cordova engine that turns some page navigations into native intents and
 * serves some requests from local sources. shouldOverrideUrlLoading handles call and profile
 * links, tel:, market:, outapp: and, on one device maker, mailto: by starting activities, and
 * leaves the rest to Cordova. shouldInterceptRequest strips query and fragment, picks a MIME type
 * from the extension and answers from the wellknown manager, the zip cache or the prefetch cache
 * before falling back. A static showProgress flag, set when a profile page starts, drives a
 * delayed progress bar and optional reload.
 */
package org.fenberex.norririx.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.fenberex.norririx.activities.LoadProfileActivity;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.company.WellknownManager;
import org.fenberex.norririx.phone.PhoneManager;
import org.fenberex.norririx.util.PermissionUtils;
import org.fenberex.norririx.util.PrefetchManager;
import org.fenberex.norririx.util.StreamUtils;
import org.fenberex.norririx.util.ZipCacheManager;
import org.fenberex.norririx.util.preferences.PreferencesHolder;

import app.norririx.web.Flags;
import app.norririx.web.ViewIds;

public class PlatformWebViewClient extends SystemWebViewClient {

    /**
     * Shared by all instances: set true when a profile page starts, read by the delayed checks in
     * onPageStarted and cleared only through clearShowProgress.
     */
    public static boolean showProgress;
    public PrefetchManager prefetchManager;
    public PhoneManager phoneManager;

    public SystemWebViewEngine getEngine() {
        return engine;
    }

    /**
     * Field initializers run after the superclass constructor, so this copies the engine that
     * constructor stored in parentEngine.
     */
    public SystemWebViewEngine engine = parentEngine;

    public WellknownManager wellknownManager;

    public ZipCacheManager zipCacheManager;

    public final Context context;

    public PlatformWebViewClient(Context context, CordovaPreferences preferences) {
        // The engine wraps a new MyWebView on the same context; after injection fills the manager
        // fields, the view is pointed at this client so its overrides take effect.
        super(new SystemWebViewEngine(new MyWebView(context), preferences));
        this.context = context;
        InjectingRef.getApplicationInstance(context).inject(this);
        ((SystemWebView) engine.getView()).setWebViewClient(this);
    }

    public static boolean isShowProgress() {
        return showProgress;
    }

    public static void clearShowProgress() {
        PlatformWebViewClient.showProgress = false;
    }

    public static class MyWebView extends SystemWebView {

        public MyWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MyWebView(Context context) {
            super(context);
        }

        /**
         * Skips the update when the hosting WebViewActivity asks to; other hosts always pass it
         * on, and any Throwable is swallowed.
         */
        @Override
        public void setNetworkAvailable(boolean value) {
            try {
                if (getContext() instanceof WebViewActivity) {
                    final WebViewActivity weView = (WebViewActivity) getContext();
                    if (!weView.shouldSkipNetworkUpdate())
                        super.setNetworkAvailable(value);
                } else {
                    super.setNetworkAvailable(value);
                }
            } catch (Throwable ignored) {}
        }
    }


    /**
     * Keyed by extension with its leading dot, as getMimeType extracts it; extensions not listed
     * yield a null MIME type.
     */
    public static final Map<String, String> mimeTypes = new HashMap<>();

    static {
        mimeTypes.put(".js", "text/javascript");
        mimeTypes.put(".css", "text/css");
        mimeTypes.put(".html", "text/html");
        mimeTypes.put(".png", "image/png");
        mimeTypes.put(".jpg", "image/jpg");
        mimeTypes.put(".json", "application/json");
    }

    public final String getMimeType(String path) {
        // Takes everything from the last dot, so "app.js" gives ".js" and text/javascript, while a
        // path whose last dot is in the host, ending in ".com/page", matches nothing and yields
        // null.
        int idx = path.lastIndexOf('.');
        return (idx != -1)?
                mimeTypes.get(path.substring(idx)) : null;
    }

    public final WebResourceResponse buildResponse(String mime, String encoding, InputStream inputStream) {
        WebResourceResponse response = new WebResourceResponse(mime, encoding, inputStream);
        Map<String,String> responseHeaders = new HashMap<>();

        responseHeaders.put("access-control-allow-origin", "*");

        // setResponseHeaders exists only from API 21, so older devices get the response without
        // the header.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            response.setResponseHeaders(responseHeaders);
        return response;
    }

    /*
     * Pre-process
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return shouldInterceptRequest(view,request.getUrl().toString());
    }

    public final void storeCallIdAndName(String url) {
        try {
            Uri myUri = Uri.parse(url);
            String callServiceName = myUri.getQueryParameter("callServiceName");
            String callId = myUri.getQueryParameter("callId");

            BaseApplication.i(("storeCallIdAndCallServiceNameFromUrl: " + callServiceName + " " + callId));
            // Both parameters are needed; if either is missing or empty nothing is stored and
            // previous values stay in place.
            if (TextUtils.isEmpty(callServiceName) || TextUtils.isEmpty(callId)) {
                BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: callId or name is empty; break");
            } else {
                PreferencesHolder ph = new PreferencesHolder(this.context);
                ph.putString("callservice.callId", callId);
                ph.putString("callservice.name", callServiceName);
            }

        } catch (Exception e) {
            BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: " + e.getLocalizedMessage());
        }
    }

    public final void dialPhone(String url) {
        Uri uri = Uri.parse(url);
        String number = uri.getQueryParameter("to");
        String token = uri.getQueryParameter("ph");
        BaseApplication.i("phone number from query string:" + number);

        // Looks PhoneManager up from the manager registry rather than the injected field; a
        // missing "to" is passed on as null, a present one trimmed.
        PhoneManager phoneManager = InjectingRef.getManager(this.context).get(PhoneManager.class);
        phoneManager.setVerifiedUrlPhoneNumber(number != null ? number.trim() : number, token);
    }

    @Override
    public void onPageStarted(final WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (url.contains("standard.html?profile=") || url.contains("standard-modern.html?profile=")) {
            showProgress = true;
            BaseApplication.i("showProgress set to true");

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    try {
                        BaseApplication.i("check showProgress in handler");
                        // After 3000 ms, a page that has not cleared the flag gets the progress
                        // bar from the RelativeLayout two levels above the view; any other layout
                        // makes the cast fail, which is only logged.
                        if (isShowProgress()) {
                            BaseApplication.i("check showProgress, result - still true");
                            RelativeLayout rl = (RelativeLayout) view.getParent().getParent();
                            ProgressBar progressBar = (ProgressBar) rl.findViewById(ViewIds.progress1);
                            progressBar.setVisibility(View.VISIBLE);

                            // With the reload flag on, the page is reloaded at its current URL 500
                            // ms later, 3.5 s after start, if the flag is still set then.
                            if (Flags.reloadStalledPage) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (view != null && PlatformWebViewClient.isShowProgress()) {
                                                BaseApplication.i("reloading webview");
                                                view.loadUrl(view.getUrl());
                                            }
                                        }
                                        catch (Throwable ignored) {
                                        }
                                    }
                                }, 500);
                            }
                        }

                    } catch (Exception e) {
                        BaseApplication.i("exception in progressBar:" + e.getMessage());
                    }
                }
            }, 3000);
        }
    }

    public final String getProfileParam(String url) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("profile");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url.startsWith("unsafe:")) {
            // Drops the seven-character prefix and handles the rest as if it were the URL.
            return shouldOverrideUrlLoading(view, url.substring(7));
        }

        // Links to this host always store the dial target and call data; only those with a
        // non-empty profile parameter are consumed here, others continue through the checks below.
        if (url.startsWith("https://apps.vendor.example")) {
            dialPhone(url);
            storeCallIdAndName(url);

            String profile = getProfileParam(url);
            if (!TextUtils.isEmpty(profile)) {
                Intent mainActivity = new Intent();
                mainActivity.setClass(context, LoadProfileActivity.class);
                mainActivity.putExtra("profile", profile);
                // NEW_TASK is needed because the context may not be an Activity; CLEAR_TOP removes
                // activities above an existing instance in its task.
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.context.startActivity(mainActivity);
                return true;
            }
        }

        if (url.startsWith("tel:")) {
            String number = url.substring(4);
            try {
                // The ignored number is recorded as written after "tel:", before anything up to
                // the first colon is stripped.
                phoneManager.ignoredNumber.set(number);

                int index = number.indexOf(':');
                if (index != -1) {
                    number = number.substring(index+1);
                }

                // Calls directly when CALL_PHONE is granted; otherwise only opens the dialer with
                // the number filled in.
                String action = PermissionUtils.checkPermissionGranted(context, Manifest.permission.CALL_PHONE)
                        ? Intent.ACTION_CALL : Intent.ACTION_DIAL;

                // A literal plus is escaped first because URLDecoder turns + into a space:
                // "+1%20555" becomes "%2B1%20555" and decodes to "+1 555".
                String decoded = URLDecoder.decode(number.replace("+", "%2B"), "UTF-8");
                Intent intent = new Intent(action, Uri.fromParts("tel", decoded, null));
                this.context.startActivity(intent);
            } catch(UnsupportedEncodingException e) {
            }
            // tel: links are consumed even when the encoding exception leaves no call started.
            return true;
        }

        if (StreamUtils.isAssetCandidate(this.context, url)) {
            // Returning false lets the WebView load asset candidates itself, before the scheme
            // checks below.
            return false;
        }

        if (url.startsWith("market:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            this.context.startActivity(intent);
            return true;
        }

        if (url.startsWith("outapp:")) {
            // The rest of the URL after the prefix is opened by whatever app handles it, outside
            // the web view.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.substring("outapp:".length())));
            this.context.startActivity(intent);
            return true;
        }

        // On Huawei devices open mailto links through a SEND_MULTIPLE intent
        if (url.startsWith("mailto:") && "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            MailTo mailTo = MailTo.parse(url);
            BaseApplication.i("mailto=" + mailTo);
            BaseApplication.i("url=" + url);

            // Subject, body and recipient are copied only when non-empty; the recipient string is
            // put as a one-element array.
            Intent mailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            mailIntent.setType("text/html");

            if (!TextUtils.isEmpty(mailTo.getSubject())) {
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
            }

            if (!TextUtils.isEmpty(mailTo.getBody())) {
                mailIntent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
            }

            if (!TextUtils.isEmpty(mailTo.getTo())) {
                mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {mailTo.getTo()});
            }

            mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION );

            // Started for result with request code 22 only from an Activity; otherwise the link is
            // still consumed and just logged.
            if (view.getContext() instanceof Activity)
            {
                ((Activity)view.getContext()).startActivityForResult(mailIntent, 22);
            } else {
                BaseApplication.e("mContext should be an instanceof Activity.");
            }

            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    /*
     * Pre-process
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if(url.startsWith("unsafe:")) {
            return shouldInterceptRequest(view, url.substring(7));
        }

        int idx;
        String file;
        // Query is cut before fragment, so "app.js?v=2#top" becomes "app.js" and the extension
        // lookup sees a clean path.
        if ((idx=url.indexOf('?')) != -1)
            file = url.substring(0, idx);
        else
            file = url;
        if ((idx=file.indexOf('#')) != -1)
            file = file.substring(0, idx);

        String mime = getMimeType(file);
        // Only text/ types get a UTF-8 encoding; images and JSON are served without one.
        String encoding = (mime != null && mime.startsWith("text/"))? "UTF-8": null;

        BaseApplication.i("web: " + url);

        // Wellknown and asset URLs are served from the byte array when available; a null result
        // falls back to Cordova.
        if(WellknownManager.isZipWellknownUrl(file) || WellknownManager.isAssetUrl(file)) {
            byte[] bytes = wellknownManager.getFileBytes(file);
            if(bytes != null) {
                return buildResponse(mime,encoding, new ByteArrayInputStream(bytes));
            }
        } else if(file.startsWith("zip://")) {
            return buildResponse(mime, encoding, zipCacheManager.openResource(file));
        } else {
            InputStream input = prefetchManager.getIfCached(file);
            if(input != null) {
                return buildResponse(mime, encoding, input);
            }
        }

        return super.shouldInterceptRequest(view, url);
    }
}
