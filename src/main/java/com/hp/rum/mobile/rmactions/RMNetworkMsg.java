/*
 * Abstract record of one captured network request and response that is filled in piece by piece,
 * merged with later partial reports, checked for completeness and then serialized. Setters store
 * timing, size, header and post-body values. updateMsg folds another network message into this one
 * field by field and caps post data at POST_DATA_LIMIT characters. timedout decides when an idle
 * message may be sent, and isAllDataInMsg validates the mandatory fields and derives a request
 * size when none was given. toMessage/fromMessage move the fields through an Android Bundle and
 * objectToJson dumps them; each offers a hook so subclasses can add their own properties.
 */
package com.hp.rum.mobile.rmactions;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.ParameterExtraction.URLParamFormatter;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class contains all data regarding a single network message
 */
public abstract class RMNetworkMsg extends RMMessage implements IRMNetworkMsg {
  public static final String MESSAGE_TYPE = "SERVICE_NETWORK_MSG";
  /**
   * Service type code the constructor stores in mMsgServiceType, which marks this object as a
   * network message rather than another message kind.
   */
  public static final int SERVICE_NETWORK_MSG = 1;

  /**
   * Maximum length, in characters, that setPostData and updateMsg keep for mPostData; anything
   * longer is cut to its first 4096 characters.
   */
  public static final int POST_DATA_LIMIT = 4096;

  long mRequestSize = 0;
  String mClientMethod = "";
  long mClientPort = 0;
  String mHeaderHpTvColor = "";
  String mHeaderHpCamColor = "";
  String mDocumentLocationHref = "";
  long mResponseSize = 0;
  String mUserName = "";
  int mResponseCode = 0;
  String mReferrer = "";
  long mRequestTime = 0;
  long mResponseStart = 0;
  long mResponseEnd = 0;
  String mPostData = "";
  String mRequestHeaders = "";
  String mResponseHeaders = "";
  /**
   * Time of the last OS reading, which timedout uses as a second idle clock and as a floor for
   * mResponseEnd when the message is released.
   */
  long mLastOSReadingTime = 0;
  /**
   * Also returned by getSecondaryId, so it serves as the message's secondary id.
   */
  long mResponseId = 0;

  public RMNetworkMsg() {
    super();

    mMsgServiceType = SERVICE_NETWORK_MSG;
    // Appends the network column names to the header list the base constructor starts, so super()
    // must run first; names use the same double-semicolon separator.
    mHeaders +=
            "cm_reported_device_seq;;cm_req_len;;cm_cmethod;;cm_cport;;cm_h_HpTvColor;;cm_h_HpCamColor;;wn_ref;;"
                    + "pg_len;;cm_un;;res_code;;referrer;;mobile_req_time;;mobile_res_st;;mobile_res_end;;post_params";
  }

  /*
   * (non-Javadoc)
   *
   * @see com.hp.rum.mobile.rmactions.Debuggable#getDebuggableType()
   */
  @Override
  public String getDebuggableType() {
    return MESSAGE_TYPE;
  }

  public long getResponseId() {
    return mResponseId;
  }

  public void setResponseId(long responseId) {
    mResponseId = responseId;
  }

  public long getRequestSize() {
    return mRequestSize;
  }

  public void setRequestSize(long requestSize) {
    mRequestSize = requestSize;
  }

  public String getClientMethod() {
    return mClientMethod;
  }

  public void setClientMethod(String clientMethod) {
    mClientMethod = clientMethod;
  }

  public long getClientPort() {
    return mClientPort;
  }

  public void setClientPort(long clientPort) {
    mClientPort = clientPort;
  }

  public String getHeaderHpTvColor() {
    return mHeaderHpTvColor;
  }

  public void setHeaderHpTvColor(String headerHpTvColor) {
    mHeaderHpTvColor = headerHpTvColor;
  }

  public String getHeaderHpCamColor() {
    return mHeaderHpCamColor;
  }

  public void setHeaderHpCamColor(String headerHpCamColor) {
    mHeaderHpCamColor = headerHpCamColor;
  }

  public String getDocumentLocationHref() {
    return mDocumentLocationHref;
  }

