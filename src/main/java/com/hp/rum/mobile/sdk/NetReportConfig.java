package com.hp.rum.mobile.sdk;

import com.hp.rum.mobile.rmactions.EummSdkConfigMessage;
import com.hp.rum.mobile.rmservice.EumMonitorServiceAPI;

/**
 * This class provides API that allows you to configure network request
 * reporting. <br/>
 * Using this API you can set parts of the network request that will be reported
 * (i.e. query parameter , values from the request body an HTTP headers)
 */
@Deprecated
@RemoveMethodContent
public class NetReportConfig {

    /**
     * This API call enables you to <b>unmask</b> a query parameter, so it
     * will be reported in the app traffic.
     *<br/><br/>
     * Note that in order to keep the EUMM clean for sensitive data, it is not
     * recommended to use this method to report such parameters that may hold
     * user sensitive data.
     *
     * @param paramName query parameter that will be reported in the app traffic.
     */
    public static void unmaskQueryParameter(String paramName) {
        // The first byte selects the kind of rule: 1 for a query parameter, 2 for post data, 3 for
        // a request header, 4 for a response header. A query parameter rule carries only the name,
        // so the other three slots are null.
        EummSdkConfigMessage msg = new EummSdkConfigMessage((byte) 1, paramName, null, null, null);
        EumMonitorServiceAPI.sendSdkConfigMessage(msg);
    }

    /**
     * <b>This API call enables you to report a parameter extracted from the
     * post body of requests.</b>
     *
     * @param paramName request's post data param name, that will be reported to EUMM
     * @param paramValuePattern regex that matched the post request URL on
     * server, determining in which request bodies this string will be searched
     * for.
     * @param extractionExpression regex expression used to extract a piece of
     * data from the request body.<br/>
     * Note that the regex should contain a capturing group which
     * determines the value that will extracted from the body and reported to
     * EUMM
     */
    public static void parameterFromPostData(String paramName, String paramValuePattern, String extractionExpression) {
        // The slots are positional: name, first pattern, second pattern, then URL pattern last.
        // For post data, the extraction expression goes in the first pattern slot. The Java
        // parameter order differs from the slot order, so the URL pattern moves from second
        // argument to last slot.
        EummSdkConfigMessage msg = new EummSdkConfigMessage((byte) 2, paramName, extractionExpression, null, paramValuePattern);
        EumMonitorServiceAPI.sendSdkConfigMessage(msg);
    }

    /**
     * <b>This API call enables you to report a parameter extracted from the
     * post body of requests.</b>
     *
     * @param paramName request's post data param name to be reported to EUMM
     * @param extractionExpression regex expression used to extract a piece of
     * data from the request body.<br/>
     * Note that the regex should contain a capturing group which
     * determines the value that will extracted from the body and reported to
     * EUMM
     */
    public static void parameterFromPostData(String paramName, String extractionExpression) {

        // This is the same post data rule with null in the URL pattern slot. Nothing here checks
        // the name or the regex, and the message is sent on every call.
        EummSdkConfigMessage msg = new EummSdkConfigMessage((byte) 2, paramName, extractionExpression, null, null);
        EumMonitorServiceAPI.sendSdkConfigMessage(msg);
    }

    /**
     * <b>This API call enables you to report a parameter extracted from
     * request headers.</b>
     *
     * @param paramName request's header parameter name to be reported to EUMM
     * @param paramValuePattern regex that matches the request URL,
     *    determining in which requests this header will be searched for.
     * @param headerNamePattern request's header name pattern to be matched
     * @param extractionExpression regex expression used to extract a piece of
     *    data from the request header string.
     *<br/><br/>
     *    Note that the regex should contain a capturing group which
     *    determines the value that will extracted from the header and reported to
     *    EUMM
     */
    public static void parameterFromRequestHeader(String paramName, String paramValuePattern, String headerNamePattern, String extractionExpression) {

        // For headers, the header name pattern fills the first pattern slot and the extraction
        // expression the second. The URL pattern again goes last, although it is the second Java
        // parameter.
        EummSdkConfigMessage msg = new EummSdkConfigMessage((byte) 3, paramName, headerNamePattern, extractionExpression, paramValuePattern);
        EumMonitorServiceAPI.sendSdkConfigMessage(msg);
    }

