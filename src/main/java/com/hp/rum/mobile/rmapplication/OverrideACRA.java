/*
 * Supplies replacement entry points for ACRA calls, marked with the hook annotations. Each
 * replacer method returns a new CustomErrorReporter built on the application from
 * RUMApplicationHook, with newSession false. The void replacements only log or return.
 */
package com.hp.rum.mobile.rmapplication;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.hp.rum.mobile.hooks.HPHookReplacerMethod;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.utils.RLog;

import org.acra.ACRAConfiguration;
import org.acra.CustomErrorReporter;
import org.acra.ErrorReporter;

public class OverrideACRA {

	public static OverrideACRA instance = null;

	/**
	 * Lazily creates the shared instance on first call.
	 */
	public static OverrideACRA getInstance() {
		if (instance == null) {
			instance = new OverrideACRA();
		}
		return instance;
	}

    @HPHookReplacerMethod
    public static ErrorReporter initACRAHookWithCrashes(Object crashes,
            String arg, boolean newSession) {
    	// The crashes, arg and newSession parameters are ignored; the reporter is always built
    	// with newSession false.
    	RLog.log('d', "Replacing init acra");
    	
    	// false is passed for newSession so that no new session is created.
    	return new CustomErrorReporter(RUMApplicationHook.getApp(), RUMApplicationHook.getApp().getSharedPreferences("", Context.MODE_PRIVATE), false);
    }

	@HPHookReturningVoid
	public static void initACRAHook(Application application) {
		// Below SDK 9 it returns silently; otherwise it only logs, so no ACRA initialization
		// happens in this method.
		if (Build.VERSION.SDK_INT < 9) {
			return;
		}else{
			RLog.log('d', "Replacing init acra");		
		}

	
	}

	@HPHookReturningVoid
	public static void initACRAHookWithConfig( Application application ,   ACRAConfiguration mAcraConfig ){
		if (Build.VERSION.SDK_INT < 9) {
			return;
		}else{
			RLog.log('d', "Replacing init acra");	
		}
	}

	@HPHookReplacerMethod	
	public static ErrorReporter getInstanceHook(){
		RLog.log('d', "Replacing getInstanceErrorReporter");
		// A new reporter is built on each call, not cached.
		return new CustomErrorReporter(RUMApplicationHook.getApp(), RUMApplicationHook.getApp().getSharedPreferences("", Context.MODE_PRIVATE), false);
	}

	
	@HPHookReplacerMethod	
	public static ErrorReporter getErrorReporterHook(){
		RLog.log('d', "Replacing getErrorReporter");
		return new CustomErrorReporter(RUMApplicationHook.getApp(), RUMApplicationHook.getApp().getSharedPreferences("", Context.MODE_PRIVATE), false);
	}


	@HPHookReturningVoid
	public static void setMaxReportSize() {
		// The condition holds for every SDK level, so the method returns without effect;
		// setLogBridge below behaves the same way.
		if (Build.VERSION.SDK_INT < 9 || Build.VERSION.SDK_INT >= 9) {
			return;
		}
	}


	@HPHookReturningVoid
	public static void setLogBridge() {
		if (Build.VERSION.SDK_INT < 9 || Build.VERSION.SDK_INT >= 9) {
			return;
		}
	}


}
