/*
 * Talks to a remote probe over HTTP. A connect step posts one gzip-compressed aggregated message
 * to the connect URL and reads a JSON reply that decides whether data may be sent. The reply can
 * clear the client (OK), store a new challenge key and trigger one more connect attempt
 * (CHALLENGED), or store a block-until time in shared preferences. Until that time passes, later
 * doConnect calls skip the network. Any parsable reply may set the network coloring type, and an
 * OK reply also applies the server's action analysis percentage and health reporting setting.
 * Fixed request headers are built once in the constructor and applied to every connection, and
 * each 200 exchange is reported as a network message of its own while the app is active.
 */
package com.hp.rum.mobile.messagesender.executor;

import android.app.Application;

import com.hp.rum.mobile.ParameterExtraction.RMParametersExtractor;
import com.hp.rum.mobile.crashanalysis.CrashReportSender;
import com.hp.rum.mobile.hooks.NetworkHooks;
import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.messagesender.MessageSenderContext;
import com.hp.rum.mobile.rmactions.AggreagatedMsg;
import com.hp.rum.mobile.rmactions.EummNetMessage;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.AnalysisManager;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.statuscollector.StatusCollector;
import com.hp.rum.mobile.statuscollector.StatusCollectorEumMobile;
import com.hp.rum.mobile.utils.EnumUtil;
import com.hp.rum.mobile.utils.FeatureStatus;
import com.hp.rum.mobile.utils.ProbeUrlResolver;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;
import com.hp.rum.mobile.utils.health.HealthReporter;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RUM Mobile logic for Message Sender to the management server.
 */
public class EumMobileMessageExecuterToServer extends MessageExecutorToServer {

    /**
     * Counts the CHALLENGED replies seen by doConnect on this instance. The recursive retry in
     * doConnect stops once this reaches 2.
     */
    private int challengeCount = 0;
    /**
     * Gives the connect and data URLs. It is obtained for this device's id in the constructor.
     */
    private ProbeUrlResolver probeUrlResolver;
    /**
     * Holds the custom headers that populateRequestHeaders copies onto every connection. It is
     * built once from settings and the app version code.
     */
    private Map<String, String> mRequestHeadersMap;

    /**
     * Creates an instance of {@link EumMobileMessageExecuterToServer}
     *
     * @param statusCollector an instance of {@link StatusCollector}
     */
    public EumMobileMessageExecuterToServer(StatusCollector statusCollector) {
        super(statusCollector);
        // The collector passed in must be a StatusCollectorEumMobile; any other type fails here
        // with ClassCastException.
        StatusCollectorEumMobile statusCollectorEumMobile = (StatusCollectorEumMobile) mStatusCollector;
        HealthReporter.getInstance().setStatusCollector(statusCollectorEumMobile);
        probeUrlResolver = ProbeUrlResolver.getInstance(statusCollectorEumMobile.getDeviceId());
        // Runs after super so that mStatusCollector is available for reading the app version code.
        mRequestHeadersMap = getmRequestHeadersMap();
        initDiagIntegration();
    }

    /**
     * When diagnostics integration is enabled, registers a response parameter whose regex captures
     * the value of one response header line, so later responses can yield it.
     */
    private void initDiagIntegration() {
        if (RMSettings.ENABLE_DIAG_INTEGRATION == 1) {
            RMParametersExtractor.addResponseParam("cm_h_HpCamColor", "^X-HP-CAM-COLOR: (.*)$", "", null);
        }
    }

    @Override
    protected String getProbeUrl(boolean didProbeAccept) {
        // The connect URL is used until the probe has accepted the client, and the data URL after
        // that.
        return !didProbeAccept ? probeUrlResolver.getConnectUrl() : probeUrlResolver.getDataUrl();
    }

