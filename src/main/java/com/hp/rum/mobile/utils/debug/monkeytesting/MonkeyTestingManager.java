/*
 * One shared instance is built in a static initializer and handed out by getInstance.
 */
package com.hp.rum.mobile.utils.debug.monkeytesting;

public class MonkeyTestingManager {
	
	private static MonkeyTestingManager instance;
	
	static {
		instance = new MonkeyTestingManager();
	}
	
	public static MonkeyTestingManager getInstance() {
		return instance;
	}
	
	public void startTest() {
		
	}
	
	
}
