/*
 * Extends IRMMessage with accessors for one HTTP exchange: URL, method, client port, response
 * timing, sizes, response code, raw headers, post data, referrer and user name, plus color header
 * values and keyed product fields.
 */
package com.hp.rum.mobile.rmactions;

public interface IRMNetworkMsg extends IRMMessage {
    String getDocumentLocationHref();
    void setDocumentLocationHref(String documentLocationHref);
    String getClientMethod();

    void setClientMethod(String clientMethod);
    long getClientPort();

    void setClientPort(long clientPort);
    long getResponseStart();

    void setResponseStart(long responseStart);
    long getResponseEnd();

    void setResponseEnd(long responseEnd);
    int getResponseCode();

    void setResponseCode(int responseCode);

    long getResponseSize();
    void setResponseSize( long responseSize);

    long getRequestSize();
    void setRequestSize( long requestSize);

    long getRequestTime();
    void setRequestTime( long requestTime );

    long getLastOSReading();
    void setLastOSReading( Long lastOSReading );

    String getHeaderHpTvColor();

    void setHeaderHpTvColor(String headerHpTvColor);
    String getHeaderHpCamColor();

    void setHeaderHpCamColor(String headerHpCamColor);
    long getResponseId();

    void setResponseId(long responseId);
    String getRequestHeaders();

    void setRequestHeaders(String requestHeaders);
    String getResponseHeaders();

    void setResponseHeaders(String responseHeaders);
    String getPostData();
    void setPostData(String postData);

    String getReferrer();
    void setReferrer(String referrer);

    String getUserName();
    void setUserName(String userName);
    /**
     * Keyed slot for extra product header data; EummNetMessage stores and returns only the key
     * traceConnectivity, returns null for other keys and ignores them on set.
     */
    String getProductHeaderField(String key);
    void setProductHeaderFields(String key, String val);
}
