/*
 * Starts ACRA crash reporting on SDK level 9 and up, limits report content to a fixed field list
 * and adds CompatibleCrashReportSender as a sender. A static flag is set only after all three
 * steps succeed. If any step throws, the exception is logged, the flag stays false, and the next
 * call tries the whole sequence again.
 */
package com.hp.rum.mobile.rmapplication;

import android.app.Application;
import android.os.Build;

import com.hp.rum.mobile.crashanalysis.CompatibleCrashReportSender;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.utils.RLog;

import org.acra.ACRA;
import org.acra.ReportField;

public class ACRAInitializer {

	private static boolean acraInitialized = false;

	/**
	 * Default ReportFiels
	 */
	private static final ReportField[] customReportFields = {
			ReportField.THREAD_DETAILS, ReportField.ANDROID_VERSION,
			ReportField.PHONE_MODEL, ReportField.APP_VERSION_NAME, ReportField.APP_VERSION_CODE,ReportField.BRAND };
    /**
     * Initializes ACRA once and registers the crash report sender.
     *
     * @param app
     *            The application.
     */
    @HPHookReturningVoid
    public static void initACRA(Application app) {
        // perform the version check.
        if (Build.VERSION.SDK_INT < 9) {
            // Below SDK 9 nothing runs and the flag stays false, so every such call returns here.
            return;
        }

        // send reports with Gingerbread and higher
        try {
            RLog.log('d', "Acra initialization status: "+acraInitialized);
            if (!acraInitialized) {
                RLog.log('d', "initializing ACRA");
                RLog.log('i', "Session id cleanup");
                ACRA.init(app);
                ACRA.getConfig().setCustomReportContent(customReportFields);
                ACRA.getErrorReporter().addReportSender(
                        new CompatibleCrashReportSender());
                acraInitialized = true;
            }
        } catch (Exception e) {
            RLog.logErrorWithException("General Error", e);
        }
    }

}
