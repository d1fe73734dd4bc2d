/*
 * Reports OkHttp calls to the monitoring service through reflection, keying each network message
 * by the transport's hashCode. Request start stores the transport for the calling thread and sends
 * the request data. Response end finds that transport again by thread id and sends the code, end
 * time and headers under the same id. The start and end of a call therefore have to run on the
 * same thread, and endNetworkCallForCurrentThread drops the thread's entry afterwards. Response
 * start sends only a start time, under the hash of whatever object it is given.
 */
package com.hp.rum.mobile.hooks;

import android.os.Build;

import com.hp.rum.mobile.rmactions.IRMNetworkMsg;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.ReflectionHelper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Helper class for handling network calls from with the okhttp libary
 */
public class OkHttpNetworkHooks {

    /**
     * Keyed by thread id; weak references keep the map from holding transports alive, and a new
     * start on the same thread overwrites the old entry.
     */
    private static Map<Long, WeakReference<Object>> threadToTransportMap = new ConcurrentHashMap<>();

    /**
     * Remembers the transport for the current thread and reports the request.
     *
     * @param transport - the transport for that call
     * @param okHttpRequest - the okhttp request
     */
    @HPHookReturningVoid
    public static void handleOkHttpRequestStart(Object transport, Object okHttpRequest) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
                try {
                    // Stored before the message is built so that response end can find the
                    // transport even if reporting fails later.
                    threadToTransportMap.put(Thread.currentThread().getId(), new WeakReference<>(transport));
                    IRMNetworkMsg networkMsg = getInitializedNetworkMessage(transport, okHttpRequest);
                    ProductMonitorServiceAPI.updateNetworkMsg(networkMsg.getMsgId(), networkMsg);
                } catch (Throwable tr) {
                    RLog.logErrorWithException("OkHttp error while trying to init the network monitoring", tr);
                }
            }
        }
    }

    /**
     * Reports the response start time for the message identified by the given object.
     *
     * @param okHttpObject - object whose hash code is the message id
     */
    @HPHookReturningVoid
    public static void handleOkHttpResponseStart(Object okHttpObject) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
                try {
                    IRMNetworkMsg networkMsg = ProductMonitorServiceAPI.newNetworkMessage();
                    networkMsg.setResponseStart(System.currentTimeMillis());
                    // The id is the given object's hashCode; only the response start time is set.
                    networkMsg.setMsgId(okHttpObject.hashCode());
                    networkMsg.setReadyForSending(false);
                    ProductMonitorServiceAPI.updateNetworkMsg(networkMsg.getMsgId(), networkMsg);
                } catch (Throwable tr) {
                    RLog.logErrorWithException("OkHttp error while trying to init the network monitoring", tr);
                }
            }
        }
    }

    /**
     * Reports the response of the call made on the current thread.
     *
     * @param okHttpResponse - the okhttp response
     */
    @HPHookReturningVoid
    public static void handleOkHttpResponseEnd(Object okHttpResponse) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
                try {
                    long threadID = Thread.currentThread().getId();
                    // With no entry for this thread, or with the transport already collected,
                    // nothing is reported.
                    WeakReference<Object> weakTransport = OkHttpNetworkHooks.threadToTransportMap.get(threadID);
                    if (weakTransport != null) {
                        Object transport = weakTransport.get();
                        if (transport != null) {
                            // The request is read from the response's "request" field, and the
                            // message is rebuilt from it so it has the same id and request data as
                            // at start.
                            Object okHttpRequest = ReflectionHelper.getField("request", okHttpResponse);
                            if (okHttpRequest != null) {
                                IRMNetworkMsg networkMsg = getInitializedNetworkMessage(transport, okHttpRequest);
                                // A null code leaves the response code unset.
                                Integer responseCode = (Integer) ReflectionHelper.runMethodReflection("code", okHttpResponse);
                                if (responseCode != null) {
                                    networkMsg.setResponseCode(responseCode);
                                }
                                networkMsg.setResponseEnd(System.currentTimeMillis());
                                Object headersObj = ReflectionHelper.runMethodReflection("headers", okHttpResponse);
                                networkMsg.setResponseHeaders(OkHttpNetworkHooks.handleOkHttpHeaders(headersObj));
                                ProductMonitorServiceAPI.updateNetworkMsg(networkMsg.getMsgId(), networkMsg);
                            }
                        }
                    }

                } catch (Throwable tr) {
                    RLog.logErrorWithException("OkHttp error while trying to init the network monitoring", tr);
                }
            }
        }
    }

    private static IRMNetworkMsg getInitializedNetworkMessage(Object transport, Object okHttpRequest) {
        IRMNetworkMsg networkMsg = ProductMonitorServiceAPI.newNetworkMessage();
        String method = (String) ReflectionHelper.runMethodReflection("method", okHttpRequest);
        Object headersObj = ReflectionHelper.runMethodReflection("headers", okHttpRequest);
        Object httpUrl;
        String url = "";
        // okhttp3.Request exposes url(), whose toString gives the URL; any other request class is
        // read through urlString(); the URL stays "" if url() returns null.
        if (okHttpRequest.getClass().getName().equals("okhttp3.Request")) {
            httpUrl = ReflectionHelper.runMethodReflection("url", okHttpRequest);
            if (httpUrl != null) {
                url = (String) ReflectionHelper.runMethodReflection("toString", httpUrl);
            }
        } else {
            url = (String) ReflectionHelper.runMethodReflection("urlString", okHttpRequest);
        }
        networkMsg.setRequestTime(System.currentTimeMillis());
        // The transport's hash is the message id shared by the start and end updates of one call.
        networkMsg.setMsgId(transport.hashCode());
        networkMsg.setRequestHeaders(OkHttpNetworkHooks.handleOkHttpHeaders(headersObj));
        networkMsg.setClientMethod(method);
        networkMsg.setDocumentLocationHref(url);
        networkMsg.setReadyForSending(false);
        return networkMsg;
    }

    @HPHookReturningVoid
    public static void endNetworkCallForCurrentThread() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
                try {
                    threadToTransportMap.remove(Thread.currentThread().getId());
                } catch (Throwable tr) {
                    RLog.logErrorWithException("OkHttp error while trying disconnect the current thread from the transport object", tr);
                }
            }
        }
    }

    /**
     * Keeps only header lines that split into exactly two parts on ": "; for "A: 1\nB: x: y" the
     * output is "A: 1\n", and null gives "".
     */
    private static String handleOkHttpHeaders(Object headersObj) {
        StringBuilder headersOutput = new StringBuilder();
        if (headersObj == null) {
            return "";
        } else {
            String[] headers = headersObj.toString().split("\\n");
            for (String header : headers) {
                String[] keyVal = header.split(": ");
                if (keyVal.length == 2) {
                    headersOutput.append(String.format("%s: %s\n", keyVal[0], keyVal[1]));
                }
            }
            return headersOutput.toString();
        }
    }

}
