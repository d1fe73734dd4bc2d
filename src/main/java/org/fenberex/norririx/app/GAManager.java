/*
 * Builds Google Analytics Measurement Protocol hits as query strings, queues them through
 * ReportingSubsystemWithQueue, and posts them in groups from doSend. The static track* helpers
 * fetch the GAManager instance through InjectingRef and swallow any Throwable, so callers never
 * see a failure. buildAndSendEvent and sendPageView stamp each hit with logTIME. Just before
 * sending, rebuildQuery turns that stamp into the protocol's qt queue time. doSend takes up to 20
 * hits and posts them to /collect or /batch. It removes them from the queue only when a response
 * body comes back.
 */
package org.fenberex.norririx.app;

import app.config3.EnvironmentUrls;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenberex.norririx.api.RestClientConfiguration;

import lib.events.bus.EventBus2;
import app.norririx.web.Flags;
import app.http.HttpMethod;
import app.http.HttpRequest2;
import app.http.HttpResponse;
import app.net.response.EmptyStringParser;

public class GAManager extends ReportingSubsystemWithQueue{

    /**
     * Used for hits that pass tid "-1" to buildAndSendEvent and for page views. setTrackingId
     * restores this value when given an empty id.
     */
    public String trackingId = "UA-XXXXXXXX-X";

    /**
     * Posted on EventBus2 after each send attempt, carrying the payload, the URL, the response
     * body (empty on failure) and whether the send succeeded.
     */
    public class GAManagerSendEvent {

        public String data = "";
        public String url = "";
        public String response = "";
        public boolean success = false;

        public GAManagerSendEvent (String _data, String _url, String _response, boolean _success) {
            this.data = _data;
            this.url = _url;
            this.response = _response;
            this.success = _success;
        }

        public String getData () {
            return data;
        }

        public String getResponse () {
            return response;
        }

        public String getUrl () {
            return url;
        }

        public boolean getSuccess () {
            return success;
        }
    }

    public GAManager(Context ctx){
        // Uses HTTPS when Flags.useHttps is set, or when useHttpsFromApi28 is set on SDK 28 or
        // later, and HTTP otherwise. doSend uses this URL for a single hit.
        super(ctx, "GAManager", EnvironmentUrls.onBackend(Flags.useHttps.booleanValue() || (Flags.useHttpsFromApi28.booleanValue() && Build.VERSION.SDK_INT >= 28) ? "https://"+ RestClientConfiguration.getGAServerHost(ctx)+"/collect" : "http://"+ RestClientConfiguration.getGAServerHost(ctx)+"/collect"));
    }