    /**
     * <b>This API call enables you to report a parameter extracted from
     * request headers.</b>
     *
     * @param paramName request's header parameter name to be reported to EUMM
     * @param headerNamePattern request's header name pattern to be matched
     *    (probably regex expression that corresponds to some header that you
     *    want unmasked), determining in which request headers this name
     *    will be searched for.
     * @param extractionExpression regex expression used to extract a piece of
     *    data from the request header string.
     *<br/><br/>
     *    Note that the regex should contain a capturing group which
     *    determines the value that will extracted from the header and reported to
     *    EUMM
     */
    public static void parameterFromRequestHeader(String paramName, String headerNamePattern, String extractionExpression) {

        // This keeps the kind 3 layout of the four-argument overload, with null in the URL pattern
        // slot.
        EummSdkConfigMessage msg = new EummSdkConfigMessage((byte) 3, paramName, headerNamePattern, extractionExpression, null);
        EumMonitorServiceAPI.sendSdkConfigMessage(msg);
    }

    /**
     * <b>This API call enables you to report a request header.</b>
     *
     * @param paramName request's header parameter name to be reported to EUMM
     * @param headerNamePattern request's header name pattern to be matched
     *    (probably regex expression that corresponds to some header that you
     *    want unmasked), determining in which request headers this name
     *    will be searched for.
     */
    public static void parameterFromRequestHeader(String paramName, String headerNamePattern) {

        // With no extraction expression, both trailing slots are null and only the header name
        // pattern describes what to report.
        EummSdkConfigMessage msg = new EummSdkConfigMessage((byte) 3, paramName, headerNamePattern, null, null);
        EumMonitorServiceAPI.sendSdkConfigMessage(msg);
    }

    /**
     * <b>This API call enables you to report a parameter extracted from
     * response headers.</b>
     *
     * @param paramName response's header parameter name to be reported to EUMM
     * @param paramValuePattern regex that matches the response URL,
     *    determining in which responses this header will be searched for.
     * @param headerNamePattern response's header name pattern to be matched
     * @param extractionExpression regex expression used to extract a piece of
     *    data from the response header string.
     *<br/><br/>
     *    Note that the regex should contain a capturing group which
     *    determines the value that will extracted from the header and reported to
     *    EUMM
     */
    public static void parameterFromResponseHeader(String paramName, String paramValuePattern, String headerNamePattern, String extractionExpression) {

        // Kind 4 uses exactly the request header layout: name, header name pattern, extraction
        // expression, URL pattern.
        EummSdkConfigMessage msg = new EummSdkConfigMessage((byte) 4, paramName, headerNamePattern, extractionExpression, paramValuePattern);
        EumMonitorServiceAPI.sendSdkConfigMessage(msg);
    }

    /**
     * <b>This API call enables you to report a parameter extracted from
     * response headers.</b>
     *
     * @param paramName response's header parameter name to be reported to EUMM
     * @param headerNamePattern response's header name pattern to be matched
     *    (probably regex expression that corresponds response header  you
     *    want unmasked), determining in which response headers this name . will be searched for.
     * @param extractionExpression regex expression used to extract a piece of
     *    data from the response header string.
     *<br/><br/>
     *    Note that the regex should contain a capturing group which
     *    determines the value that will extracted from the header and reported to
     *    EUMM
     */
    public static void parameterFromResponseHeader(String paramName, String headerNamePattern, String extractionExpression) {

        // Same as the four-argument response header rule, with a null URL pattern.
        EummSdkConfigMessage msg = new EummSdkConfigMessage((byte) 4, paramName, headerNamePattern, extractionExpression, null);
        EumMonitorServiceAPI.sendSdkConfigMessage(msg);
    }

    /**
     * <b>This API call enables you to report a response header.</b>
     *
     * @param paramName response's header parameter name to be reported to EUMM
     * @param headerNamePattern response's header name pattern to be matched
     *    (probably regex expression that corresponds response header  you
     *    want unmasked), determining in which response headers this name . will be searched for.
     */
    public static void parameterFromResponseHeader(String paramName, String headerNamePattern) {

        // Only the name and header name pattern are set, and both trailing slots are null.
        EummSdkConfigMessage msg = new EummSdkConfigMessage((byte) 4, paramName, headerNamePattern, null, null);
        EumMonitorServiceAPI.sendSdkConfigMessage(msg);
    }

}