    @Override
    protected void populateRequestHeaders(HttpURLConnection conn) throws IOException {
        // Every request is a POST with a body. These settings must be made before the connection's
        // output stream is opened.
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        for (String headerKey : mRequestHeadersMap.keySet()) {
            conn.setRequestProperty(headerKey, mRequestHeadersMap.get(headerKey));
        }
        // The body is gzip-compressed and uses ';;' as the message delimiter. Connection close
        // keeps each exchange on its own socket.
        conn.setRequestProperty("Content-Type", "application/octet-stream;delimiter=\";;\"");
        conn.setRequestProperty("Content-Encoding", "gzip");
        conn.setRequestProperty("Connection", "close");
    }

    /**
     * Executes the config request and sets config data
     *
     * @param messageSenderContext message sender context
     * @return if the connect process was finished successfully or not
     */
    @Override
    public boolean doConnect(MessageSenderContext messageSenderContext) {
        boolean isConnected = false;
        // Block-until time in epoch milliseconds, stored from an earlier 'n' reply that carried
        // holdFor. Any 'y' reply stores 0, which never blocks.
        long blockPeriod = RUMApplicationSharedPreferences.getBlockUntil(mStatusCollector.getAppContext());
        /*
         * if still in block period - do not connect
         */
        if (System.currentTimeMillis() < blockPeriod) {
            // For example, if a reply at time T carried holdFor 60000, every call before T plus
            // one minute returns false without network traffic.
            RLog.log('i', "Cannot connect as currently blocked until: %s", dateStringFromMillis(blockPeriod));
        } else {
            // get challenge from preferences
            String challengeStrFromPreferences = RUMApplicationSharedPreferences.getKey(mStatusCollector.getAppContext());
            RLog.log('i', "Initial challenge value is %s", challengeStrFromPreferences);
            // One full network round trip; its status alone decides the result of this call.
            ChallengeStatus challengeStatus = setChallenge(messageSenderContext);
            // response is ok - return true to allow sending data
            if (challengeStatus.equals(ChallengeStatus.OK)) {
                RLog.log('i', "Challenge value is OK", challengeStrFromPreferences);
                isConnected = true;
            } else if (challengeStatus.equals(ChallengeStatus.REJECTED)) {
                // REJECTED covers several cases: an 'n' reply, a reply without a usable cont
                // value, invalid JSON, a non-200 code and an I/O failure. All of them leave the
                // result false.
                RLog.log('i', "Challenge value is REJECTED", challengeStrFromPreferences);
            } else if (challengeStatus.equals(ChallengeStatus.CHALLENGED)) {
                RLog.log('i', "Challenge value is CHALLENGED", challengeStrFromPreferences);

                // The new key has already been stored, so the recursive call repeats the whole
                // connect sequence. The first challenge raises the count to 1 and retries. A
                // second challenge raises it to 2 and returns false.
                if (++challengeCount < 2) { // retry while fewer than 2 challenges were received
                    isConnected = doConnect(messageSenderContext);
                }

            }
        }
        return isConnected;
    }

    @Override
    public void flushCustomDataToQueues() {
        // Moves pending analysis messages into the send queues.
        AnalysisManager.getInstance().flushMessagesToQueue();
    }

    @Override
    public void sendCustomData() {
        // Sends the analysis messages that are ready, then any stored crash reports through the
        // application's crash report sender.
        AnalysisManager.getInstance().sendReadyMessages();
        CrashReportSender crashReportSender = InfraFactory.getCrashReportSender((Application) mStatusCollector.getAppContext().getApplicationContext());
        crashReportSender.sendReportedCrashes();
    }

    @Override
    protected void handleDynamicConfiguration(String responseMsg) {
        // nothing to do
    }

