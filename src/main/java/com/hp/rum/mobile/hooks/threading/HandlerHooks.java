package com.hp.rum.mobile.hooks.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;

import com.hp.rum.mobile.hooks.HPHookReplacerMethod;
import com.hp.rum.mobile.hooks.HPHookReturningVoid;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.AsyncOperation;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

/**
 * Static hooks that report Handler, Runnable and content-observer events to UserActionsManager.
 * Every hook does nothing extra below API 9 and catches any Throwable, so a tracking failure is
 * only logged and never reaches the calling app.
 */
public class HandlerHooks {
	
	/**
	 * Hook on Handler.sendEmptyMessage, to access the Handler object and its messages. 
	 * @param handler 
	 * @param msgID
	 * @return the result of sending the message through the handler
	 */
	@HPHookReplacerMethod	
	public static boolean onHandlerSendEmptyMessageHook(Handler handler, int msgID) {
		boolean retVal = false;
		// Below API 9 the original call runs unchanged and nothing is tracked.
		if(Build.VERSION.SDK_INT < 9){
			return handler.sendEmptyMessage(msgID);
		}
		Message message = Message.obtain();
		message.what = msgID;
		
		try {
			RLog.log('d', "using Handler class: %s handler hashcode: %s ,sending Message hash: %s",
					handler.getClass().getName(), handler.hashCode(), message.hashCode());
			// The message is registered before it is sent because the handler may dispatch it on
			// its own looper thread at once. Registering after the send could let the
			// handle-message hooks run before the operation has started.
			onHandlerSendMessageHook(message);
		}
		catch (Throwable t) {
			RLog.logErrorWithException("Error instrumenting!" , t);
		}
		// The send is outside the try, so the app's message is always delivered and the handler's
		// own result is returned, even when tracking failed.
		retVal = handler.sendMessage(message);
		return retVal;
	}
	
	/**
	 * Hook on Handler.sendEmptyMessageDelayed, to access the related message and the Handler object.
	 * @param handler
	 * @param msgID
	 * @param delay
	 * @return the result of sending the delayed message through the handler
	 */
	@HPHookReplacerMethod
	public static boolean onHandlerSendEmptyMessageDelayedHook(Handler handler, int msgID, long delay) {
		boolean retVal = false;
		if(Build.VERSION.SDK_INT < 9){
			return handler.sendEmptyMessageDelayed(msgID, delay);
		}
		Message message = Message.obtain();
		message.what = msgID;
		try {
			RLog.log('d', "using Handler class: %s handler hashcode: %s ,sending Message hash: %s with delay: %s",
					handler.getClass().getName(), handler.hashCode(), message.hashCode(),delay);
			onHandlerSendMessageHook(message);
		}
		catch (Throwable t) {
			RLog.logErrorWithException("Error instrumenting!" , t);
		}
		// The delay is passed through unchanged; only the message is built here instead of by the
		// handler.
		retVal = handler.sendMessageDelayed(message, delay);
		return retVal;
	}
	
