package com.hp.rum.mobile.crashanalysis;

import android.app.Application;
import android.content.Context;

import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.rmactions.EumCrashMsg;
import com.hp.rum.mobile.rmactions.RMCrashMsg;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.statuscollector.StatusCollector;
import com.hp.rum.mobile.statuscollector.StatusCollectorEumMobile;
import com.hp.rum.mobile.utils.ProbeUrlResolver;
import com.hp.rum.mobile.utils.RLog;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Crash reports of the RUM Mobile product: filled from the status collector and posted as JSON to
 * the crash report URL of the management server.
 */
public class EumMobileCrashReportSender extends CrashReportSender {

	private final Application application;

	public EumMobileCrashReportSender(Application application) {
		this.application = application;
	}

	private Context getContext() {
		return application != null ? application : RUMApplicationHook.getApp();
	}

	@Override
	public void populateCrashFields(RMCrashMsg crashMsg) throws CrashMessageGenerationException {
		Context context = getContext();
		if (context == null)
			throw new CrashMessageGenerationException("No application to describe the crash");
		StatusCollector statusCollector = StatusCollector.getStatusCollector(context);
		if (!(statusCollector instanceof StatusCollectorEumMobile))
			throw new CrashMessageGenerationException("No status collector");
		StatusCollectorEumMobile status = (StatusCollectorEumMobile) statusCollector;
		crashMsg.setTime(String.valueOf(System.currentTimeMillis()));
		crashMsg.setOsName(status.getOsName());
		crashMsg.setOsVersion(status.getOsVersion());
		crashMsg.setVendor(status.getVendorName());
		crashMsg.setModel(status.getDeviceModel());
		crashMsg.setAppVersionName(status.getAppVersion());
		crashMsg.setNetType(status.getNetworkType());
		crashMsg.setCarrier(status.getCarrierName());
		if (crashMsg instanceof EumCrashMsg) {
			EumCrashMsg eumCrashMsg = (EumCrashMsg) crashMsg;
			eumCrashMsg.setDeviceId(status.getDeviceId());
			eumCrashMsg.setAppVersionCode(status.getAppVersionCode());
			eumCrashMsg.setPhoneLanguage(status.getAppLanguage());
			eumCrashMsg.setUnAuthorizedPermissions(status.getUnAuthorizedPermissions());
		}
	}

	@Override
	public boolean send(RMCrashMsg crashMsg) {
		try {
			Context context = getContext();
			String deviceId = ((StatusCollectorEumMobile) StatusCollector.getStatusCollector(context)).getDeviceId();
			crashMsg.setSentTime(String.valueOf(System.currentTimeMillis()));
			byte[] body = crashMsg.toJson().toString().getBytes("UTF-8");
			HttpURLConnection conn = (HttpURLConnection) new URL(ProbeUrlResolver.getInstance(deviceId).getCrashreportUrl()).openConnection();
			try {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json");
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
				int code = conn.getResponseCode();
				RLog.log('d', "Crash report sent, response code %s", code);
				return code >= 200 && code < 300;
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			RLog.logErrorWithException("Failed to send crash report", e);
			return false;
		}
	}

	public static void reportSDKCRash(Exception exception) {
		report(exception, RMCrashMsg.SDK_CRASH, null);
	}

	public static void reportSDKException(Exception exception) {
		report(exception, RMCrashMsg.SDK_EXCEPTION, null);
	}

	public static void reportSDKException(Exception exception, String description) {
		report(exception, RMCrashMsg.SDK_EXCEPTION, description);
	}

	private static void report(Exception exception, String errorType, String description) {
		RMCrashMsg crashMsg = InfraFactory.newCrashMsg();
		if (crashMsg == null) {
			RLog.log('e', "Reported %s could not be described", errorType);
			return;
		}
		crashMsg.setErrorType(errorType);
		if (description != null)
			crashMsg.setDescription(description);
		try {
			StringWriter stackTrace = new StringWriter();
			exception.printStackTrace(new PrintWriter(stackTrace));
			crashMsg.setExceptionDetailsFromStackTrace(stackTrace.toString());
			ProductMonitorServiceAPI.sendCrashMessage(crashMsg);
		} catch (Exception e) {
			RLog.logErrorWithException("Failed to report " + errorType, e);
		}
	}
}