    @Override
    protected boolean isConnected(String responseMsg, HttpURLConnection conn) {
        // A 403 replaces the stored challenge key with a fixed placeholder and counts as not
        // connected, so a later connect starts over. The base class judges every other code.
        RLog.log('d', "Enter - response: %s", responseMsg);
        boolean isConnected = false;
        try {
            if (conn.getResponseCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                RLog.log('i', "Resetting challenge");
                RUMApplicationSharedPreferences.setKey(mStatusCollector.getAppContext(), "7"); // set dummy challenge
            } else {
                isConnected = super.isConnected(responseMsg, conn);
            }
        } catch (IOException ime) {
            // no valid response - treated as not connected
        }
        // If reading the response code throws IOException, the result stays false.
        return isConnected;
    }


    /**
     * Builds two headers. One is the infuser version with a platform prefix; the other is the
     * package name joined to the app version code with '|'.
     */
    private Map<String, String> getmRequestHeadersMap() {
        Map<String, String> requestHeadersMap = new HashMap<String, String>();
        requestHeadersMap.put("X-HP-IV", "and|" + RMSettings.APK_INFUSER_VERSION);
        requestHeadersMap.put("X-HP-AV", RMSettings.APP_PACKAGE_NAME + "|" + mStatusCollector.getAppVersionCode());
        return requestHeadersMap;
    }