  public void setDocumentLocationHref(String documentLocationHref) {
    mDocumentLocationHref = documentLocationHref;
  }

  public long getResponseSize() {
    return mResponseSize;
  }

  public void setResponseSize(long responseSize) {
    mResponseSize = responseSize;
  }

  public String getUserName() {
    return mUserName;
  }

  public void setUserName(String userName) {
    mUserName = userName;
  }

  public int getResponseCode() {
    return mResponseCode;
  }

  public void setResponseCode(int responseCode) {
    mResponseCode = responseCode;
  }

  public String getReferrer() {
    return mReferrer;
  }

  public void setReferrer(String referrer) {
    mReferrer = referrer;
  }

  public long getRequestTime() {
    return mRequestTime;
  }

  public void setRequestTime(long requestTime) {
    mRequestTime = requestTime;
  }

  public long getResponseStart() {
    return mResponseStart;
  }

  public void setResponseStart(long responseStart) {
    mResponseStart = responseStart;
    // Seeds the end time when none is set, so a message with only a start still has a nonzero end:
    // setResponseStart(1000) with end 0 gives end 1000, while an existing end of 1500 stays 1500.
    if (getResponseEnd() == 0) {
      setResponseEnd(responseStart);
    }
  }

  public long getResponseEnd() {
    return mResponseEnd;
  }

  public void setResponseEnd(long responseEnd) {
    mResponseEnd = responseEnd;
  }

  public void setPostData(String postData) {
    mPostData = postData;
    // Only a non-null body longer than the limit is trimmed; a 5000-character body keeps
    // characters 0 to 4095, and the full body is logged only when SystemHelpers.isDebug() is true.
    if (mPostData != null && mPostData.length() > POST_DATA_LIMIT) {
      if (SystemHelpers.isDebug()) {
        RLog.log(
            'w',
            "postData is too big, truncating first %s bytes. postData: %s",
            POST_DATA_LIMIT,
            postData);
      }
      mPostData = mPostData.substring(0, POST_DATA_LIMIT);
    }
  }

  public String getRequestHeaders() {
    return mRequestHeaders;
  }

  public void setRequestHeaders(String requestHeaders) {
    mRequestHeaders = requestHeaders;
  }

  public String getResponseHeaders() {
    return mResponseHeaders;
  }

  public void setResponseHeaders(String responseHeaders) {
    mResponseHeaders = responseHeaders;
  }

  public String getPostData() {
    return mPostData;
  }

  public void setLastOSReading(Long lastReading) {
    mLastOSReadingTime = lastReading;
  }

  public long getLastOSReading() {
    return mLastOSReadingTime;
  }