	/**
	 * Hook on Handler.sendEmptyMessage & Handler.sendEmptyMessageDelayed, to access the Message about to be handled.
	 * @param message
	 */
	@HPHookReturningVoid
	public static void onHandlerSendMessageHook(Message message) {
		if(Build.VERSION.SDK_INT < 9){
			return;
		}
		try {
			Thread threadTmp = Thread.currentThread();
			RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s , Message hash: %s",
					threadTmp.getId(), threadTmp.getName(),
					threadTmp.hashCode(), message.hashCode());
			// The Message instance is the key that pairs this start with the process and end calls
			// made from handleMessage.
			UserActionsManager.getInstance().startAsyncOperation(message);
		}
		catch (Throwable t) {
			RLog.logErrorWithException("Error instrumenting!" , t);
		}
	}

	/**
	 * Hook on Handler.handleMessage at the beginning of the actual call to be done in a sub-class, because Handler is abstract. 
	 * @param message
	 */
	@HPHookReturningVoid
	public static void onStartHandlerHandleMessageHook(Message message) {
		if(Build.VERSION.SDK_INT < 9){
			return;
		}
		try {
			Thread threadTmp = Thread.currentThread();
			RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s , Message hash: %s",
					threadTmp.getId(), threadTmp.getName(), threadTmp.hashCode(), message.hashCode());			
			UserActionsManager.getInstance().processAsyncOperation(message);
		}
		catch (Throwable t) {
			RLog.logErrorWithException("Error instrumenting!" , t);
		}
	}
	
	/**
	 * Hook on Handler.handleMessage at the end of the actual call to be done in a sub-class, because Handler is abstract. 
	 * @param message
	 */
	@HPHookReturningVoid
	public static void onEndHandlerHandleMessageHook(Message message) {
		if(Build.VERSION.SDK_INT < 9){
			return;
		}
		try {
			Thread threadTmp = Thread.currentThread();
			RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s , Message hash: %s",
					threadTmp.getId(), threadTmp.getName(), threadTmp.hashCode(), message.hashCode());
			UserActionsManager.getInstance().endAsyncOperation(message);
		}
		catch (Throwable t) {
			RLog.logErrorWithException("Error instrumenting!" , t);
		}
	}
	
	/** 
	 * Starts an async operation for a content observer handler, using the default SmsManager as the shared token.
	 */
	@HPHookReturningVoid
	public static void onStartHandlerOfContentObserver() {
		if(Build.VERSION.SDK_INT < 9){
			return;
		}
		try {
			// Start and end each look up the token with SmsManager.getDefault(). Pairing them
			// depends on both calls yielding the same token.
			SmsManager dummySmsMessageMock = SmsManager.getDefault();
				Thread threadTmp = Thread.currentThread();
				RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s , Message hash: %s",
						threadTmp.getId(), threadTmp.getName(),threadTmp.hashCode(),dummySmsMessageMock.hashCode());
				UserActionsManager.getInstance().startAsyncOperation(dummySmsMessageMock);
		}
		catch (Throwable t) {
			RLog.logErrorWithException("Error instrumenting!" , t);
		}
	}
	
	/** 
	 * Ends the async operation for a content observer handler, using the default SmsManager as the shared token.
	 */
	@HPHookReturningVoid
	public static void onEndHandlerOfContentObserver() {
		if(Build.VERSION.SDK_INT < 9){
			return;
		}
		try {
			SmsManager dummySmsMessageMock = SmsManager.getDefault();
				Thread threadTmp = Thread.currentThread();
				RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s , Message hash: %s",
						threadTmp.getId(), threadTmp.getName(),threadTmp.hashCode(),dummySmsMessageMock.hashCode());
				UserActionsManager.getInstance().endAsyncOperation(dummySmsMessageMock);
		}
		catch (Throwable t) {
			RLog.logErrorWithException("Error instrumenting!" , t);
		}
	}
	
	/**
	 * Hook on Handler.postDelayed, to access the Runnable being run
	 * @param runnable
	 */
	//TODO - add a check if the runnable is the same as current asynch - and wrap Runnable
	@HPHookReturningVoid
	public static void onPostDelayed(Runnable runnable) {
		if(Build.VERSION.SDK_INT < 9){
			return;
		}
		try {
			Thread threadTmp = Thread.currentThread();
			RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s , Runnable hash: %s",
					threadTmp.getId(), threadTmp.getName(), threadTmp.hashCode(), runnable.hashCode());
			// Tracked operations are looked up by runnable.hashCode(). Any runnable with the same
			// hash that is already tracked counts as a repeat post.
			AsyncOperation potentialLoop = UserActionsManager.getInstance()
					.getAsyncOperationsById().get(runnable.hashCode());
			//Possible exception: User Actions that run the post delayed two times on the Main UI Thread
			if(potentialLoop!=null && SystemHelpers.isMainThread(threadTmp)){
				RLog.log('d', "This runnable "+runnable+" is calling himself in a loop, in the UI thread, and therefore is being ignored ");
//				User Actions that run the postDelay too many times on the UI thread will override the list of resources loaded.
//				It will set the boolean that this users actions is ignored, thus setting the time to end to 0 in the end session method				
				UserActionsManager.getInstance().setAsyncForRemovalOnEnd(runnable);
			}
			else{
				UserActionsManager.getInstance().startAsyncOperation(runnable);
			}	
	
		}
		catch (Throwable t) {
			RLog.logErrorWithException("Error instrumenting!" , t);
		}
	}
	
	/**
	 * Same method as above, but refers to the specific runnable called internally from within the Runnable.run() method
	 * @param runnable the object whose run() posts the runnable; ignored when it is the posted runnable itself
	 * @param runnableInside
	 */
	@HPHookReturningVoid
	public static void onPostDelayedFromRun(Object runnable, Runnable runnableInside) {
		if(Build.VERSION.SDK_INT < 9){
			return;
		}
		// A runnable that posts itself from its own run() is skipped. Otherwise each cycle would
		// start another operation.
		if(runnable == runnableInside)	{
			return;
		}
		try {
			Thread threadTmp = Thread.currentThread();
			RLog.log('d', "Enter thread id: %s thread name: %s thread hash: %s , Runnable hash: %s",
					threadTmp.getId(), threadTmp.getName(), threadTmp.hashCode(), runnableInside.hashCode());			
			UserActionsManager.getInstance().startAsyncOperation(runnableInside);
		}
		catch (Throwable t) {
			RLog.logErrorWithException("Error instrumenting!" , t);
		}
	}
	
	/**
	 * In order to do not overlap the list of resources that belong to a user action by a Runnable that is being used multiple times by the UI thread
	 * we are adding it here
	 * @param runnable
	 */
	@HPHookReturningVoid
	public static void onRemoveCallbacks(Runnable runnable){
		// Only this hook checks for a null runnable. The others would throw and only log.
		if(Build.VERSION.SDK_INT <9 || runnable==null){
			return;
		}
	try{
		UserActionsManager.getInstance().setAsyncForRemovalOnEnd(runnable);
	}
	catch (Throwable t) {
		RLog.logErrorWithException("Error instrumenting!" , t);
	}
}
	
	
	
	
	/**
	 * Takes no token and only notifies the manager that the camera or microphone started.
	 */
	@HPHookReturningVoid
	public static void onCameraMicStarted() {
		if(Build.VERSION.SDK_INT <9){
			return;
		}
		try {
			UserActionsManager.getInstance().cameraMicStarted();
		}
		catch (Throwable t) {
			RLog.logErrorWithException("Error instrumenting!" , t);
		}
	}
}
