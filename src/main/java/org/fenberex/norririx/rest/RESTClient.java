/*
 * Builds and runs HTTP requests against the API server for the app's subsystems. The constructor
 * fixes a base URI once, choosing https or http from preferences. The get methods pass through
 * executeSync into the four-argument createRequest, which resolves the path against that base,
 * usually adds the package-name header, and returns the result of execute. The static resolve and
 * normalize helpers turn relative references into absolute URIs, and error logging also sends
 * analytics events.
 */
package org.fenberex.norririx.rest;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Stack;

import org.fenberex.norririx.api.IConfiguration;
import org.fenberex.norririx.api.RestClientConfiguration;
import org.fenberex.norririx.app.DiscoverableSubsystem;
import org.fenberex.norririx.app.DiscoveryManager;
import org.fenberex.norririx.app.GAManager;
import org.fenberex.norririx.userdata.UserDataHelper;
import org.fenberex.norririx.webview.WebViewDefaults;

public class RESTClient extends DiscoverableSubsystem {

    private URI baseUri;
    private DiscoveryManager discoveryManager;

    public RESTClient(Context context) {
        super(context, "RESTClient");
        app.getConfiguration();
        // HTTPS is used when the general preference is set, or when the Android 9 preference is
        // set and the device runs API level 28 or later; either one is enough, so with both false
        // the base uses http.
        boolean httpsEnabled = app.getPreferences().getBoolean("DMA_USE_HTTPS_REST", WebViewDefaults.defaultUseHttpsRest);
        httpsEnabled = httpsEnabled || ((app.getPreferences().getBoolean("DMA_USE_HTTPS_REST_ANDROID9", WebViewDefaults.defaultUseHttpsRestAndroid9) && Build.VERSION.SDK_INT>=28 /*Android 9 only*/));

        String baseUrl = (httpsEnabled?"https://":"http://") + RestClientConfiguration.getAPIServerHost(app.getPreferences());
        // Assigned only here, so a preference change takes effect only in a newly built client.
        baseUri = URI.create(baseUrl);
    }

    @Override
    public String getAppPackageName() {
        return app.getPackageName();
    }

    public ByteArrayInputStream getStream(String path, boolean ensuresso) {
        // The only public entry that passes ensuresso through; getBytes and get always send false.
        return executeSync(RestRequest.HttpMethod.GET, path, new StreamResponseHandler(), ensuresso);
    }

    public byte[] getBytes(String path) {
        return executeSync(RestRequest.HttpMethod.GET, path, new BytesResponseHandler());
    }

    public <T> T get(String path, ResponseHandler<T> handler) {
        return executeSync(RestRequest.HttpMethod.GET, path, handler);
    }

    private <T> T executeSync(RestRequest.HttpMethod method, String path, ResponseHandler<T> handler) {
         return executeSync(method, path, handler, false);
    }
    /**
     * Every synchronous call goes through the four-argument createRequest, so the analytics-host
     * check applies to these calls too.
     */
    private <T> T executeSync(RestRequest.HttpMethod method, String path, ResponseHandler<T> handler, boolean eso) {

        return createRequest(method, path, handler, eso).execute();

    }
    public <T> RestRequest<T> createRequest(RestRequest.HttpMethod method, String path, ResponseHandler<T> handler) {


        // Unlike the flag variant, this always adds the package header, even when the target is
        // the analytics host.
        RestRequest<T> req =  new RestRequest<T>(method, resolve(baseUri, path), handler, this);
        req.addHeader("android", app.getPackageName());
        return req;
    }
    public <T> RestRequest<T> createRequest(RestRequest.HttpMethod method, String path, ResponseHandler<T> handler, boolean eso) {


        RestRequest<T> req =  new RestRequest<T>(method, resolve(baseUri, path), handler, this, eso);
        // requests to the analytics host are sent without the package name
        if (!RestClientConfiguration.getGAServerHost(app).equals(req.getUri().getHost()))
          req.addHeader("android", app.getPackageName());
        return req;
    }