  @Override
  public void updateMsg(IRMMessage message) {
    super.updateMsg(message);

    // The cast requires the other message to be a network message; any other IRMMessage fails here
    // with ClassCastException after the base fields were already merged by super.updateMsg.
    IRMNetworkMsg updateMsg = (IRMNetworkMsg) message;

    mRequestSize = updateField(mRequestSize, updateMsg.getRequestSize(), (long) 0);
    mClientMethod = updateField(mClientMethod, updateMsg.getClientMethod(), "");
    mClientPort = updateField(mClientPort, updateMsg.getClientPort(), (long) 0);
    mHeaderHpTvColor = updateField(mHeaderHpTvColor, updateMsg.getHeaderHpTvColor(), "");
    mHeaderHpCamColor = updateField(mHeaderHpCamColor, updateMsg.getHeaderHpCamColor(), "");
    mDocumentLocationHref =
        updateField(mDocumentLocationHref, updateMsg.getDocumentLocationHref(), "");

    // Response size is only ever raised, so repeated partial reports keep the largest size seen.
    if (updateMsg.getResponseSize() > mResponseSize) {
      mResponseSize = updateField(mResponseSize, updateMsg.getResponseSize(), (long) 0);
    }

    mUserName = updateField(mUserName, updateMsg.getUserName(), "");
    mResponseCode = updateField(mResponseCode, updateMsg.getResponseCode(), 0);
    mReferrer = updateField(mReferrer, updateMsg.getReferrer(), "");
    // The incoming request time is only considered while no request time is stored, so the first
    // nonzero request time is the one kept.
    if (mRequestTime == 0) {
      mRequestTime = updateField(mRequestTime, updateMsg.getRequestTime(), (long) 0);
    }

    // Override the responseStart only if it is greater than updated msg value
    if (updateMsg.getResponseStart() > 0) {
      // Keeps the earliest nonzero start: stored 1200 and incoming 1000 give 1000, stored 0 and
      // incoming 1000 give 1000, and an incoming 0 leaves the stored value alone.
      mResponseStart =
          (mResponseStart > 0)
              ? Math.min(mResponseStart, updateMsg.getResponseStart())
              : updateMsg.getResponseStart();
    }

    mResponseEnd = updateField(mResponseEnd, updateMsg.getResponseEnd(), (long) 0);

    String updateMsgPostData = updateMsg.getPostData();

    // Post bodies from updates are appended rather than replacing the stored one, up to
    // POST_DATA_LIMIT characters. Example: 4000 stored plus 200 incoming makes 4200, cut back to
    // 4096; if 4096 are already stored the incoming text is dropped and only logged.
    if (updateMsgPostData != null) {
      if (mPostData == null) {
        mPostData = "";
      }
      if (mPostData.length() < POST_DATA_LIMIT) {
        mPostData = mPostData + updateMsgPostData;
        if (mPostData.length() > POST_DATA_LIMIT) {
          if (SystemHelpers.isDebug()) {
            RLog.log(
                'w',
                "postData is too big, truncating first %s bytes. postData: %s",
                POST_DATA_LIMIT,
                mPostData);
          }
          mPostData = mPostData.substring(0, POST_DATA_LIMIT);
        }
      } else {
        if (SystemHelpers.isDebug()) {
          RLog.log(
              'w',
              "can't add post data, it's already at the limit."
                  + " postData which wasn't added; %s",
              updateMsgPostData);
        }
      }
    }

    // Header text is concatenated with no separator, so any line breaks between header blocks must
    // already be in the supplied strings; null updates are skipped.
    if (updateMsg.getRequestHeaders() != null) {
      mRequestHeaders = mRequestHeaders + updateMsg.getRequestHeaders();
    }
    if (updateMsg.getResponseHeaders() != null) {
      mResponseHeaders = mResponseHeaders + updateMsg.getResponseHeaders();
    }
    mLastOSReadingTime = updateField(mLastOSReadingTime, updateMsg.getLastOSReading(), (long) 0);
    mResponseId = updateField(mResponseId, updateMsg.getResponseId(), (long) 0);
    RLog.logTag('d', mLogTag, "updating message %s, lastUpdate = %s", mMsgId, mLastUpdateTime);
  }

  /**
   * Returns true when the base class reports a timeout or when nothing has updated this message
   * for longer than timeout milliseconds. A true result alone does not make the message sendable;
   * that also needs a response end, or an OS reading that is itself older than timeout.
   */
  public boolean timedout(long timeout) {
    boolean res = super.timedout(timeout);

    if (!res) {
      long now = new Date().getTime();
      RLog.logTag(
          'd',
          mLogTag,
          "checking message %s: request = %s, response end = %s, lastUpdate = %s, now = %s",
          mMsgId,
          mRequestTime,
          mResponseEnd,
          mLastUpdateTime,
          now);

      if ((now - mLastUpdateTime) > timeout) {
        // Example with timeout 5000 and last update 6000 ms ago: with response end 0 the message
        // is ready only if the last OS reading is also over 5000 ms old; with a nonzero response
        // end it is ready at once.
        if (((mLastOSReadingTime != 0) && (now - mLastOSReadingTime > timeout))
            || (mResponseEnd > 0)) {
          RLog.logTag('d', mLogTag, "message %s is ready for sending", mMsgId);
          // Stretches the end time to the last OS reading when that reading is later, so the
          // reported response spans all observed activity.
          if (mResponseEnd < mLastOSReadingTime) {
            mResponseEnd = mLastOSReadingTime;
          }

          mReadyForSending = true;
        }
        res = true;
      }
    }

    return res;
  }

