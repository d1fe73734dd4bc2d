/*
 * Mutable holder of the current screen's id, name and sequence number.
 */
package com.hp.rum.mobile.rmactions;

public class ScreenContext {
	public String contextId = "";
    public String contextName = "";
    public int contextSequenceId = 0;
	
}