    /**
     * Pieces without a value, such as "a=" or "flag", are dropped, and for "a=b=c" only "b" is
     * kept. Duplicate keys keep the last value. Output order follows HashMap iteration, not input
     * order.
     */
    public static String rebuildQuery(String toBuild){
        Map<String, String> params = new HashMap<String, String>();
        String[] queryParams = toBuild.split("&");
        for (String queryParam: queryParams){
            String[] kv = queryParam.split("=");
            if(kv.length > 1){
                String key = kv[0];
                String value = kv[1];
                if ("logTIME".equals(key)) {
                    // For example, logTIME=1000000 read at time 1005000 gives qt=5000. A
                    // non-numeric logTIME throws NumberFormatException out to doSend.
                    long qt = System.currentTimeMillis() - Long.parseLong(value);
                    // At 4 hours (14,400,000 ms) or more, qt is omitted and the rest of the hit is
                    // still sent.
                    if (qt < 4 * 60 * 60 * 1000){ // 4 hours
                        params.put("qt", "" + qt);
                    }
                } else {
                    params.put(key, value);
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        // The flag becomes true after the first pair, so "&" precedes every pair but the first.
        boolean first = false;
        for(String key : params.keySet()){
            if (first){
                sb.append("&");
            }
            sb.append(key);
            sb.append("=");
            sb.append(params.get(key));

            first = true;
        }

        return sb.toString();
    }

    public static void trackEvent(BaseApplication app, final String action, final String additionalInfo){
        try {
            InjectingRef.getManager(app).get(GAManager.class).trackNativeEvent(action, additionalInfo);
        } catch (Throwable ex){
            //ignore
        }
    }
    
    public static void trackCustomEvent(BaseApplication app, final String category, final String action, final String label, final String vaue, final String trackingId) {
        try {
            InjectingRef.getManager(app).get(GAManager.class).sendEvent(category, action, label, vaue, trackingId);
        } catch (Throwable ex){
            //ignore
        }
    }
    
    public static void trackEventForTid(BaseApplication app, final String category, final String action, final String label, final String vaue, final String trackingId, final String tid) {
        try {
            InjectingRef.getManager(app).get(GAManager.class).buildAndSendEvent(category, action, label, vaue, trackingId, tid);
        } catch (Throwable ex){
            //ignore
        }
    }

    public static void trackPermissionEvent(Context context, final String permissionName, final String permissionStatus){
        try {
            InjectingRef.getManager(context).get(GAManager.class).trackNativePermissionEvent(permissionName, permissionStatus);
        } catch (Throwable ex){
            //ignore
        }
    }

    public void trackNativeEvent(final String action, String additionalInfo){
        // No hit is queued when this preference is absent or empty.
        String nativeTrackingId = application.getPreferences().getString("DMA_GA_NATIVE_TRACKING_ID", null);
        if (!TextUtils.isEmpty(nativeTrackingId)) {
            String encoded = URLEncoder.encode(additionalInfo);
            // Cuts the text to 499 characters. If a "%" sits in the last two positions, the text
            // is cut before it so no partial escape such as "%2" is left. For example, "...%2"
            // becomes "...".
            if (encoded.length() >= 500) {
                encoded = encoded.substring(0, 499);
                int pct = encoded.lastIndexOf('%');
                if (pct >= 0 && pct >= encoded.length() - 2) {
                    encoded = encoded.substring(0, pct);
                }
            }

            // The action is inserted without URL encoding.
            enqueue("v=1&tid=" + nativeTrackingId + "&t=event&cid=" + application.getDeviceId_2() + "&ec=DialMyApp&ea=" + action + "&el=" + encoded);
        }
    }

    @Override
    public boolean doSend(Object wts) throws Exception{
        synchronized (GAManager.this){
            List<String> toSend;
            {
                List<String> all = queue.getAll();
                int counter =0;
                toSend = new ArrayList<String>();
                for(Object item: all){
                    // The counter reaches 21 on the 21st item, so at most the first 20 queued hits
                    // go in one request.
                    if(++counter > 20)
                        break;
                    toSend.add(item.toString());
                }
            }

            if(toSend.isEmpty())
                return false;

            String sendUrl = this.url;
            int actualSize = toSend.size();
            String data = "";


            // The batch endpoint is always HTTPS, whatever the flags chose for the single-hit URL.
            if(actualSize > 1)
                sendUrl = EnvironmentUrls.onBackend("https://"+RestClientConfiguration.getGAServerHost(application)+"/batch");

            int counter = 0;
            for(String str: toSend){
                // Only hits carrying logTIME are rebuilt. Others, such as native events, keep
                // their parameter order.
                if (str.contains("logTIME=")) {
                    str = rebuildQuery(str);
                }
                data += str;
                if(++counter < actualSize)
                    data += "\n";
            }

            String customUrl = "@239@";
            if(data.startsWith(customUrl)){
                int firstNL = data.indexOf('\n');
                sendUrl = data.substring(customUrl.length(), firstNL);
                data = data.substring(firstNL+1);
            }
            BaseApplication.logInfo("ga send="+data);
            HttpRequest2 request = new HttpRequest2(HttpMethod.POST, sendUrl);
            request.setBody(data);
            request.setReportUnavailable(true);
            request.setParser(new EmptyStringParser());
            HttpResponse<String> resp = netConnection.runSync(request);
            // Success requires a non-null response with a non-null body. On failure the hits stay
            // queued.
            if(resp != null && resp.getBody() != null){
                // Removes exactly the number of hits included in this request.
                queue.remove(actualSize);
                BaseApplication.logInfo("sent successfully " + sendUrl + " " + data);
                // The event is only built when someone subscribes to it.
                if (EventBus2.getDefault().hasSubscriberForEvent(GAManagerSendEvent.class))
                    EventBus2.getDefault().post(new GAManagerSendEvent(data, sendUrl, resp.getBody(), true));

                return true;
            } else {
                BaseApplication.logInfo("sent failed " + sendUrl + " " + data);
                if (EventBus2.getDefault().hasSubscriberForEvent(GAManagerSendEvent.class))
                    EventBus2.getDefault().post(new GAManagerSendEvent(data, sendUrl, "", false));
            }

            return false;
        }
    }
    
    public void sendEvent(final String category, final String action, final String label, final String value, final String trackingId){
        // The tid "-1" tells buildAndSendEvent to use this.trackingId.
        buildAndSendEvent(category, action, label, value, trackingId, "-1");
    }

    public void buildAndSendEvent(final String category, final String action, final String label, final String value, final String trackingId, final String tid){
        // An empty tid drops the event entirely.
        if (TextUtils.isEmpty(tid)) {
            BaseApplication.logInfo("ignore event, as tid is empty");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "1");
        params.put("tid", "-1".equals(tid) ? this.trackingId : tid);
        params.put("t", "event");
        params.put("cid", application.getDeviceId_2());
        params.put("ec", URLEncoder.encode(category));
        params.put("ea", URLEncoder.encode(action));
        params.put("logTIME", "" + System.currentTimeMillis());

        if (!TextUtils.isEmpty(label)) {
            params.put("el", URLEncoder.encode(label));
        }
        if (!TextUtils.isEmpty(value)) {
            params.put("ev", URLEncoder.encode(value));
        }
        // This argument is parsed as "k=v&k=v" pairs that are merged in unencoded. They can
        // override standard keys such as tid or cid.
        if (!TextUtils.isEmpty(trackingId)) {
            String[] customParams = trackingId.split("&");
            for (String param: customParams) {
                String[] paramArr = param.split("=");
                if (paramArr.length > 1) {
                    params.put(paramArr[0], paramArr[1]);
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        boolean first = false;
        for(String key : params.keySet()){
            if (first){
                sb.append("&");
            }
            sb.append(key);
            sb.append("=");
            sb.append(params.get(key));

            first = true;
        }

        enqueue(sb.toString());
    }

    public void sendPageView(final String path){
        // The referrer is built from the device id, and only the page path is URL-encoded.
        String query = "logTIME=" + System.currentTimeMillis() + "&v=1&tid=" + this.trackingId + "&t=pageview&cid="+application.getDeviceId_2()+"&dr=http%3A%2F%2F"+application.getDeviceId_2()+"&dp=";
        enqueue(query+URLEncoder.encode(path));
    }

    public void trackNativePermissionEvent(final String permission, String permissionStatus){
        String nativePermissionTrackingId = application.getPreferences().getString("DMA_GA_NATIVE_PERMISSION_TRACKING_ID", "UA-XXXXXXXX-X");
        if (!TextUtils.isEmpty(nativePermissionTrackingId)) {
            String encoded = URLEncoder.encode(permissionStatus);
            // Unlike trackNativeEvent, this truncation does not check for a cut-off "%" escape.
            if (encoded.length() >= 500) {
                encoded = encoded.substring(0, 499);
            }

            enqueue("v=1&tid=" + nativePermissionTrackingId + "&t=event&cid=" + application.getDeviceId_2() + "&ec=DialMyApp&ea=" + permission + "&el=" + encoded);
        }
    }

    public void setTrackingId(String trackingId) {
        if (TextUtils.isEmpty(trackingId)) {
            this.trackingId = "UA-XXXXXXXX-X";
        } else {
            this.trackingId = trackingId;
        }
    }

    @Override
    public Object wantToSend() {
        // Returns a constant non-null marker, and doSend does not read its argument.
        return "GAManager";
    }
}