    /**
     * Uses the URI as given, with no base resolution, no dot-segment cleanup and no package
     * header.
     */
    public <T> RestRequest<T> createRequest(RestRequest.HttpMethod method, URI uri, ResponseHandler<T> handler) {
        RestRequest<T> req = new RestRequest<T>(method, uri, handler, this);
        return req;
    }

    @Override
    public void logError(String message, Throwable thr) {
        super.logError(message, thr);
        // Each logged error is also reported as an analytics event that carries the message.
        GAManager.sendEvent(app, "rest_client_error", message);
    }

    @Override
    public void logMessage(String s) {
        super.logMessage(s);
        GAManager.sendEvent(app, "rest_client_error", s);
    }

    public static URI resolve(URI base, String suri) {
        return resolve(base, URI.create(suri));
    }

    /**
     * Handles query-only and empty references itself before the standard resolution, then
     * collapses dot segments in the result's path.
     */
    public static URI resolve(URI base, URI uri) {
        if (base == null) {
            throw new IllegalArgumentException("Base URI may nor be null");
        }
        if (uri == null) {
            throw new IllegalArgumentException("Reference URI may nor be null");
        }
        String suri = uri.toString();
        if (suri.startsWith("?")) {
            return resolveQuery(base, uri);
        }
        boolean emptyReference = suri.length() == 0;

        if (emptyReference) {
            uri = URI.create("#");
        }
        URI result = base.resolve(uri);
        if (emptyReference) {
            suri = result.toString();
            result = URI.create(suri.substring(0, suri.indexOf('#')));
        }

        result = normalize(result);

        return result;
    }

    private static URI resolveQuery(URI base, URI query) {
        String baseUri = base.toString();
        int i = baseUri.indexOf('?');

        baseUri = (i > -1) ? baseUri.substring(0, i) : baseUri;

        return URI.create(baseUri + query.toString());
    }

    /**
     * Only paths that contain '/.' are rebuilt. For example, /a/./b/../c splits into '', a, ., b,
     * .., c and leaves [a, c], which gives /a/c. Empty segments are dropped as well, so doubled or
     * trailing slashes disappear, and '..' above the root is ignored.
     */
    private static URI normalize(URI input) {
        String path = input.getPath();
        if (path != null && path.indexOf("/.") != -1) {
            String[] inputSegments = path.split("/");
            Stack<String> outputSegment = new Stack<String>();
            for (int i = 0; i < inputSegments.length; i++) {
                if ((inputSegments[i].length() == 0) || (".".equals(inputSegments[i]))) {
                    // Do nothing
                } else if ("..".equals(inputSegments[i])) {
                    if (!outputSegment.isEmpty()) {
                        outputSegment.pop();
                    }
                } else {
                    outputSegment.push(inputSegments[i]);
                }
            }
            StringBuilder outputBuilder = new StringBuilder();
            for (String outputSegmentItem : outputSegment) {
                outputBuilder.append('/').append(outputSegmentItem);
            }
            try {
                URI resolved = new URI(input.getScheme(), input.getAuthority(), outputBuilder.toString(), input.getQuery(), input.getFragment());
                return resolved;
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            return input;
        }
    }


    /**
     * Built fresh and logged on each call; the configuration's prefix plus a dot is prepended only
     * when a configuration is present.
     */
    public String getUserAgent() {
        IConfiguration credentialsProvider = app.getConfiguration();
        String pname = credentialsProvider != null ?
                credentialsProvider.getUserAgentStringPrefix(app) + "." : "";

        String ua = pname +
                "DMA/" + discoveryManager.getVersion() + ":" + discoveryManager.getBuild() +
                " (Linux; U; Android " + Build.VERSION.RELEASE +
                "; " + Build.MODEL +
                " Build/" + Build.ID + ") " +UserDataHelper.getUserAgentInfo(app)+
                "; dmaPackage " + app.getPackageName();

        log("UserAgent=" + ua);
        return ua;
    }
}