  /**
   * Adds no network columns of its own and returns the base values unchanged.
   */
  public String getValues() {
    String baseElements = super.getValues();

    return baseElements;
  }

  /**
   * Insert parameters from the request body to the GET parameters in the url
   *
   * @return string repr of the url with requests params inserted to the get params, formatted by
   *     URLParamFormatter
   */
  protected String prepareLocation(String url, String postBody, String contentType) {
    if ((contentType != null)
        && contentType.contains("application/x-www-form-urlencoded")
        && (postBody != null)
        && (postBody.indexOf('\n') == -1)
        && (postBody.length() > 0)) {
      if (url.contains("?")) {
        url = url.concat("&" + postBody);
      } else {
        url = url.concat("?" + postBody);
      }
    }

    // The URL, merged or not, goes to the shared URLParamFormatter instance, and its output is the
    // return value.
    URLParamFormatter formatter = URLParamFormatter.getInstance();
    return formatter.format(url);
  }

  @Override
  public Message toMessage() {
    // Starts from the base Message and its Bundle, adds the network fields, then lets subclasses
    // add theirs through toMessage(Bundle) before the bundle is set back; these keys must match
    // those read in fromMessage.
    Message msg = super.toMessage();
    Bundle bundle = msg.getData();

    bundle.putLong("mRequestSize", mRequestSize);
    bundle.putString("mClientMethod", mClientMethod);
    bundle.putLong("mClientPort", mClientPort);
    bundle.putString("mHeaderHpTvColor", mHeaderHpTvColor);
    bundle.putString("mHeaderHpCamColor", mHeaderHpCamColor);
    bundle.putString("mDocumentLocationHref", mDocumentLocationHref);
    bundle.putLong("mResponseSize", mResponseSize);
    bundle.putString("mUserName", mUserName);
    bundle.putInt("mResponseCode", mResponseCode);
    bundle.putString("mReferrer", mReferrer);
    bundle.putLong("mRequestTime", mRequestTime);
    bundle.putLong("mResponseStart", mResponseStart);
    bundle.putLong("mResponseEnd", mResponseEnd);
    bundle.putString("mPostData", mPostData);
    bundle.putString("mRequestHeaders", mRequestHeaders);
    bundle.putString("mResponseHeaders", mResponseHeaders);
    bundle.putLong("mResponseId", mResponseId);
    bundle.putLong("mMsgSequence", mMsgSequence);

    /* callback to inheriting classes */
    toMessage(bundle);

    msg.setData(bundle);

    return msg;
  }

  /**
   * override by inheriting classes to complete the Bundle with inherited properties
   *
   * @param bundle The RMNetworkMsg Bundle object to be completed
   */
  public void toMessage(Bundle bundle) {}

  @Override
  public void fromMessage(Message msg) {
    // Reads back the keys written by toMessage; a missing string key yields null instead of the
    // empty default from the field declarations, and a missing number yields 0.
    super.fromMessage(msg);

    Bundle bundle = msg.getData();

    mRequestSize = bundle.getLong("mRequestSize");
    mClientMethod = bundle.getString("mClientMethod");
    mClientPort = bundle.getLong("mClientPort");
    mHeaderHpTvColor = bundle.getString("mHeaderHpTvColor");
    mHeaderHpCamColor = bundle.getString("mHeaderHpCamColor");
    mDocumentLocationHref = bundle.getString("mDocumentLocationHref");
    mResponseSize = bundle.getLong("mResponseSize");
    mUserName = bundle.getString("mUserName");
    mResponseCode = bundle.getInt("mResponseCode");
    mReferrer = bundle.getString("mReferrer");
    mRequestTime = bundle.getLong("mRequestTime");
    mResponseStart = bundle.getLong("mResponseStart");
    mResponseEnd = bundle.getLong("mResponseEnd");
    mPostData = bundle.getString("mPostData");
    mRequestHeaders = bundle.getString("mRequestHeaders");
    mResponseHeaders = bundle.getString("mResponseHeaders");
    mResponseId = bundle.getLong("mResponseId");
    mMsgSequence = bundle.getLong("mMsgSequence");

    // The subclass hook runs after every network field is restored, so overrides can rely on them.
    fromMessage(bundle);

    RLog.logTag('d', mLogTag, "fromMsg: %s", asString());
  }

