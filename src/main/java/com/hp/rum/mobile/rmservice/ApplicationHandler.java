package com.hp.rum.mobile.rmservice;

import android.app.Activity;
import android.app.Application;

/**
 *  ApplicationHandler is an interface for handling Android application events manually.
 */
public interface ApplicationHandler {

	/**
	 * Each method is meant to be called from the matching lifecycle point of the host application.
	 */
	public void onApplication_onCreate(Application application);

	public void onActivityResumed(Activity activity);

	public void onActivityPaused(Activity activity);

	public void onActivityStopped(Activity activity);

	public void startSession();

	public void endSession();

	
}
