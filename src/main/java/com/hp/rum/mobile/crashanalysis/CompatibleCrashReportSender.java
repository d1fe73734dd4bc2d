package com.hp.rum.mobile.crashanalysis;

import com.hp.rum.mobile.rmactions.RMCrashMsg;
import com.hp.rum.mobile.rmservice.InfraFactory;
import com.hp.rum.mobile.rmservice.ProductMonitorServiceAPI;
import com.hp.rum.mobile.utils.RLog;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;

/**
 * Takes ACRA's crash reports into the RUM service as fatal crash messages.
 */
public class CompatibleCrashReportSender implements ReportSender {

	@Override
	public void send(CrashReportData report) {
		RMCrashMsg crashMsg = InfraFactory.newCrashMsg();
		if (crashMsg == null)
			return;
		crashMsg.setErrorType(RMCrashMsg.FATAL_CRASH);
		try {
			crashMsg.setExceptionDetailsFromStackTrace(report.getProperty(ReportField.STACK_TRACE));
			ProductMonitorServiceAPI.sendCrashMessage(crashMsg);
		} catch (Exception e) {
			RLog.logErrorWithException("Failed to report ACRA crash", e);
		}
	}
}