    /**
     * Performs one connect round trip. The result is REJECTED unless a 200 reply is parsed into
     * another status.
     */
    private ChallengeStatus setChallenge(MessageSenderContext messageSenderContext) {
        ChallengeStatus challengeStatus = ChallengeStatus.REJECTED; // set default status to challenge not set
        HttpURLConnection conn = null;
        try {
            // Only the first prepared message is sent, so prepareMsg must return at least one
            // message.
            AggreagatedMsg aggreagatedMsg = messageSenderContext.prepareMsg().iterator().next();
            String msg = aggreagatedMsg.serialize();
            String probeUrl = getProbeUrl(false);
            URL url = new URL(probeUrl);
            conn = (HttpURLConnection) url.openConnection();
            populateRequestHeaders(conn);
            // measure the headers size
            int httpReqInitialSize = NetworkHooks.getHeaderStrings(conn.getRequestProperties()).length();

            RLog.log('i', "sending message to %s : %s", probeUrl, msg);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The body is compressed fully in memory so its compressed size is known. finish and
            // close must run before bos.size() is read.
            GZIPOutputStream gos = new GZIPOutputStream(bos);
            gos.write(msg.getBytes("UTF-8"));
            gos.finish();
            gos.close();
            int msgSize = bos.size();
            bos.writeTo(conn.getOutputStream());
            bos.close();
            boolean interceptedHeaders = true;

            // Taken after the body is written, so the measured time covers only the wait for and
            // reading of the response.
            long reqTimeMs = System.currentTimeMillis();
            long responseStartTimeMs = 0;

            int responseCodeToSend = -1;
            // getResponseCode blocks until the status line has been received.
            responseCodeToSend = conn.getResponseCode();
            if (responseCodeToSend == HttpURLConnection.HTTP_OK) {
                responseStartTimeMs = System.currentTimeMillis(); // first response data
                RLog.log('i', "response code ok, uri=%s" , probeUrl);
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(
                                conn.getInputStream()));
                StringBuilder responseToB = new StringBuilder();
                String inputLine;
                // readLine drops line terminators, so the reported response length counts only the
                // joined text; the JSON parse is unaffected.
                while ((inputLine = in.readLine()) != null) {
                    responseToB.append(inputLine);
                }

                // report self network
                long responseEndTimeMs = System.currentTimeMillis();
                String responseStr = responseToB.toString();
                // Request size is the header text plus the compressed body, and response size is
                // the joined body text length.
                reportSelfNetworkAction(probeUrl, reqTimeMs, responseStartTimeMs, responseEndTimeMs,
                        httpReqInitialSize + msgSize,
                        responseStr.length(),
                        conn,
                        interceptedHeaders);


                RLog.log('d', "response message: %s", responseStr);
                challengeStatus = getChallengeStatusFromResponse(responseStr);
            } else {
                RLog.log('e', "Challenge not set due to bad response code: %s, response message: %s, uri=%s",
                        conn.getResponseCode(), conn.getResponseMessage(), probeUrl);
            }

        } catch (IOException e) {
            // I/O failures are logged and reported as health errors, and the status stays
            // REJECTED.
            RLog.logWithException('e', e, "Challenge not set due to failure to send message");
            InfraFactory.reportHealthError(e, null, null, "Challenge not set due to failure to send message");
        } finally {
            if (conn != null) {
                // Runs on every path, including after failures, so no connection is left open.
                conn.disconnect();
            }
        }
        return challengeStatus;
    }

    /**
     * Parses the reply. A cont of 'y' with no ch gives OK. A cont of 'y' with a ch value stores
     * that value as the new key and gives CHALLENGED. A cont of 'n' gives REJECTED and may set a
     * block period from holdFor. Anything else, or invalid JSON, gives REJECTED.
     */
    private ChallengeStatus getChallengeStatusFromResponse(String responseStr) {
        RLog.log('d', "Enter - response: %s", responseStr);
        ChallengeStatus challengeStatus = ChallengeStatus.REJECTED;
        try {
            JSONObject jsonObj = new JSONObject(responseStr);
            RLog.log('d', "Configure network coloring type...");
            // Runs before cont is checked, so the coloring type applies to any parsable reply,
            // including rejections.
            configNetworkColoringType(jsonObj);
            String continueStatus = jsonObj.optString("cont");
            if (SystemHelpers.isValidString(continueStatus)) {
                // for status - must be either 'y' or 'n'
                if (continueStatus.equals("y")) {
                    // handle ch
                    if (jsonObj.isNull("ch")) {
                        // isNull is true both when ch is absent and when it is JSON null.
                        challengeStatus = ChallengeStatus.OK;

                        // handle action analysis probability (only if OK)
                        if (RMSettings.ENABLE_DYNAMIC_CONFIGURATION > 0) {
                            // Dynamic settings are applied only on an OK reply. When dynamic
                            // configuration is disabled, the stored probability is forced to 0
                            // instead.
                            configActionAnalysis(jsonObj);
                            configHealthReporter(jsonObj);
                        } else {
                            RLog.log('i', "Action Analysis probability: dynamic configuration is disabled, setting 0");
                            RUMApplicationSharedPreferences.setActionAnalysisProbability(mStatusCollector.getAppContext(), 0);
                        }

                    } else {
                        String challengeStr = jsonObj.optString("ch");
                        RLog.log('i', "Setting challenge to %s", challengeStr);
                        // The stored key persists in shared preferences, so the next connect
                        // attempt can use it.
                        RUMApplicationSharedPreferences.setKey(mStatusCollector.getAppContext(), challengeStr);
                        challengeStatus = ChallengeStatus.CHALLENGED;
                    }

                    // no matter what the result was (challenged or ok) - the block timeout is cleared (0ms)
                    long holdsFor = 0;
                    RLog.log('i', "Setting blocking period until %s", holdsFor);
                    // Storing 0 clears any earlier block, because the current time is always past
                    // 0.
                    RUMApplicationSharedPreferences.setBlockUntil(mStatusCollector.getAppContext(), holdsFor);

                } else if (continueStatus.equals("n")) {
                    // handle holdFor
                    if (!jsonObj.isNull("holdFor")) {
                        try {
                            long holdsFor = jsonObj.getLong("holdFor");
                            // holdFor is a duration in milliseconds added to now. For example,
                            // holdFor 300000 received at time T blocks until T plus five minutes.
                            long blockPeriod = System.currentTimeMillis() + holdsFor;
                            RLog.log('i', "Setting blocking period until %s", dateStringFromMillis(blockPeriod));
                            RUMApplicationSharedPreferences.setBlockUntil(mStatusCollector.getAppContext(), blockPeriod);
                        } catch (Exception e) {
                            // A holdFor that is not a number is only logged. No block is stored
                            // and the status stays REJECTED.
                            RLog.logErrorWithException(e, "holdFor isn't null, but there is an exception while parsing it.");
                        }
                    }
                }
            }
        } catch (JSONException e) {
            RLog.logWithException('e', e, "Error while handling response for connect request");
            // Invalid JSON is reported together with the raw reply, and the result stays REJECTED.
            InfraFactory.reportHealthError(e,null, null, "Error parsing connect response from server: response" + responseStr);
        }
        return challengeStatus;
    }

    /**
     * Maps the coloringStatus string to an RMSettings.ColoringType constant through
     * EnumUtil.lookup and persists it. Failures are only logged.
     */
    private void configNetworkColoringType(JSONObject jsonObj) {
        String coloringTypeInResponse = jsonObj.optString("coloringStatus");
        RLog.log('d', "Enter coloringStatus: %s", coloringTypeInResponse);
        if (SystemHelpers.isValidString(coloringTypeInResponse)) {
            try {
                RLog.log('d', "Coloring type configured to be : %s", coloringTypeInResponse);
                RUMApplicationSharedPreferences.setNetworkColoringType(RUMApplicationHook.getApp(), EnumUtil.lookup(RMSettings.ColoringType.class, coloringTypeInResponse));
            } catch (Exception e) {
                RLog.logErrorWithException("Error setting network coloring type", e);
            }
        } else {
            RLog.log('w', "coloringStatus in response contains invalid string, please check response: %s", jsonObj);
        }
    }

    /**
     * The server sends a fraction, which is stored as a whole percent rounded up.
     */
    private void configActionAnalysis(JSONObject jsonObj) {
        // get action analysis probability from json - as a fraction (e.g. 0.33)
        String actionAnalysisProbabilityStr = jsonObj.optString("aa_probability");
        if (!SystemHelpers.isValidString(actionAnalysisProbabilityStr)) {
            RLog.log('i', "Action Analysis probability: no aa_probability value in response, setting 0");
            RUMApplicationSharedPreferences.setActionAnalysisProbability(mStatusCollector.getAppContext(), 0);
        } else {
            // we've got a (hopefully valid) probability value sent from server
            try {
                float actionAnalysisProbability = Float.parseFloat(actionAnalysisProbabilityStr);
                // A new value is applied only when it is 0, or when a probability is already
                // stored for a non-null app and that value is not 100. A stored 100 therefore
                // stays unless the server sends 0.
                if (actionAnalysisProbability == 0.0f
                        || (RUMApplicationHook.getApp() != null
                        && RUMApplicationSharedPreferences.getActionAnalysisProbability(RUMApplicationHook.getApp()) != null
                        && RUMApplicationSharedPreferences.getActionAnalysisProbability(RUMApplicationHook.getApp()) != 100)) {

                    // Float.toString keeps the decimal text, so BigDecimal works without binary
                    // error. For example, 0.33 becomes 33, while 0.333 becomes 33.3 and then 34 by
                    // CEILING, and 0.005 becomes 0.5 and then 1.
                    RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT = new BigDecimal(Float.toString(actionAnalysisProbability)).movePointRight(2).setScale(0, RoundingMode.CEILING).intValue();
                    RLog.log('i', "Action Analysis probability set by server to be " + RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT + " percent");
                    RUMApplicationSharedPreferences.setActionAnalysisProbability(mStatusCollector.getAppContext(), RMSettings.DEEP_ANALYSIS_FACTOR_PERCENT);
                }
            } catch (NumberFormatException nfe) {
                // something is wrong with the value we got
                RLog.logErrorWithException("got invalid action analysis probability value: " + actionAnalysisProbabilityStr, nfe);
                // A non-numeric value sets the stored probability to 0 and is reported as a health
                // error. DEEP_ANALYSIS_FACTOR_PERCENT keeps its previous value.
                RUMApplicationSharedPreferences.setActionAnalysisProbability(mStatusCollector.getAppContext(), 0);
                InfraFactory.reportHealthError(nfe, null, null , "Error while parsing action analysis probability: " + actionAnalysisProbabilityStr);
            }
        }
    }

    /**
     * Parses healthReportEnabled as an integer into the global setting and persists it. A missing
     * or non-numeric value falls back to the disabled index.
     */
    private void configHealthReporter(JSONObject jsonObj) {
        String healthReportEnabled = jsonObj.optString("healthReportEnabled");
        if (SystemHelpers.isValidString(healthReportEnabled)) {
            try {
                RMSettings.HEALTH_REPORT_ENABLED = Integer.parseInt(healthReportEnabled);
            } catch (NumberFormatException nfe) {
                RLog.logErrorWithException("Bad health configuration from the probe, got: " + healthReportEnabled, nfe);
                RMSettings.HEALTH_REPORT_ENABLED = FeatureStatus.DISABLED.getIndex();
            }

            RLog.log('i', "health report dynamic configuration %s", RMSettings.HEALTH_REPORT_ENABLED);
            RUMApplicationSharedPreferences.setHealthReportStatus(mStatusCollector.getAppContext(), RMSettings.HEALTH_REPORT_ENABLED);

        } else {
            RLog.log('i', "health report is disabled - no configuration from the probe");
            RMSettings.HEALTH_REPORT_ENABLED = FeatureStatus.DISABLED.getIndex();
            RUMApplicationSharedPreferences.setHealthReportStatus(mStatusCollector.getAppContext(), FeatureStatus.DISABLED.getIndex());
        }

        // Runs on every path, so the health reporter always sees the value just stored.
        HealthReporter.getInstance().featureStatusUpdated();
    }

    /**
     * Outcome of one connect round trip, as consumed by doConnect.
     */
    private enum ChallengeStatus {
        OK,
        REJECTED,
        CHALLENGED
    }

    /**
     * Formats epoch milliseconds as hours, minutes and seconds followed by day, month and year,
     * for log lines only. A new formatter is made per call and uses the default time zone.
     */
    private String dateStringFromMillis(long millis) {
        Date date = new Date(millis);
        DateFormat formatter = new SimpleDateFormat("HH:mm:ss 'on' dd.MM.yyyy");
        String dateFormatted = formatter.format(date);
        return dateFormatted;
    }

    /**
     * Reports the probe exchange itself as a network message through the message handler, but only
     * while the application is active.
     */
    @Override
    protected void reportSelfNetworkAction(String uri, long started, long firstData, long responded, int requestSize, int responsePayloadSize, HttpURLConnection conn, boolean interceptedHeaders) {
        if (!SystemHelpers.isApplicationActive(mStatusCollector.getAppContext())) {
            RLog.log('i', "reportSelfNetworkAction: application is in background, not reporting");
        } else {
            try {
                RLog.log('i', "reportSelfNetworkAction: reporting self network action");
                EummNetMessage msg = new EummNetMessage();
                // The connection's hash code serves as the message id.
                msg.setMsgId(conn.hashCode());
                // Adds the URI length and 6 to the header-plus-body size passed in.
                msg.setRequestSize(uri.length() + requestSize + 6);
                msg.setClientMethod("POST");
                msg.setDocumentLocationHref(uri);
                // Response size is the response header text length plus the body length.
                msg.setResponseSize(NetworkHooks.getHeaderStrings(conn.getHeaderFields()).length() + responsePayloadSize);
                // Recorded as 200 whatever conn's actual code is.
                msg.setResponseCode(HttpURLConnection.HTTP_OK);
                msg.setRequestTime(started);
                msg.setResponseStart(firstData);
                msg.setResponseEnd(responded);
                msg.setReadyForSending(false);
                InfraFactory.getMessageHandler(null).handleMessage(msg.toMessage());
            } catch (Throwable t) {
                RLog.logErrorWithException(t, "error while trying to report self network");
                InfraFactory.reportHealthError(t, null, null, "error while trying to report self network");
            }
        }
    }

}
