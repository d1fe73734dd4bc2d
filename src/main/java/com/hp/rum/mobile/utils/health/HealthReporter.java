/*
 * Turns internal log events into JSON health messages and, using the HEALTH_REPORT_ENABLED status
 * read on each call, drops, buffers or posts them. While the status is UNINITIALIZED, messages
 * wait in a bounded shared queue. Under ERROR, WARN or DEBUG, report flushes that queue, and
 * featureStatusUpdated flushes or clears it when the status changes. The inner sender adds device
 * fields and a challenge, gzips the JSON and POSTs it. setStatusCollector must run first, or every
 * send is discarded.
 */
package com.hp.rum.mobile.utils.health;

import android.content.Context;

import com.hp.rum.mobile.messagesender.formatter.MessageFormatter;
import com.hp.rum.mobile.rmactions.Debuggable;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.RUMMonitorService;
import com.hp.rum.mobile.statuscollector.StatusCollector;
import com.hp.rum.mobile.statuscollector.StatusCollectorEumMobile;
import com.hp.rum.mobile.utils.FeatureStatus;
import com.hp.rum.mobile.utils.ProbeUrlResolver;
import com.hp.rum.mobile.utils.RLog;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthReporter {
  private static final HealthReporter instance = new HealthReporter();
  private HealthReportSender healthReportSender = new HealthReportSender();
  /**
   * Holds messages until the status is known; its iterator is weakly consistent, so a flush may or
   * may not see messages added meanwhile.
   */
  private Collection<JSONObject> queue = new ConcurrentLinkedQueue<JSONObject>();
  public static final int MAX_IN_QUEUE = 10;
  /**
   * Source of the challenge key; it stays null until setStatusCollector runs.
   */
  private Context context = null;

  private HealthReporter() {

  }

  public static HealthReporter getInstance() {
    return instance;
  }

  /**
   * Reports a health message to the health report gateway
   * @param debuggable - An interface to serialize information into json message
   *
   */
  public void report(char logLevel, Throwable throwable, Debuggable debuggable, String additionalInternalJson, String freeText) {
    try {
      // The debuggable is serialized before any status check, so this work happens even when the
      // message is then dropped.
      if (debuggable != null) {
        JSONObject jobj = debuggable.objectToJson();

        if (additionalInternalJson == null) {
          additionalInternalJson = jobj.toString();
        } else {

          // Drops the first character of the caller's JSON and puts a debuggable entry in front of
          // it, holding the object's JSON text in quotes.
          additionalInternalJson = "{\"debuggable\": " + "\"" + jobj.toString() + "\"" + additionalInternalJson.substring(1);
        }
      }

      FeatureStatus healthReportFeatureStatus = FeatureStatus.getStatus(RMSettings.HEALTH_REPORT_ENABLED);
      switch (healthReportFeatureStatus) {
        case DISABLED:
          //clear queue, free memory
          queue.clear();
          break;
        //from here the default should be on to report health report messages
        case ERROR:
        case DEBUG:
        case WARN:
          // Older queued messages go out first, each filtered by the current level; the new
          // message is filtered separately after that, so the queue empties even if the new
          // message is dropped.
          sendAllAccumulatedMessages();
          if (passedLogLevel(logLevel, healthReportFeatureStatus)) {
            JSONObject messageForSending = prepareMessage(logLevel, throwable, additionalInternalJson, freeText);
            healthReportSender.addStatusAndSendToGateway(messageForSending);
          }
          break;
        case UNINITIALIZED:
          // With MAX_IN_QUEUE (10) messages already queued, an eleventh report is dropped without
          // being prepared.
          if (queue.size() < MAX_IN_QUEUE) {
            //if the queue is not full, add the message
            JSONObject messageForSending = prepareMessage(logLevel, throwable, additionalInternalJson, freeText);
            queue.add(messageForSending);
          }
          break;
        // Other statuses, such as ACTIVATED, neither queue nor send this message.
        default:
      }

    } catch (Throwable t) {
      //Health Report must not affect ISP in any way, ever.
      //In case of failure we should just log it and continue as if nothing happened
      RLog.logErrorWithException("Error occurred while trying to report a health message", t);
    }
  }

  /**
   * Thresholds by severity: ERROR passes e; WARN passes e and w; DEBUG passes e, w and d. So 'd'
   * fails under WARN, and 'i' fails under every status.
   */
  private boolean passedLogLevel(char logLevel, FeatureStatus healthReportFeatureStatus) {
    boolean passLog = false;
    switch (healthReportFeatureStatus) {
      case DISABLED:
        passLog = false;
        break;
      case ERROR:
        if (logLevel == 'e') {
          passLog = true;
        }
        break;
      case DEBUG:
        if (logLevel == 'e' || logLevel == 'w' || logLevel == 'd') {
          passLog = true;
        }
        break;
      case WARN:
        if (logLevel == 'e' || logLevel == 'w') {
          passLog = true;
        }
        break;
      // Also reached for UNINITIALIZED and ACTIVATED, which reject every level.
      default:
        RLog.log('e', "health report feature status contains an unknown option");
    }
    return passLog;
  }

  /**
   * Drains the whole queue and sends only the messages whose stored level passes the current
   * status; the result of each send is ignored.
   */
  private void sendAllAccumulatedMessages() {
    if (!queue.isEmpty()) {
      Iterator<JSONObject> iterator = queue.iterator();
      FeatureStatus healthReportFeatureStatus = FeatureStatus.getStatus(RMSettings.HEALTH_REPORT_ENABLED);
      while (iterator.hasNext()) {
        JSONObject jsonObject = iterator.next();
        String logLevel = jsonObject.optString("logLevel");
        boolean passLog = passedLogLevel((logLevel != null) ? logLevel.charAt(0) : '0', healthReportFeatureStatus);
        if (passLog) {
          healthReportSender.addStatusAndSendToGateway(jsonObject);
        }
        //empty the collection regardless if the message was sent or not
        iterator.remove();
      }
    }
  }

  /**
   * The sender discards every message until this runs, and the context stored here is where the
   * challenge key is read from.
   */
  public void setStatusCollector(StatusCollectorEumMobile statusCollector) {
    healthReportSender.setStatusCollector(statusCollector);
    context = statusCollector.getAppContext();
  }

  private JSONObject prepareMessage(char logLevel, Throwable throwable, String additionalInternalJson, String freeText) {
    JSONObject messageForSending = null;
    try {
      messageForSending = new JSONObject();
      String stackTrace = null;
      if (throwable != null) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        stackTrace = sw.toString();
        messageForSending.put("exception", stackTrace);
      } else {
        // org.json removes a key when given a null value, so messages without a throwable carry no
        // exception field.
        messageForSending.put("exception", null);
      }

      messageForSending.put("additionalInternalJson", additionalInternalJson);
      // For example, a freeText of disk full at clock 12345 becomes 12345: disk full; a null
      // freeText becomes the text null.
      messageForSending.put("freeText", System.currentTimeMillis() + ": " + freeText);
      messageForSending.put("logLevel", Character.toString(logLevel));

    } catch (Exception e) {
      RLog.logErrorWithException("error in health report", e);
      return null;
    }

    return messageForSending;
  }

  /**
   * Overwrites any same-named keys already in the message; a null argument removes its key rather
   * than storing null.
   */
  public static void fillJson(JSONObject object, String appName, String appVersion, String appVersionCode, String networkType,
                              String carrierName, String deviceID, String vendorName, String deviceModel,
                              String osName, String osVersion) throws JSONException {

    object.put("timestamp", System.currentTimeMillis());

    object.put("appName", appName);
    object.put("appVersion", appVersion);
    object.put("appVersionCode", appVersionCode);
    object.put("networkType", networkType);
    object.put("carrierName", carrierName);
    object.put("deviceID", deviceID);
    object.put("vendorName", vendorName);
    object.put("deviceModel", deviceModel);
    object.put("osName", osName);
    object.put("osVersion", osVersion);
  }


  /**
   * Only ACTIVATED flushes the queue; DISABLED and every other status empty it without sending.
   */
  public void featureStatusUpdated() {
    //convert current status to FeatureStatus and switch on it
    FeatureStatus healthReportFeatureStatus = FeatureStatus.getStatus(RMSettings.HEALTH_REPORT_ENABLED);
    switch (healthReportFeatureStatus) {
      case DISABLED:
        //clear queue, free memory
        queue.clear();
        break;
      case ACTIVATED:
        sendAllAccumulatedMessages();
        break;
      default:
        queue.clear();
    }
  }

  /**
   * Reads the outer context field, so it is tied to the single reporter instance.
   */
  private class HealthReportSender {
    private String healthReportUrl = null;
    private StatusCollectorEumMobile statusCollector;
    protected static final int TIMEOUT_VALUE = 20000;

    public HealthReportSender() {
    }

    /**
     * Resolved once from the device ID and cached; a null result is resolved again on the next
     * send.
     */
    private String getHealthReportUrl() {
      if (healthReportUrl == null) {
        ProbeUrlResolver probeUrlResolver = ProbeUrlResolver.getInstance(StatusCollector.getDeviceID(RUMMonitorService.getServiceContext()));
        healthReportUrl = probeUrlResolver.getHealthReportUrl();
      }

      return healthReportUrl;
    }

    public void setStatusCollector(StatusCollectorEumMobile statusCollector) {
      this.statusCollector = statusCollector;
    }

    /**
     * Must run before getOutputStream, because the method and headers cannot change once the
     * connection is open.
     */
    private void populateRequestHeaders(HttpURLConnection conn) throws IOException {
      conn.setConnectTimeout(TIMEOUT_VALUE);
      conn.setReadTimeout(TIMEOUT_VALUE);
      conn.setRequestMethod("POST");
      conn.setDoOutput(true);
      conn.setRequestProperty("X-HP-AppKey", RMSettings.GUID);
      conn.setRequestProperty("X-HP-AppName", RMSettings.APP_PACKAGE_NAME);
      conn.setRequestProperty("X-HP-I13nVersion", RMSettings.APK_INFUSER_VERSION);
    }

    /**
     * Returns false without sending when no collector is set or a JSON put fails; otherwise it
     * returns whether the gateway answered 200.
     */
    public boolean addStatusAndSendToGateway(JSONObject messageForSending) {
      String challenge = MessageFormatter.getCh(RUMApplicationSharedPreferences.getKey(context));
      boolean result;
      try {
        if (statusCollector != null) {
          // Appends the app and device status to the message
          fillJson(messageForSending, statusCollector.getAppName(), statusCollector.getAppVersion(),
                  statusCollector.getAppVersionCode(), statusCollector.getNetworkType(), statusCollector.getCarrierName(),
                  statusCollector.getDeviceId(), statusCollector.getVendorName(), statusCollector.getDeviceModel(),
                  statusCollector.getOsName(), statusCollector.getOsVersion());

          messageForSending.put("challenge", challenge);
        } else {
          RLog.log('e', "status collector for the health report is null " +
                  "unable to send health report, the message will be discarded");
          return false;
        }
      } catch (JSONException e) {
        RLog.logErrorWithException("error while setting challenge for health report", e);
        return false;
      }

      result = sendMessageToGateway(messageForSending.toString());
      return result;
    }

    private boolean sendMessageToGateway(String healthReport) {
      boolean success = true;
      try {

        String healthReportUrl = getHealthReportUrl();
        URL url = new URL(healthReportUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        //Fill the connection with the fields in the RMSettings header.
        populateRequestHeaders(connection);
        RLog.log('i', "Sending health report message to %s :\n%s", healthReportUrl, healthReport);
        //Get outputstream from URLConnection
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(connection.getOutputStream());
        // The gzip trailer is written only on close, so this stream must be closed before
        // getResponseCode sends the request.
        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(bufferedOutputStream);
        gzipOutputStream.write(healthReport.getBytes("UTF-8"));
        gzipOutputStream.flush();

        //Release resources
        gzipOutputStream.close();
        bufferedOutputStream.close();
        //Send request and get response code
        int responseCode = connection.getResponseCode();

        // Only 200 counts as success. A 403 is logged as a rejected challenge, and any other code,
        // even 204, is logged as a failure.
        if (responseCode == 200) {
          RLog.log('i', "Health report message sent successfully");
        } else if (responseCode == 403) {
          RLog.log('e', "Failed to send health report message, invalid challenge");
          success = false;
        } else {
          RLog.log('e', "Failed to send health report message. response code=" + responseCode);
          success = false;
        }
      } catch (Exception e) {
        RLog.logErrorWithException("Failed to  send health report message", e);
        success = false;
      }
      return success;
    }
  }
}
