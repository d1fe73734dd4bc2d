/*
 * Builds one analysis message from a batch of deep action analyses and stamps it with device, app
 * and session fields. It then posts the message as signed, gzip-compressed JSON over HTTP.
 * sendReadyMessages calls prepareAnalysisMessage, which enqueues the message on readyQueue, and
 * then drains the whole queue. Each queued item goes through sendAnalysisMsgToServer to the
 * overridable sendMessage. Because readyQueue is instance state, items added earlier by direct
 * prepareAnalysisMessage calls are sent in the same drain.
 */
package com.hp.rum.mobile.messagesender.executor;

import com.hp.rum.mobile.messagesender.formatter.MessageFormatter;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.RUMMonitorService;
import com.hp.rum.mobile.statuscollector.StatusCollector;
import com.hp.rum.mobile.statuscollector.StatusCollectorEumMobile;
import com.hp.rum.mobile.threadobjects.DeepActionAnalysis;
import com.hp.rum.mobile.threadobjects.UserActionDataAnalysis;
import com.hp.rum.mobile.utils.ProbeUrlResolver;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;
import com.hp.rum.mobile.utils.debug.MarkerAppProxy;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisMessageSender {

	/**
	 * The same value is used as both the connect timeout and the read timeout.
	 */
	protected static final int TIMEOUT_VALUE = 20 * 1000; // 20 sec. connection timeout when sending http data

	// This keeps the analysis messages in FIFO order.
	protected Queue<UserActionDataAnalysis> readyQueue = new LinkedBlockingQueue<UserActionDataAnalysis>();

	/**
	 * @return true on success and false if failed to send messages
	 */
	public boolean sendReadyMessages(List<DeepActionAnalysis> readyUaList) {
		boolean sendResult;

		// An empty batch counts as success, and no message is built.
		if (readyUaList.size() == 0) {
			RLog.log('d', "Nothing to send --> skipping...");
			sendResult = true;
		} else {
			prepareAnalysisMessage(readyUaList);
			sendResult = true; // initial value, will be modified by the loop below
			while(!readyQueue.isEmpty()) {
				UserActionDataAnalysis userActionDataAnalysis = readyQueue.remove();
				boolean tempResult = sendAnalysisMsgToServer(userActionDataAnalysis);
				// The &= keeps the overall result false after any failure, while the loop still
				// drains the rest of the queue.
				sendResult &= tempResult;
				if (tempResult) {
					RLog.log('d', "Analysis message sent successfully");
				} else {
					RLog.log('w', "In AnalysisMessageSender.sendReadyMessages Analysis message send failure");
				}
			}
		}
		return sendResult;
	}

	private boolean sendAnalysisMsgToServer(UserActionDataAnalysis userActionDataAnalysis) {
		boolean sent = false;
		try {
			RLog.log('d', "Enter AnalysisMessageSender.sendAnalysisMsgToServer");
			// A failure in toJson is caught below, and the method reports false.
			String jsonMsg = userActionDataAnalysis.toJson().toString();

			// The data is copied to the marker app only when both the preference and the proxy
			// check are on.
			if (RUMApplicationSharedPreferences.getSaveTimelineToFile(RUMMonitorService.getServiceContext()) && MarkerAppProxy.isEnabled(RUMMonitorService.getServiceContext())) {
				MarkerAppProxy.sendAnalysisData(RUMMonitorService.getServiceContext(), jsonMsg);
			}

			sent = sendMessage(jsonMsg);
		} catch (Exception e) {
			RLog.logErrorWithException("Failed to send Analysis message to server", e);
		} 
		return sent;
	}

	public void prepareAnalysisMessage(List<DeepActionAnalysis> readyMessages) {
		UserActionDataAnalysis userActionDataAnalysis = new UserActionDataAnalysis();

		populateStatusFields(userActionDataAnalysis);

		for (DeepActionAnalysis deepActionAnalysis: readyMessages) {
			// Each entry is normalized before it joins the combined message.
			deepActionAnalysis.normalize();
			userActionDataAnalysis.addDeepActionAnalysis(deepActionAnalysis);

		}
		readyQueue.add(userActionDataAnalysis);
	}

	private String signCrashMessage(String crashMessage) {
		String message = crashMessage;
		// The signature covers the original message only, not the "SIG;;" separator
		String signature = SystemHelpers.signMessage(message + "SIGNING_SALT_PLACEHOLDER");
		// The separator and signature are appended after signing. The signature is computed over
		// the message plus a fixed suffix.
		message += "SIG;;";
		message += signature;
		return message;
	}

	private String toPrettyMessage(String message) {
		String retVal = "";
		// Keeps the text up to and including the "}" just before "SIG". If "}SIG" is absent,
		// indexOf returns -1 and the substring is empty; parsing then throws, the exception is
		// caught, and "" is returned.
		String jsonMsg = message.substring(0, message.indexOf("}SIG") + 1);

		try {
			retVal = new JSONObject(jsonMsg).toString(4);
		} catch (JSONException e) {
			RLog.logWithException('d', e, "Failed make pretty Analysis message for debugging");
		}

		return retVal;
	}

	protected boolean sendMessage(String analysisJsonMsg) {
		HttpURLConnection conn = null;
		try {
			// Signing happens first, so both the logged text and the posted body include the
			// signature.
			String signedJsonMsg = signCrashMessage(analysisJsonMsg);
			String analysisUrl = getAnalysisUrl();
			URL url = new URL(analysisUrl);
			conn = (HttpURLConnection) url.openConnection();
			populateRequestHeaders(conn);

			String prettyMessage = toPrettyMessage(signedJsonMsg);

			RLog.log('i', "Sending analysis message to %s  :\n%s", analysisUrl, prettyMessage);

			BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());
			GZIPOutputStream gos = null;
			// Closing the gzip stream writes its trailer. Doing it in finally releases both
			// streams even when the write fails.
			try {
				gos = new GZIPOutputStream(bos);
				gos.write(signedJsonMsg.getBytes("UTF-8"));
				gos.flush();
			} finally {
				if (gos != null) {
					gos.close();
				}
				bos.close();
			}

			// The response code is read only after the body has been fully written and closed.
			int responseCode = conn.getResponseCode();

			if (responseCode == HttpURLConnection.HTTP_OK) { // 200
				RLog.log('i', "Analysis message sent successfully");
			} else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) { // 403
				// Stores "7" as the key. populateStatusFields later passes that key to
				// MessageFormatter.getCh for the next message.
				RUMApplicationSharedPreferences.setKey(RUMMonitorService.getServiceContext(), "7");
				RLog.log('e', "Failed to send analysis message, invalid challenge" );
			} else {
				RLog.log('e', "Failed to send analysis message. response code=" + responseCode);
			}
		} catch (Exception e) {
			RLog.logErrorWithException("Failed to  send crash report message", e);
			return false;
		} finally {
			// The connection is released on both the success and the failure path.
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Any response code reaches this point and yields true. Only an exception makes the method
		// return false.
		return true;
	}

	private void populateRequestHeaders(HttpURLConnection conn) throws IOException {
		conn.setConnectTimeout(TIMEOUT_VALUE);
		conn.setReadTimeout(TIMEOUT_VALUE);

		conn.setRequestMethod("POST");
		conn.setDoOutput(true);

		conn.setRequestProperty("X-HP-IV", "and|" + RMSettings.APK_INFUSER_VERSION);

		// The cast requires the factory to return a StatusCollectorEumMobile. If it does not, the
		// ClassCastException is caught in sendMessage.
		StatusCollectorEumMobile statusCollector = (StatusCollectorEumMobile) InfraFactory.getStatusCollector(RUMMonitorService.getServiceContext());

		conn.setRequestProperty("X-HP-AV",
				RMSettings.APP_PACKAGE_NAME + "|" + statusCollector.getAppVersionCode());
		conn.setRequestProperty("Content-Type", RMSettings.MSG_CONTENT_TYPE);
		conn.setRequestProperty("Accept", RMSettings.MSG_CONTENT_TYPE);
		conn.setRequestProperty("Content-Encoding", "gzip");
		conn.setRequestProperty("Connection", "close");
	}

	private String getAnalysisUrl () {
		// The resolver instance is looked up by device ID.
		ProbeUrlResolver probeUrlResolver = ProbeUrlResolver.getInstance(StatusCollector.getDeviceID(RUMMonitorService.getServiceContext()));
		return probeUrlResolver.getAnalysisUrl();
	}

	private void populateStatusFields(UserActionDataAnalysis asMsg) {
		StatusCollectorEumMobile statusCollector = (StatusCollectorEumMobile) InfraFactory.getStatusCollector(RUMMonitorService.getServiceContext());

		asMsg.setAppKey(RMSettings.GUID);
		asMsg.setDeviceId(statusCollector.getDeviceId());
		asMsg.setAppVersionName(statusCollector.getAppVersion());
		asMsg.setAppVersionCode(statusCollector.getAppVersionCode());
		asMsg.setVendorName(statusCollector.getVendorName());
		asMsg.setDeviceModel(statusCollector.getDeviceModel());
		asMsg.setOsName(statusCollector.getOsName());
		asMsg.setOsVersion(statusCollector.getOsVersion());
		asMsg.setmInfuserVersion(RMSettings.APK_INFUSER_VERSION);
		// The ch field is derived from the stored key, which a 403 response overwrites.
		asMsg.setCh(MessageFormatter.getCh(RUMApplicationSharedPreferences.getKey(RUMMonitorService.getServiceContext())));

		asMsg.setSessionId(RUMApplicationSharedPreferences.getSessionId(RUMMonitorService.getServiceContext()));
		asMsg.setTime(statusCollector.getSessionStartTime());
		asMsg.setNetworkType(statusCollector.getNetworkType());
		asMsg.setCarrier(statusCollector.getCarrierName());
	}	
}
