package com.hp.rum.mobile.rmservice;

import com.hp.rum.mobile.msglifecycle.RMMsgLifeCycle;
import com.hp.rum.mobile.rmactions.IRMMessage;
import com.hp.rum.mobile.rmactions.RMCrashMsg;

/**
 * Callbacks that fill message attributes and react to crash, launch, reopen and stop events.
 */
public interface RumServiceUtils {
	/**
	 * Updates input msg attributes according to the provided parameters
	 * @param msgToFill - message to update
	 * @param msgLifeCycle - state of the message
	 */
	public void updateMessage(IRMMessage msgToFill, RMMsgLifeCycle msgLifeCycle);
	/**
	 * Fills the given message with resource utilization data.
	 */
	public void updateResourceUtilizationMessage(IRMMessage msgToFill);
	
    public void handleCrash(RMCrashMsg msg);
    
    public void handleLaunch(long timeOfInvoke);
    
    public void handleReopen(long timeOfInvoke);
    
    public void handleStop();  
}