  /**
   * override by inheriting classes to complete the object with inherited properties
   *
   * @param bundle Bundle Network Message obj properties to be completed
   */
  public void fromMessage(Bundle bundle) {}

  @Override
  public String asString() {
    // Builds a debug description from the base text plus only the fields that are set: numbers
    // that are nonzero and strings that SystemHelpers.isValidString accepts, with each header
    // block wrapped in braces on its own lines.
    StringBuilder builder = new StringBuilder();

    builder.append(super.asString());
    if (mRequestSize != 0) {
      builder.append("RequestSize: ").append(mRequestSize + "\n");
    }
    if (SystemHelpers.isValidString(mClientMethod)) {
      builder.append("ClientMethod: ").append(mClientMethod + "\n");
    }
    if (mClientPort != 0) {
      builder.append("ClientPort: ").append(mClientPort + "\n");
    }
    if (SystemHelpers.isValidString(mHeaderHpTvColor)) {
      builder.append("HeaderHpTvColor: ").append(mHeaderHpTvColor + "\n");
    }
    if (SystemHelpers.isValidString(mHeaderHpCamColor)) {
      builder.append("HeaderHpCamColor: ").append(mHeaderHpCamColor + "\n");
    }
    if (SystemHelpers.isValidString(mDocumentLocationHref)) {
      builder
          .append("DocumentLocationHref: ")
          .append(mDocumentLocationHref + "\n");
    }
    if (mResponseSize != 0) {
      builder.append("ResponseSize: ").append(mResponseSize + "\n");
    }
    if (SystemHelpers.isValidString(mUserName)) {
      builder.append("UserName: ").append(mUserName + "\n");
    }
    if (mResponseCode != 0) {
      builder.append("ResponseCode: ").append(mResponseCode + "\n");
    }
    if (SystemHelpers.isValidString(mReferrer)) {
      builder.append("Referrer: ").append(mReferrer + "\n");
    }
    if (mRequestTime != 0) {
      builder.append("RequestTime: ").append(mRequestTime + "\n");
    }
    if (mResponseStart != 0) {
      builder.append("ResponseStart: ").append(mResponseStart + "\n");
    }
    if (mResponseEnd != 0) {
      builder.append("ResponseEnd: ").append(mResponseEnd + "\n");
    }
    if (SystemHelpers.isValidString(mPostData)) {
      builder.append(" PostData: ").append(mPostData + "\n");
    }
    if (mResponseId != 0) {
      builder.append("ResponseId: ").append(mResponseId + "\n");
    }
    if (SystemHelpers.isValidString(mRequestHeaders)) {
      builder
          .append("RequestHeaders:{" + "\n")
          .append(mRequestHeaders + "\n" + "}" + "\n");
    }
    if (SystemHelpers.isValidString(mResponseHeaders)) {
      builder
          .append("ResponseHeaders:{" + "\n")
          .append(mResponseHeaders + "\n" + "}" + "\n");
    }
    /* callback to inheriting classes */
    asString(builder);
    // Subclass output lands before the ready flag and the closing bracket.
    builder.append("mReadyForSending: " + mReadyForSending);
    builder.append("]" + "\n");

    return builder.toString();
  }

  /**
   * override by inheriting classes to complete the debug string with inherited properties
   *
   * @param builder stringbuilder containing a representation of Network Msg obj properties to be
   *     completed
   */
  public void asString(StringBuilder builder) {}

  @Override
  public long getSecondaryId() {
    // The response id doubles as the secondary id.
    return mResponseId;
  }

