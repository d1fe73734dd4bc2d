package com.hp.rum.mobile.rmapplication;

import android.app.Application;
import android.content.Context;

import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.utils.RLog;

/**
 * Base application class reference for RUM. It forwards the application
 * construction and onCreate to the RUM application hooks.
 */
public class RUMApplication extends Application {
	/**
	 * Constructor.
	 */
	public RUMApplication() {
		RLog.log('d', "RUMApplication constructor called");
		// For the application onCreate functionality.
		RUMApplicationHook.onApplication_onInit(this);
	}
	
	@Override
	public void onCreate() {
		// The framework onCreate runs before any RUM hook.
		super.onCreate();
		RLog.log('d', "RUMApplication onCreate (%s)", getApplicationContext());
		boolean shouldInitialize = false;
		try {
			// Throws if the initialization was already done.
			RUMApplicationHook.doNotInitTwice();
			shouldInitialize = true;
		} catch (RuntimeException e) {
			RLog.log('i', "Avoid double invocation of onApplication_onCreate()");
		}
		if (shouldInitialize) {
			RUMApplicationHook.onApplication_onCreate(this);
		}
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

}
