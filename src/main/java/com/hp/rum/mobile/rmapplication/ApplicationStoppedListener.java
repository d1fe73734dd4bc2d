/*
 * Single no-argument callback, onApplicationStopped, for implementers to provide.
 */
package com.hp.rum.mobile.rmapplication;

public interface ApplicationStoppedListener {
	
	public void onApplicationStopped();

}