  @Override
  public boolean isAllDataInMsg() {
    boolean isMandatoryDataInMsg = false;
    // A message counts as complete only with a location, a client method and nonzero request,
    // response-start and response-end times.
    isMandatoryDataInMsg =
        SystemHelpers.isValidString(mDocumentLocationHref)
            && SystemHelpers.isValidString(mClientMethod)
            && (mRequestTime != 0)
            && (mResponseStart != 0)
            && (mResponseEnd != 0);
    // A location that java.net.URL cannot parse rejects the message at once, before the field
    // check is logged or a request size is derived.
    try {
      new URL(mDocumentLocationHref);
    } catch (MalformedURLException e) {
      RLog.logTag('w', mLogTag, "Invalid URL: " + mDocumentLocationHref + " : message ignored");
      return false;
    }
    if (!isMandatoryDataInMsg) {
      RLog.logTag(
          'w',
          mLogTag,
          "Validation of mandatory message fields failed!!! {DocumentLocationHref=%s, ClientMethod=%s, "
              + "RequestTime=%s, ResponseStart=%s, ResponseEnd=%s}",
          mDocumentLocationHref,
          mClientMethod,
          mRequestTime,
          mResponseStart,
          mResponseEnd);
    }
    // When no request size was reported, it is estimated as the sum of the location, request
    // header and post data lengths in characters, for example 20 + 100 + 30 = 150; this runs even
    // when mandatory fields are missing.
    if (mRequestSize == 0) {
      mRequestSize += mDocumentLocationHref.length();
      if (mRequestHeaders != null) {
        mRequestSize += mRequestHeaders.length();
      }
      if (mPostData != null) {
        mRequestSize += mPostData.length();
      }
    }
    return isMandatoryDataInMsg;
  }

  /**
   * Turns a map into a query string by URL-encoding each value as UTF-8, writing key=value& and
   * removing the final ampersand. {a: "x y"} gives "a=x+y" and an empty map gives an empty string;
   * keys are not encoded, and pairs follow the map's key order.
   */
  protected String formatExtractedParams(Map<String, String> params) {
    StringBuilder extractedParams = new StringBuilder();
    String value;
    for (String key : params.keySet()) {
      try {
        value = URLEncoder.encode(params.get(key), "UTF-8");
        extractedParams.append(String.format("%s=%s&", key, value));
      } catch (UnsupportedEncodingException e) {
        RLog.logTagWithException('e', mLogTag, e, "unsupported encoding");
      }
    }
    // Removes the trailing ampersand left by the loop; skipped when nothing was written.
    if (extractedParams.length() > 0) {
      extractedParams.deleteCharAt(extractedParams.length() - 1);
    }
    return extractedParams.toString();
  }

  public long getMsgStartTime() {
    // The message's start time is its request time.
    return mRequestTime;
  }

  @Override
  public JSONObject objectToJson() {
    // Adds the network fields to the base JSON object; on a JSONException the error is logged and
    // the partly filled object is still returned.
    JSONObject json = super.objectToJson();

    try {
      json.put("mRequestSize", mRequestSize);
      json.put("mClientMethod", mClientMethod);
      json.put("mClientPort", mClientPort);
      json.put("mHeaderHpTvColor", mHeaderHpTvColor);
      json.put("mHeaderHpCamColor", mHeaderHpCamColor);
      json.put("mDocumentLocationHref", mDocumentLocationHref);
      json.put("mResponseSize", mResponseSize);
      json.put("mUserName", mUserName);
      json.put("mResponseCode", mResponseCode);
      json.put("mReferrer", mReferrer);
      json.put("mRequestTime", mRequestTime);
      json.put("mResponseStart", mResponseStart);
      json.put("mResponseEnd", mResponseEnd);
      json.put("mPostData", mPostData);
      json.put("mRequestHeaders", mRequestHeaders);
      json.put("mResponseHeaders", mResponseHeaders);
      json.put("mResponseId", mResponseId);
      json.put("mMsgSequence", mMsgSequence);

      // Tags the object with MESSAGE_TYPE so a reader can tell which message kind it holds.
      json.put("DEBUGGABLE_TYPE", getDebuggableType());

    } catch (JSONException e) {
      RLog.logErrorWithException("Failed to json RMNetworkMsg", e);
    }
    return json;
  }

  @Override
  public String getProductHeaderField(String fieldName) {
    // Network messages report no product header fields; this returns null, and
    // setProductHeaderFields below ignores its input.
    return null;
  }

  public void setProductHeaderFields(String fieldName, String value) {}
}
